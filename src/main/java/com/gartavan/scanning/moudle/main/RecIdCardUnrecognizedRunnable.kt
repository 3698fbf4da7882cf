/*
 * When run, shows the same "unrecognised" short toast that OrcActivity uses, then dismisses the
 * given activity's dialog.
 */
package com.gartavan.scanning.moudle.main

import me.goldze.mvvmhabit.utils.ToastUtils

internal class RecIdCardUnrecognizedRunnable(private val activity: OrcActivity) :
    Runnable {
    override fun run() {
            ToastUtils.showShort("无法识别")
            activity.dismissDialog()
    }
}
