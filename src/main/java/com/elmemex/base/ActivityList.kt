package com.elmemex.base

/**
 * Screens the base module opens without knowing their classes; the app sets cls at start-up.
 */
enum class ActivityList(var cls: Class<*>? = null) {
    MainActivity
}
