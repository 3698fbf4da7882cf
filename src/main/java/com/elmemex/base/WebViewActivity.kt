/*
 * Shows a web page in the activity: initView takes the address from the intent extra, or a fixed
 * default, and loads it into an AgentWeb view that fills the layout's container.
 */
package com.elmemex.base

import android.widget.LinearLayout
import com.elmemex.base.baseclass.BaseActivity
import com.just.agentweb.AgentWeb

/**
 * 描述：内置浏览器页面
 */
class WebViewActivity : BaseActivity() {

    companion object {
        /**
         * Intent extra key that callers set to the address to open.
         */
        const val URL_KEY = "url_key"
    }

    private var agentWeb: AgentWeb? = null

    override fun getLayoutId(): Int = R.layout.act_webview

    override fun initView() {
        mImmersionBar.statusBarColor(android.R.color.transparent).statusBarDarkFont(false).init()
        val url = intent.getStringExtra(URL_KEY) ?: "http://www.baidu.com"
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(findViewById<LinearLayout>(R.id.view), LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .createAgentWeb()
                .ready()
                .go(url)
    }

    override fun onBackPressed() {
        // When agentWeb is null or back() returns false, control falls through to closing the
        // activity.
        if (agentWeb?.back() != true)
            super.onBackPressed()
    }
}
