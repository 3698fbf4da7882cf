package com.elmemex.base

/**
 * Global start-up state shared by the base module and the app.
 */
object BaseApplication {
    /** True while the splash flow is running. */
    var isFromStart: Boolean = false

    /** Distribution channel of this build. */
    var channel: String = ""
}
