// Stand-in for the mvvmhabit library class me.goldze.mvvmhabit.utils.constant.Contact (the library is not
// served); written from this app's callers. Screen size in pixels and the app's version name, read from
// the running application (set up on first use of this class).
package me.goldze.mvvmhabit.utils.constant;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.DisplayMetrics;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.utils.KLog;

public final class Contact {

    /** Screen width in pixels. */
    public static final int DISPLAYW;

    /** Screen height in pixels. */
    public static final int DISPLAYH;

    static {
        DisplayMetrics metrics = BaseApplication.getInstance().getResources().getDisplayMetrics();
        DISPLAYW = metrics.widthPixels;
        DISPLAYH = metrics.heightPixels;
    }

    private Contact() {
    }

    public static int dip2px(Context context, float dpValue) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * density + 0.5f);
    }

    /**
     * The versionName of the running app's package.
     */
    public static String getVersionName() {
        Application app = BaseApplication.getInstance();
        try {
            return app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            KLog.e(e);
            return "";
        }
    }
}
