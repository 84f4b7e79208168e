// Stand-in for AgentWeb's WebLifeCycle (AgentWeb is not served here): the activity's pause, resume
// and destroy passed on to the web view.
package com.just.agentweb;

public interface WebLifeCycle {

    void onPause();

    void onResume();

    void onDestroy();
}
