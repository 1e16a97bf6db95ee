// Stand-in for AgentWeb (io.github.justson:agentweb-core, not served): gives the created WebView.
package com.just.agentweb;

import android.webkit.WebView;

public interface WebCreator {
    WebView getWebView();
}
