/*
 * About screen bound to AasVM that shows the app version and closes when the back text is tapped.
 * The activity itself acts as the click listener, and it records Umeng page statistics on resume
 * and pause.
 */
package com.gartavan.scanning.moudle.aas;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.umeng.analytics.MobclickAgent;
import com.gartavan.scanning.BR;
import com.gartavan.scanning.R;
import com.gartavan.scanning.common.app.AppViewModelFactory;
import com.gartavan.scanning.databinding.ActivityAboutBinding;
import com.gartavan.scanning.moudle.aas.model.AasVM;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.constant.Contact;

public class AboutActivity extends BaseActivity<ActivityAboutBinding, AasVM> implements View.OnClickListener {
    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_about;
    }


    @Override
    public AasVM initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(AasVM.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        binding.backTv.setOnClickListener(this);
        // Puts "版本：V" before the version name from Contact, so version 1.2.0 shows as 版本：V1.2.0.
        binding.versionTv.setText("版本：V" + Contact.getVersionName());
    }

    @Override
    public void onClick(View v) {
        // Only back_tv is registered with this listener, so any other id does nothing.
        if (v.getId() == R.id.back_tv) {
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        /**
         * 页面的统计
         */
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        /**
         * 页面的统计
         */
        MobclickAgent.onPause(this);
    }
}
