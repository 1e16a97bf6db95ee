// Stand-in for the Volcano Engine AppLog SDK (com.bytedance.applog, not served): no report leaves the device; the user id, header and profile are kept and each event goes to Logcat.
package com.bytedance.applog;

import android.util.Log;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class AppLog {

    private static final String TAG = "AppLog";
    private static String userUniqueId;
    private static final Map<String, Object> header = new HashMap<>();
    private static final JSONObject profile = new JSONObject();
    private static boolean encryptAndCompress = true;

    private AppLog() {
    }

    public static String getUserUniqueID() {
        return userUniqueId;
    }

    public static void setUserUniqueID(String id) {
        userUniqueId = id;
    }

    public static void setEncryptAndCompress(boolean enable) {
        encryptAndCompress = enable;
    }

    /** Adds these fields to the header every later event carries. */
    public static void setHeaderInfo(HashMap<String, Object> fields) {
        if (fields != null) header.putAll(fields);
    }

    public static void removeHeaderInfo(String key) {
        header.remove(key);
    }

    /** Sets user profile properties. */
    public static void profileSet(JSONObject properties) {
        if (properties == null) return;
        Iterator<String> keys = properties.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            try {
                profile.put(key, properties.get(key));
            } catch (Exception ignored) {
                // a value JSONObject itself gave back
            }
        }
    }

    public static void onEventV3(String event) {
        onEventV3(event, null);
    }

    public static void onEventV3(String event, JSONObject params) {
        Log.d(TAG, event + " uid=" + userUniqueId + " header=" + header + " params=" + params);
    }
}
