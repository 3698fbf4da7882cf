package com.elmemex.base.util

import android.content.Context
import android.content.pm.PackageManager

/**
 * Facts about the installed package.
 */
object PackageUtils {

    /** The application label. */
    @JvmStatic
    fun getAppName(context: Context): String =
        context.applicationInfo.loadLabel(context.packageManager).toString()

    /** The manifest's application meta-data value for key. */
    @JvmStatic
    fun getAppMetaData(context: Context, key: String): String =
        context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            .metaData.get(key).toString()
}
