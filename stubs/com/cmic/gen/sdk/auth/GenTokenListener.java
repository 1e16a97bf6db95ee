// Stand-in for the China Mobile one-tap login SDK (com.cmic.gen.sdk, not served): receives the login token result.
package com.cmic.gen.sdk.auth;

import org.json.JSONObject;

public interface GenTokenListener {
    void onGetTokenComplete(int requestCode, JSONObject jsonObject);
}
