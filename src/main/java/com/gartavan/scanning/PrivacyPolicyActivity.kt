/*
 * Shows the bundled privacy.html asset in an AgentWeb view filling the activity's content area,
 * with back presses going through the page history first.
 */
package com.gartavan.scanning

import android.os.Bundle
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity

import com.just.agentweb.AgentWeb

class PrivacyPolicyActivity : AppCompatActivity() {

    private var agentWeb: AgentWeb? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        agentWeb = AgentWeb.with(this)
            .setAgentWebParent(findViewById<ViewGroup>(android.R.id.content), ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            .useDefaultIndicator()
            .createAgentWeb()
            .ready()
            .go("file:///android_asset/privacy.html")
    }

    override fun onBackPressed() {
        // back() returning true means the web view went back a page; false or a null agentWeb lets
        // the activity handle back normally.
        if (agentWeb?.back() != true){
            super.onBackPressed()
        }
    }
}
