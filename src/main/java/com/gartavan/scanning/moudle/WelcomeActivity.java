/*
 * Launch screen that sends the user on to MainActivity after a 2.5 second delay. Until agreement
 * is stored, it first shows DisplayLaunchTipDialog. Accepting saves IS_AGREE_KEY as true in
 * SPUtils before the delayed start, while declining closes the activity without saving, so the
 * dialog appears again on the next launch. Umeng page statistics are recorded on resume and pause.
 */
package com.gartavan.scanning.moudle;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.umeng.analytics.MobclickAgent;
import com.gartavan.scanning.MainActivity;
import com.gartavan.scanning.BR;
import com.gartavan.scanning.R;
import com.gartavan.scanning.common.app.AppViewModelFactory;
import com.gartavan.scanning.common.view.DisplayLaunchTipDialog;
import com.gartavan.scanning.databinding.ActivityWelcomeBinding;
import com.gartavan.scanning.moudle.aas.model.AasVM;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.SPUtils;

public class WelcomeActivity extends BaseActivity<ActivityWelcomeBinding, AasVM> {

    /**
     * Preference key read and written through SPUtils; a missing value reads as false, which shows
     * the dialog.
     */
    public static final String IS_AGREE_KEY = "is_agree_key";

    @Override
    public int initVariableId() {
        // Binding variable id for BaseActivity; AboutActivity and MyDocumentActivity return the
        // same id.
        return BR.viewModel;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_welcome;
    }

    @Override
    public AasVM initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(AasVM.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        if (!SPUtils.getInstance().getBoolean(IS_AGREE_KEY, false)) {


            DisplayLaunchTipDialog dialog = new DisplayLaunchTipDialog();

            dialog.show(getSupportFragmentManager(), "第一次进入弹窗");

            dialog.setDisplayLaunchTipListener(new DisplayLaunchTipDialog.DisplayLaunchTipListener() {
                @Override
                public void yes() {
                    dialog.dismiss();
                    // Agreement is saved before the delayed start is posted, so later launches
                    // skip the dialog.
                    SPUtils.getInstance().put(IS_AGREE_KEY, true);

                    // The 2500 ms delay is posted on the root view; finish() follows startActivity
                    // so going back does not return to this screen.
                    binding.getRoot().postDelayed(() -> {
                        WelcomeActivity.this.startActivity(MainActivity.class);
                        WelcomeActivity.this.finish();
                    }, 2500);

                }

                @Override
                public void no() {
                    dialog.dismiss();
                    // Declining ends the activity without launching MainActivity and without
                    // storing agreement.
                    WelcomeActivity.this.finish();
                }
            });

        } else {
            binding.getRoot().postDelayed(() -> {
                WelcomeActivity.this.startActivity(MainActivity.class);
                WelcomeActivity.this.finish();
            }, 2500);
        }


    }

    @Override
    protected void onResume() {
        super.onResume();
        /**
         * 页面的统计
         */
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        /**
         * 页面的统计
         */
        MobclickAgent.onPause(this);
    }
}
