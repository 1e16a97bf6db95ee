// Stand-in for MPAndroidChart (com.github.mikephil.charting, JitPack only, not served): helpers.
package com.github.mikephil.charting.utils;

import android.os.Build;

public class Utils {
    public static int getSDKInt() {
        return Build.VERSION.SDK_INT;
    }
}
