// Stand-in for the mvvmhabit library class me.goldze.mvvmhabit.utils.SPUtils (the library is not served);
// written from this app's callers. A named SharedPreferences file of the running application; an absent
// string reads "", an absent int -1, an absent boolean false.
package me.goldze.mvvmhabit.utils;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import me.goldze.mvvmhabit.base.BaseApplication;

public final class SPUtils {

    private final SharedPreferences sp;

    private SPUtils(SharedPreferences sp) {
        this.sp = sp;
    }

    /**
     * The application's default preferences file.
     */
    public static SPUtils getInstance() {
        Application app = BaseApplication.getInstance();
        return getInstance(app.getPackageName() + "_preferences");
    }

    /**
     * The preferences file with this name.
     */
    public static SPUtils getInstance(String name) {
        return new SPUtils(BaseApplication.getInstance().getSharedPreferences(name, Context.MODE_PRIVATE));
    }

    public void put(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public void put(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public void put(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public String getString(String key) {
        return sp.getString(key, "");
    }

    public int getInt(String key) {
        return getInt(key, -1);
    }

    public int getInt(String key, int defaultValue) {
        return sp.getInt(key, defaultValue);
    }

    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return sp.getBoolean(key, defaultValue);
    }

    /**
     * Removes every entry of this file.
     */
    public void clear() {
        sp.edit().clear().apply();
    }
}
