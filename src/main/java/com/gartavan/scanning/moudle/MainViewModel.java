/*
 * Passes the application and AASDataRepository to BaseViewModel and adds no state; onDestroy only
 * defers to the base class.
 */
package com.gartavan.scanning.moudle;

import android.app.Application;

import com.gartavan.scanning.logic.data.repositor.AASDataRepository;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * 描述：ViewModel
 */
public class MainViewModel extends BaseViewModel<AASDataRepository> {

    public MainViewModel(Application application, AASDataRepository repository) {
        super(application, repository);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


}
