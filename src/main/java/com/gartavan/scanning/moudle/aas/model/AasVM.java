/*
 * Hands the application and AASDataRepository to BaseViewModel without adding any state or
 * behavior of its own.
 */
package com.gartavan.scanning.moudle.aas.model;

import android.app.Application;

import com.gartavan.scanning.logic.data.repositor.AASDataRepository;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * 描述：ViewModel
 */
public class AasVM extends BaseViewModel<AASDataRepository> {

    public AasVM(Application application, AASDataRepository repository) {
        super(application, repository);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
