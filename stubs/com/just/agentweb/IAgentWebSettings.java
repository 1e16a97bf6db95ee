// Stand-in for AgentWeb (io.github.justson:agentweb-core, not served): the web view's settings.
package com.just.agentweb;

import android.webkit.WebSettings;

public interface IAgentWebSettings {
    WebSettings getWebSettings();
}
