/*
 * Static helpers that put a caller-built view into a new dialog, size that view from the screen
 * width, center the dialog's window and show it at once. Each call makes a fresh dialog that
 * closes on a touch outside it, and returns it so the caller can dismiss it later.
 */
package com.evdania.ddshop.dialog;

import app.resources.Styles;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.evdania.ddshop.util.ScreenUtil;

public abstract class DialogHelper
{

    /**
     * <p>
     * Title:showNarrowDialog
     * <p>
     * Description:在屏幕中间显示一个宽度为屏幕宽的72%的Dialog
     * <p>
     */
    public static Dialog showNarrowDialog(Context context, View view)
    {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay();
        final Dialog dialog = new Dialog(context, Styles.BottomDialog);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);

        // setContentView has already run, so the view has layout params to change; the width is
        // 72% of the screen, truncated, e.g. 1080 px gives 777.
        ViewGroup.LayoutParams lParams = view.getLayoutParams();
        lParams.width = (int) (ScreenUtil.getScreenWidthPx(context) * 0.72);
        view.setLayoutParams(lParams);

        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);

        dialog.show();
        return dialog;
    }

    /**
     * <p>
     * Title:showWideDialog
     * <p>
     * Description:在屏幕中间显示一个宽为屏幕宽减40dp、高为400dp的Dialog
     * <p>
     */
    public static Dialog showWideDialog(Context context, View view)
    {
        final Dialog dialog = new Dialog(context, Styles.BottomDialog);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);

        ViewGroup.LayoutParams lParams = view.getLayoutParams();
        // Leaves 40 dp of width free in total and fixes the height at 400 dp, e.g. on a 1080 px
        // screen where 40 dp is 120 px the width is 960.
        lParams.width = ScreenUtil.getScreenWidthPx(context) - ScreenUtil.dip2px(context, 40);
        lParams.height = ScreenUtil.dip2px(context, 400);
        view.setLayoutParams(lParams);

        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);

        dialog.show();
        return dialog;
    }

}
