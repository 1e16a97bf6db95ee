/*
 * Converts between dp, sp and pixels, reads screen and system-bar sizes, and scales lengths from a
 * 375-wide design to the screen width. The overloads without a Context take theirs from
 * MyApplication.getInstance(). The conversions read density and scaledDensity from that context's
 * resources each time they are called.
 */
package com.evdania.ddshop.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.evdania.ddshop.app.MyApplication;

/**
 * 屏幕尺寸与单位换算
 */
public class ScreenUtil {

    /** 自定义页面设计稿宽度 */
    public static final int DESIGN_WIDTH = 375;

    private static Context app() {
        return MyApplication.getInstance();
    }

    public static int dip2px(float dpValue) {
        return dip2px(app(), dpValue);
    }

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel. For example,
        // 10dp at density 2.75 gives 27.5 + 0.5 = 28 px.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int dp2px(Context context, float dpValue) {
        return dip2px(context, dpValue);
    }

    public static int px2sp(Context context, float pxValue) {
        float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        // This is the same rounding in the other direction: 42 px at scaledDensity 3.0 gives 14 +
        // 0.5 = 14.5, which becomes 14 sp.
        return (int) (pxValue / fontScale + 0.5f);
    }

    public static int px2sp(float pxValue) {
        return px2sp(app(), pxValue);
    }

    public static int sp2px(float spValue) {
        float fontScale = app().getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

    public static int getScreenWidth() {
        return getScreenWidth(app());
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenWidthPx(Context context) {
        return getScreenWidth(context);
    }

    public static int getScreenHeight() {
        // This is the height the app's display metrics report. Unlike getRealHeight, it can leave
        // out system bars.
        return app().getResources().getDisplayMetrics().heightPixels;
    }

    /** Full display height, system bars included. */
    public static int getRealHeight() {
        WindowManager wm = (WindowManager) app().getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getRealSize(size);
        return size.y;
    }

    public static int getStatusBarHeight(Context context) {
        Resources res = context.getResources();
        // The platform's own dimension is looked up by name. When no such resource exists, the id
        // is 0 and the height is reported as 0.
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    public static int getNavigationBarHeight(Context context) {
        Resources res = context.getResources();
        int id = res.getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    /** True when the real display is taller than the app's window area, i.e. a navigation bar takes room. */
    public static boolean isShowNavBar(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        Point real = new Point();
        display.getRealSize(real);
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        // A difference on either axis counts, so a navigation bar on the side in landscape also
        // gives true.
        return real.y - metrics.heightPixels > 0 || real.x - metrics.widthPixels > 0;
    }

    /** A length of the custom-page design (375 wide) scaled to this screen's width. */
    public static int getCustomScreen(int designValue) {
        // The multiplication happens in double before the division. For example, 100 design units
        // on a 1080 px wide screen give 100 * 1080 / 375 = 288.
        return (int) ((double) designValue * getScreenWidth() / DESIGN_WIDTH);
    }

    /** The height for a block designed as designWidth x designHeight, shown at the full screen width. */
    public static int getCustomScreen(int designHeight, Object designWidth) {
        // designWidth may be any object whose text is a number, such as 750 or "750". Null, 0 or a
        // negative width falls back to the 375 design width, and text that is not a number throws
        // NumberFormatException.
        double width = designWidth == null ? 0 : Double.parseDouble(designWidth.toString());
        if (width <= 0) return getCustomScreen(designHeight);
        // For example, a block designed as 750 x 200 on a 1080 px screen is shown 200 * 1080 / 750
        // = 288 px high.
        return (int) (designHeight * getScreenWidth() / width);
    }
}
