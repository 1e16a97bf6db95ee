// Stand-in for the China Mobile one-tap login SDK (com.cmic.gen.sdk, not served): there is no carrier network here, so no token is ever issued and loginAuth answers "no carrier".
package com.cmic.gen.sdk.auth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.cmic.gen.sdk.view.GenAuthThemeConfig;
import com.cmic.gen.sdk.view.GenLoginPageInListener;

import org.json.JSONException;
import org.json.JSONObject;

public class GenAuthnHelper {

    private static GenAuthnHelper instance;
    private GenAuthThemeConfig themeConfig;

    public static synchronized GenAuthnHelper getInstance(Context context) {
        if (instance == null) {
            instance = new GenAuthnHelper();
        }
        return instance;
    }

    public static void setDebugMode(boolean debug) {
    }

    /** Operator "0": unknown carrier, no mobile data. */
    public JSONObject getNetworkType(Context context) {
        JSONObject result = new JSONObject();
        try {
            result.put("operatortype", "0");
            result.put("networktype", "0");
        } catch (JSONException ignored) {
        }
        return result;
    }

    public void setPageInListener(GenLoginPageInListener listener) {
    }

    public void setAuthThemeConfig(GenAuthThemeConfig config) {
        this.themeConfig = config;
    }

    public GenAuthThemeConfig getAuthThemeConfig() {
        return themeConfig;
    }

    /** Answers on the main thread with the SDK's "no cellular data" code and no token. */
    public void loginAuth(String appId, String appKey, GenTokenListener listener, int requestCode) {
        new Handler(Looper.getMainLooper()).post(() -> {
            JSONObject result = new JSONObject();
            try {
                result.put("resultCode", "200027");
                result.put("desc", "no carrier network");
            } catch (JSONException ignored) {
            }
            listener.onGetTokenComplete(requestCode, result);
        });
    }

    public void quitAuthActivity() {
    }
}
