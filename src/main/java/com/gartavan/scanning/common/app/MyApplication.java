package com.gartavan.scanning.common.app;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.elmemex.base.ActivityList;
import com.elmemex.base.BaseConstant;
import com.elmemex.base.util.PackageUtils;
import com.gartavan.scanning.moudle.WelcomeActivity;

import me.goldze.mvvmhabit.base.BaseApplication;

/**
 * The app's Application: keeps the running instance and the distribution channel, and tells the
 * base module which screen follows the splash.
 */
public class MyApplication extends BaseApplication {

    public static MyApplication application;
    /** Manifest meta-data CHANNEL. */
    public static String channel;

    public static MyApplication getInstance() {
        return application;
    }

    @Override
    public void onCreate() {
        application = this;
        super.onCreate();
        channel = PackageUtils.getAppMetaData(this, "CHANNEL");
        BaseConstant.INSTANCE.setChannel(channel);
        BaseConstant.INSTANCE.setVersionName(getVersionName());
        // The splash opens the welcome screen, which leads to MainActivity.
        ActivityList.MainActivity.setCls(WelcomeActivity.class);
    }

    private String getVersionName() {
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            return info.versionName != null ? info.versionName : "";
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
