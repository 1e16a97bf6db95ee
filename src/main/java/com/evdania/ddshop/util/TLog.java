/*
 * Wraps android.util.Log with a default "ddshop" tag. Each message goes through String.valueOf, so
 * a null message is logged as the text "null".
 */
package com.evdania.ddshop.util;

import android.util.Log;

/**
 * 日志
 */
public class TLog {

    public static final String TAG = "ddshop";

    public static void i(String msg) {
        i(TAG, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void d(String msg) {
        d(TAG, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void v(String msg) {
        v(TAG, msg);
    }

    public static void v(String tag, String msg) {
        Log.v(tag, String.valueOf(msg));
    }

    public static void e(String msg) {
        e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
