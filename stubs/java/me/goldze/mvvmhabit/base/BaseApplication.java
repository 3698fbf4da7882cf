// Stand-in for the mvvmhabit library class me.goldze.mvvmhabit.base.BaseApplication (the library is not
// served); written from this app's callers. Holds the running Application for code that has no Context.
package me.goldze.mvvmhabit.base;

import android.app.Application;

public class BaseApplication extends Application {

    private static Application sInstance;

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
    }

    /**
     * The running application, set when it was created.
     */
    public static Application getInstance() {
        return sInstance;
    }
}
