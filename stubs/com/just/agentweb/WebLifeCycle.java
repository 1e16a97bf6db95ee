// Stand-in for AgentWeb (io.github.justson:agentweb-core, not served): passes the screen's life cycle to the web view.
package com.just.agentweb;

public interface WebLifeCycle {
    void onResume();

    void onPause();

    void onDestroy();
}
