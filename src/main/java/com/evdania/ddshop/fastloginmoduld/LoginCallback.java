/*
 * Receives each login outcome as JSON with errorCode, msg and token.
 */
package com.evdania.ddshop.fastloginmoduld;

import org.json.JSONObject;

public interface LoginCallback {
    void onSuccess(JSONObject result);
}
