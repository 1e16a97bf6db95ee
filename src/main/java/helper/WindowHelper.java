package helper;

import android.app.Activity;
import android.view.WindowManager;

import com.gyf.immersionbar.ImmersionBar;

/**
 * Window setup of the live screens: the screen stays on, and the status bar is transparent with
 * dark icons over the page.
 */
public class WindowHelper {

    public static void setup(Activity activity) {
        initWindow(activity);
        initWindowStyle(activity);
    }

    public static void initWindow(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    public static void initWindowStyle(Activity activity) {
        ImmersionBar.with(activity).transparentStatusBar().statusBarDarkFont(true).init();
    }
}
