// Stand-in for the mvvmhabit library class me.goldze.mvvmhabit.utils.KLog (the library is not served);
// written from this app's callers. Writes to the Android error log; a Throwable is logged with its stack.
package me.goldze.mvvmhabit.utils;

import android.util.Log;

public final class KLog {

    private static final String DEFAULT_TAG = "KLog";

    private KLog() {
    }

    public static void e(Object msg) {
        e(DEFAULT_TAG, msg);
    }

    public static void e(String tag, Object msg) {
        if (msg instanceof Throwable) {
            Log.e(tag, Log.getStackTraceString((Throwable) msg));
        } else {
            Log.e(tag, String.valueOf(msg));
        }
    }
}
