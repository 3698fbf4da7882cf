package com.elmemex.base

import android.os.Handler
import android.os.Looper

/**
 * App-wide values set at start-up.
 */
object BaseConstant {
    /** Distribution channel (manifest meta-data CHANNEL). */
    var channel: String = ""

    /** versionName of the installed package. */
    var versionName: String = ""

    /** Handler on the main thread. */
    val mainHandler: Handler = Handler(Looper.getMainLooper())
}
