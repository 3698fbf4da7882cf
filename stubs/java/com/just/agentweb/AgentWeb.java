// Stand-in for the AgentWeb library's AgentWeb: builds a real android.webkit.WebView (JavaScript
// on, pages open inside it) in the given parent, with a thin progress bar on top when
// useDefaultIndicator() is asked for. Chain:
// AgentWeb.with(activity).setAgentWebParent(parent, layoutParams).useDefaultIndicator()
//     .createAgentWeb().ready().go(url)
// go(url) loads the url; back() walks one step back in the page history when there is one.
package com.just.agentweb;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class AgentWeb {

    private final WebView webView;

    private AgentWeb(WebView webView) {
        this.webView = webView;
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    /** Goes one page back; false when the history has nothing to go back to. */
    public boolean back() {
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    public static class AgentBuilder {

        private final Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams layoutParams;
        private boolean indicator;

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public AgentBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.layoutParams = layoutParams;
            return this;
        }

        public AgentBuilder useDefaultIndicator() {
            indicator = true;
            return this;
        }

        /** Builds the web view (and indicator); ready() puts it into the parent. */
        public PreAgentWeb createAgentWeb() {
            FrameLayout container = new FrameLayout(activity);
            WebView webView = new WebView(activity);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setDomStorageEnabled(true);
            webView.setWebViewClient(new WebViewClient());
            container.addView(webView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            if (indicator) {
                ProgressBar progress = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
                progress.setMax(100);
                int height = Math.round(3 * activity.getResources().getDisplayMetrics().density);
                container.addView(progress, new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, height, Gravity.TOP));
                webView.setWebChromeClient(new WebChromeClient() {
                    @Override
                    public void onProgressChanged(WebView view, int newProgress) {
                        progress.setProgress(newProgress);
                        progress.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
                    }
                });
            }
            return new PreAgentWeb(new AgentWeb(webView), container, parent, layoutParams);
        }
    }

    public static class PreAgentWeb {

        private final AgentWeb agentWeb;
        private final View view;
        private final ViewGroup parent;
        private final ViewGroup.LayoutParams layoutParams;

        PreAgentWeb(AgentWeb agentWeb, View view, ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.agentWeb = agentWeb;
            this.view = view;
            this.parent = parent;
            this.layoutParams = layoutParams;
        }

        /** Adds the web view to the parent given to setAgentWebParent. */
        public PreAgentWeb ready() {
            parent.addView(view, layoutParams);
            return this;
        }

        /** Loads the url in the web view that ready() placed. */
        public AgentWeb go(String url) {
            agentWeb.webView.loadUrl(url);
            return agentWeb;
        }
    }
}
