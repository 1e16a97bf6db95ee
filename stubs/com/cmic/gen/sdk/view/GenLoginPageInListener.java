// Stand-in for the China Mobile one-tap login SDK (com.cmic.gen.sdk, not served): the auth page has opened.
package com.cmic.gen.sdk.view;

public interface GenLoginPageInListener {
    void onLoginPageInComplete(String code, org.json.JSONObject jsonObject);
}
