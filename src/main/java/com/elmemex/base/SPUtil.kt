/*
 * Lazily created singleton over the private "base_sp" SharedPreferences file. getInstance uses
 * double-checked locking on a volatile field and builds the instance on the first call, from the
 * context that BaseApplication.getInstance() returns. Put methods write asynchronously with apply
 * and return this, so calls can be chained. Getters return false or 0 for a missing key.
 */
package com.elmemex.base

import android.content.Context
import android.content.SharedPreferences
import me.goldze.mvvmhabit.base.BaseApplication

/**
 * App-wide SharedPreferences.
 */
class SPUtil private constructor(context: Context) {

    private val sp: SharedPreferences = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)

    companion object {
        private const val SP_NAME = "base_sp"

        @Volatile
        private var instance: SPUtil? = null

        @JvmStatic
        fun getInstance(): SPUtil =
            instance ?: synchronized(this) {
                instance ?: SPUtil(BaseApplication.getInstance()).also { instance = it }
            }
    }

    fun putString(key: String, value: String): SPUtil {
        sp.edit().putString(key, value).apply()
        return this
    }

    fun getBoolean(key: String): Boolean = sp.getBoolean(key, false)

    fun putBoolean(key: String, value: Boolean): SPUtil {
        sp.edit().putBoolean(key, value).apply()
        return this
    }

    fun getInt(key: String): Int = sp.getInt(key, 0)

    fun putInt(key: String, value: Int): SPUtil {
        sp.edit().putInt(key, value).apply()
        return this
    }
}
