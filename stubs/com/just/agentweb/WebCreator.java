// Stand-in for AgentWeb's WebCreator (AgentWeb is not served here): hands out the web view.
package com.just.agentweb;

import android.webkit.WebView;

public interface WebCreator {

    WebView getWebView();
}
