// Stand-in for the mvvmhabit library class me.goldze.mvvmhabit.utils.ToastUtils (the library is not
// served); written from this app's callers. Shows a toast on the main thread from any thread.
package me.goldze.mvvmhabit.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import me.goldze.mvvmhabit.base.BaseApplication;

public final class ToastUtils {

    private ToastUtils() {
    }

    public static void showShort(String message) {
        show(message, Toast.LENGTH_SHORT);
    }

    public static void showLong(String message) {
        show(message, Toast.LENGTH_LONG);
    }

    private static void show(final String message, final int duration) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(BaseApplication.getInstance(), message, duration).show();
        } else {
            new Handler(Looper.getMainLooper()).post(() ->
                    Toast.makeText(BaseApplication.getInstance(), message, duration).show());
        }
    }
}
