/*
 * Pins the dialog's window to the bottom edge at full screen width and content height;
 * BaseDialogFragment's onActivityCreated runs first.
 */
package com.evdania.ddshop.view.base;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;

/**
 * 底部弹窗基类：与 BaseDialogFragment 相同的 binding / initView / initData，窗口贴底、占满宽度
 */
public abstract class BaseBottomDialogFragment extends BaseDialogFragment {

    /** The tag of this dialog's log lines: its class name. */
    protected final String logTag = getClass().getSimpleName();

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Dialog dialog = getDialog();
        // With no dialog or no window yet there is nothing to place, so the default layout stays.
        if (dialog != null && dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.gravity = Gravity.BOTTOM;
            window.setAttributes(layoutParams);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
