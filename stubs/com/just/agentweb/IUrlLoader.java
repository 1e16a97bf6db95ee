// Stand-in for AgentWeb (io.github.justson:agentweb-core, not served): loads pages into the web view.
package com.just.agentweb;

public interface IUrlLoader {
    void loadUrl(String url);

    void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl);
}
