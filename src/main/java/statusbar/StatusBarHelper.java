/*
 * Sets an activity's status bar colour, through window flags, and whether its icons draw dark,
 * through the AndroidX insets controller; a null activity is ignored.
 */
package statusbar;

import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

/**
 * 状态栏颜色与文字明暗
 */
public class StatusBarHelper {

    /**
     * Paints the status bar in colorInt; darkText gives dark icons and text (for a light colour).
     */
    public static void setStatusBarColor(Activity activity, int colorInt, boolean darkText) {
        if (activity == null) return;
        Window window = activity.getWindow();
        // The bar colour only takes effect while the window draws system bar backgrounds and the
        // status bar is not translucent, so both flags are set before the colour.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(colorInt);
        View decor = window.getDecorView();
        WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(window, decor);
        // true asks for a light-status-bar appearance, which draws dark icons and text.
        if (controller != null) controller.setAppearanceLightStatusBars(darkText);
    }
}
