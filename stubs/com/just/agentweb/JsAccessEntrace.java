// Stand-in for AgentWeb's JsAccessEntrace (AgentWeb is not served here): runs script in the page.
package com.just.agentweb;

import android.webkit.ValueCallback;

public interface JsAccessEntrace {

    void callJs(String js, ValueCallback<String> callback);
}
