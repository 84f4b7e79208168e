// Stand-in for AgentWeb's JsInterfaceHolder (AgentWeb is not served here): puts a Java object in
// the page's script under a name, from the next page load on.
package com.just.agentweb;

public interface JsInterfaceHolder {

    void addJavaObject(String name, Object object);
}
