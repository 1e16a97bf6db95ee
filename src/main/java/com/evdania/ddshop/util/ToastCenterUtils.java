/*
 * Shows a long toast centered on the screen, built on the application context. A null context
 * shows nothing.
 */
package com.evdania.ddshop.util;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

/**
 * 屏幕中间显示的长提示
 */
public class ToastCenterUtils {

    public static void ShowCenterToast(Context context, String text) {
        if (context == null) return;
        Toast toast = Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
