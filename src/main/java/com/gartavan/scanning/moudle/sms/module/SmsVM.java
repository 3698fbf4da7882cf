package com.gartavan.scanning.moudle.sms.module;

import android.app.Application;

import com.gartavan.scanning.logic.data.repositor.AASDataRepository;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * ViewModel of SmsActivity; the screen does its code check itself through UserData.
 */
public class SmsVM extends BaseViewModel<AASDataRepository> {

    public SmsVM(Application application, AASDataRepository repository) {
        super(application, repository);
    }
}
