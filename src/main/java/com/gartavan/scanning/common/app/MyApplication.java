package com.gartavan.scanning.common.app;

import com.elmemex.base.ActivityList;
import com.elmemex.base.BaseConstant;
import com.elmemex.base.util.PackageUtils;
import com.gartavan.scanning.moudle.WelcomeActivity;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.utils.constant.Contact;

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
        BaseConstant.INSTANCE.setVersionName(Contact.getVersionName());
        // The splash opens the welcome screen, which leads to MainActivity.
        ActivityList.MainActivity.setCls(WelcomeActivity.class);
    }
}
