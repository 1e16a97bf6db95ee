// Stand-in for the China Mobile one-tap login SDK (com.cmic.gen.sdk, not served): login button clicks on the auth page.
package com.cmic.gen.sdk.view;

public interface GenLoginClickListener {
    void onLoginClickStart(android.content.Context context, org.json.JSONObject jsonObject);

    void onLoginClickComplete(android.content.Context context, org.json.JSONObject jsonObject);
}
