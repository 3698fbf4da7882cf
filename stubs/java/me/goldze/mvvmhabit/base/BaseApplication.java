// Stand-in for the mvvmhabit library class me.goldze.mvvmhabit.base.BaseApplication (the library is not
// served); written from this app's callers. Holds the running Application for code that has no Context.
package me.goldze.mvvmhabit.base;

import android.app.Application;

import androidx.annotation.NonNull;

public class BaseApplication extends Application {

    private static Application sInstance;

    @Override
    public void onCreate() {
        super.onCreate();
        setApplication(this);
    }

    /**
     * Records the running application. onCreate calls it; a subclass may call it earlier.
     */
    public static synchronized void setApplication(@NonNull Application application) {
        sInstance = application;
    }

    /**
     * The running application, set when it was created.
     */
    public static synchronized Application getInstance() {
        if (sInstance == null) {
            throw new IllegalStateException("BaseApplication.setApplication has not been called yet");
        }
        return sInstance;
    }
}
