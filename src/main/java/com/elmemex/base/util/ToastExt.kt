package com.elmemex.base.util

import android.content.Context
import android.widget.Toast

/** Shows msg as a short toast. */
fun Context.toast(msg: String) {
    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
}
