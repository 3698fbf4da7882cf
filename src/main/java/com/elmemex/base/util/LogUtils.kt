package com.elmemex.base.util

import android.util.Log

/**
 * Log output under one tag.
 */
object LogUtils {
    private const val TAG = "LogUtils"

    @JvmStatic
    fun e(msg: String) {
        Log.e(TAG, msg)
    }
}
