/*
 * Callback through which a finished ad load hands back its View, which may be null.
 */
package com.gartavan.scanning.ad

import android.view.View

interface AdViewCall {
    // 广告已经加载完成，复写此方法将广告View传回
    fun onAdView(view: View?)
}
