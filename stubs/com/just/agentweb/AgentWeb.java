// Stand-in for AgentWeb (com.just.agentweb, not served here): a WebView with JavaScript and DOM
// storage on, put in a parent view, with its URL loader, script access, JS objects and life cycle.
// Built with AgentWeb.with(activity).setAgentWebParent(parent, layoutParams).createAgentWeb()
// .go(url); go(null) loads nothing, so JS objects can be added before the first page.
package com.just.agentweb;

import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class AgentWeb implements IUrlLoader, JsAccessEntrace, JsInterfaceHolder, WebCreator, WebLifeCycle {

    private final WebView webView;

    private AgentWeb(WebView webView) {
        this.webView = webView;
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public static final class AgentBuilder {
        private final Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams layoutParams;

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public AgentBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.layoutParams = layoutParams;
            return this;
        }

        public AgentWeb createAgentWeb() {
            WebView webView = new WebView(activity);
            WebSettings settings = webView.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setDomStorageEnabled(true);
            // Pages open in this view, not in a browser.
            webView.setWebViewClient(new WebViewClient());
            parent.addView(webView, layoutParams);
            return new AgentWeb(webView);
        }
    }

    public AgentWeb go(String url) {
        if (url != null) {
            webView.loadUrl(url);
        }
        return this;
    }

    /** Goes back in the page history; false when there is none. */
    public boolean back() {
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    public void clearWebCache() {
        webView.clearCache(true);
    }

    public IUrlLoader getUrlLoader() {
        return this;
    }

    public JsAccessEntrace getJsAccessEntrace() {
        return this;
    }

    public JsInterfaceHolder getJsInterfaceHolder() {
        return this;
    }

    public WebCreator getWebCreator() {
        return this;
    }

    public WebLifeCycle getWebLifeCycle() {
        return this;
    }

    @Override
    public void loadUrl(String url) {
        webView.loadUrl(url);
    }

    /** A leading "javascript:" is read by the script engine as a label, so it may stay. */
    @Override
    public void callJs(String js, ValueCallback<String> callback) {
        webView.evaluateJavascript(js, callback);
    }

    @Override
    public void addJavaObject(String name, Object object) {
        webView.addJavascriptInterface(object, name);
    }

    @Override
    public WebView getWebView() {
        return webView;
    }

    @Override
    public void onPause() {
        webView.onPause();
    }

    @Override
    public void onResume() {
        webView.onResume();
    }

    @Override
    public void onDestroy() {
        ((ViewGroup) webView.getParent()).removeView(webView);
        webView.destroy();
    }
}
