/*
 * An empty view model on the AAS data repository and the shared application instance; it adds no
 * state or methods.
 */
package com.gartavan.scanning.moudle.main.model

import com.gartavan.scanning.logic.data.repositor.AASDataRepository

import me.goldze.mvvmhabit.base.BaseApplication
import me.goldze.mvvmhabit.base.BaseViewModel

class OrcViewModel: BaseViewModel<AASDataRepository>(BaseApplication.getInstance()){


}
