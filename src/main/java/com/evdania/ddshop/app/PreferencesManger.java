/*
 * Wraps one private SharedPreferences file for settings and login state. saveValue and getValue
 * pick the put or get call from the runtime type of the value or the default, and the helpers
 * below build on them. Token and user id are strings where "" means absent. isLogin is derived
 * from the token alone, and the update record is kept as Gson JSON text.
 */
package com.evdania.ddshop.app;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import com.google.gson.Gson;
import com.evdania.ddshop.bean.UpdateBean;

/**
 * SharedPreferences 存取：配置、开关、登录 token 与用户 id
 */
public class PreferencesManger {

    public static final String FILE_NAME = "ddshop_preferences";
    public static final String KEY_TOKEN = "token";
    public static final String KEY_USER_ID = "user_id";

    private static SharedPreferences preferences() {
        return MyApplication.getInstance().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /** Stores the value under its own type: String, Integer, Boolean, Float, Long; anything else as its text. */
    public static void saveValue(String key, Object value) {
        SharedPreferences.Editor editor = preferences().edit();
        // A null value deletes the key, so a later read returns the default.
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            // For example, Double 1.5 is saved as the text "1.5" and reads back only with a String
            // default.
            editor.putString(key, value.toString());
        }
        // apply() changes the in-memory map at once and writes to disk in the background, so a
        // read right after already sees the new value.
        editor.apply();
    }

    /**
     * Reads the value of the default's type, or the default when absent. A Class in place of the
     * default (String.class ...) reads that type with an empty default ("", false, 0).
     */
    public static Object getValue(String key, Object defaultValue) {
        SharedPreferences sp = preferences();
        if (defaultValue instanceof Class) {
            Class<?> type = (Class<?>) defaultValue;
            if (type == Boolean.class) return getValue(key, false);
            if (type == Integer.class) return getValue(key, 0);
            if (type == Float.class) return getValue(key, 0f);
            if (type == Long.class) return getValue(key, 0L);
            // String.class and any unmatched class fall through to a String read with "".
            return getValue(key, "");
        }
        try {
            if (defaultValue instanceof Boolean) return sp.getBoolean(key, (Boolean) defaultValue);
            if (defaultValue instanceof Integer) return sp.getInt(key, (Integer) defaultValue);
            if (defaultValue instanceof Float) return sp.getFloat(key, (Float) defaultValue);
            if (defaultValue instanceof Long) return sp.getLong(key, (Long) defaultValue);
            return sp.getString(key, defaultValue == null ? null : defaultValue.toString());
        } catch (ClassCastException e) {
            // stored under another type earlier
            Object stored = sp.getAll().get(key);
            return stored != null ? stored : defaultValue;
        }
    }

    public static void saveToken(String token) {
        // null is stored as "" instead of removing the key; isLogin treats both the same, as
        // logged out.
        saveValue(KEY_TOKEN, token == null ? "" : token);
    }

    public static String getToken() {
        return (String) getValue(KEY_TOKEN, "");
    }

    public static void clearToken() {
        preferences().edit().remove(KEY_TOKEN).apply();
    }

    public static boolean isLogin() {
        // Only the token is checked; the user id plays no part.
        return !TextUtils.isEmpty(getToken());
    }

    public static void saveUserId(String userId) {
        saveValue(KEY_USER_ID, userId == null ? "" : userId);
    }

    public static String getUseId() {
        return (String) getValue(KEY_USER_ID, "");
    }

    /** The app update found by the last version check, kept as JSON. */
    public static void saveUpdateBean(UpdateBean updateBean) {
        saveValue("update_bean", updateBean == null ? null : new Gson().toJson(updateBean));
    }

    public static UpdateBean getUpdateBean() {
        String json = (String) getValue("update_bean", "");
        // An absent or empty entry yields a fresh UpdateBean instead of null.
        return TextUtils.isEmpty(json) ? new UpdateBean() : new Gson().fromJson(json, UpdateBean.class);
    }
}
