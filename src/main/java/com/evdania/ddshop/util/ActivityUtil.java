/*
 * Builds one explicit Intent in steps and then launches it. create binds the Context, go sets the
 * target class, put adds extras with their own types, and start sends the Intent. start must come
 * last because the extras have to be on the Intent before it is sent.
 */
package com.evdania.ddshop.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * 启动 Activity：ActivityUtil.create(context).go(X.class).put("key", value).start()
 */
public class ActivityUtil {

    private final Context context;
    /**
     * Each builder owns one Intent. If put is called twice with the same key, the later value
     * wins.
     */
    private final Intent intent = new Intent();

    private ActivityUtil(Context context) {
        this.context = context;
    }

    public static ActivityUtil create(Context context) {
        return new ActivityUtil(context);
    }

    /** From a fragment: started with the fragment's context, so the fragment must be attached. */
    public static ActivityUtil create(androidx.fragment.app.Fragment fragment) {
        return new ActivityUtil(fragment.requireContext());
    }

    public ActivityUtil go(Class<?> target) {
        intent.setClass(context, target);
        return this;
    }

    /** Puts the value as an extra of its own type (String, int, boolean, long, double, float, Parcelable, Serializable). */
    public ActivityUtil put(String key, Object value) {
        if (value == null || value instanceof String) {
            // A null value is cast to String, so the key is still present and reads back as a null
            // String.
            intent.putExtra(key, (String) value);
        } else if (value instanceof Integer) {
            // Unboxing picks the int overload. For example, put("n", 5) must be read back with
            // getIntExtra.
            intent.putExtra(key, (int) (Integer) value);
        } else if (value instanceof Boolean) {
            intent.putExtra(key, (boolean) (Boolean) value);
        } else if (value instanceof Long) {
            intent.putExtra(key, (long) (Long) value);
        } else if (value instanceof Double) {
            intent.putExtra(key, (double) (Double) value);
        } else if (value instanceof Float) {
            intent.putExtra(key, (float) (Float) value);
        } else if (value instanceof Bundle) {
            // Bundle is tested before Parcelable because a Bundle is also Parcelable. If the order
            // were swapped, it would go through the Parcelable overload.
            intent.putExtra(key, (Bundle) value);
        } else if (value instanceof Parcelable) {
            // An object that is both Parcelable and Serializable is stored as Parcelable.
            intent.putExtra(key, (Parcelable) value);
        } else if (value instanceof Serializable) {
            intent.putExtra(key, (Serializable) value);
        } else {
            // Any other object is stored as its toString text and must be read with
            // getStringExtra.
            intent.putExtra(key, value.toString());
        }
        return this;
    }

    public void start() {
        if (context == null) return;
        // Outside an Activity, for example with the application context, there is no task to start
        // into, so Android requires FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
