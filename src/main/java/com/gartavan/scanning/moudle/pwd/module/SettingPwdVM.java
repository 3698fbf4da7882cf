/*
 * View model for a password-setting screen that holds one observable text value, pwd_et, for
 * two-way binding; it adds no logic beyond the repository-backed base view model.
 */
package com.gartavan.scanning.moudle.pwd.module;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.gartavan.scanning.logic.data.repositor.AASDataRepository;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class SettingPwdVM extends BaseViewModel<AASDataRepository> {
    /**
     * Bound from the layout, so whatever the user types is read here rather than through a method
     * call.
     */
    public ObservableField<String> pwd_et = new ObservableField<>();

    public SettingPwdVM(Application application, AASDataRepository model) {
        super(application, model);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
