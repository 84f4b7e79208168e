// Stand-in for AgentWeb's IUrlLoader (AgentWeb is not served here): loads a URL in the web view.
package com.just.agentweb;

public interface IUrlLoader {

    void loadUrl(String url);
}
