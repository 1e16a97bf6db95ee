/*
 * Bottom menu for the video player with a clean-screen row and a share row. Each row reports its
 * index, 0 or 1, through the IntValueCallback and then dismisses, while tapping the outer
 * container only dismisses. The Builder supplies the activity, the callback and the cancelable
 * flag.
 */
package com.evdania.ddshop.viewer.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.evdania.ddshop.viewer.view.PlayVideoActivity;
import com.ibilive.vhalllib.databinding.LvDialogPlayvideoMenuBinding;

public class ViewerMenuDialog extends BottomDialogFragment {

    public LvDialogPlayvideoMenuBinding binding;

    public Activity activity;

    /**
     * Both rows call this with no null check, so the Builder has to be given a callback.
     */
    public PlayVideoActivity.IntValueCallback callback;

    @Override
    public int getLayoutId() {
        return app.resources.LayoutRes.lv_dialog_playvideo_menu;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        binding = (LvDialogPlayvideoMenuBinding)mBinding;
        binding.cleanScreenLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The clean-screen row reports 0 and the share row reports 1; the callback runs
                // before the dialog is dismissed.
                callback.onPositionChanged(0);
                dismiss();
            }
        });
        binding.shareLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onPositionChanged(1);
                dismiss();
            }
        });
        binding.llContainerPush.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    /**
     * Defaults to cancelable; build copies activity and callback into the dialog and applies
     * cancelable through setCancelable.
     */
    public static class Builder {

        public Activity activity;

        public boolean cancelable = true;

        public PlayVideoActivity.IntValueCallback callback;

        public Builder setCallback(PlayVideoActivity.IntValueCallback callback) {
            this.callback = callback;
            return this;
        }

        public Builder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }


        public ViewerMenuDialog build() {
            ViewerMenuDialog dialog = new ViewerMenuDialog();
            dialog.activity = activity;
            dialog.callback = callback;
            dialog.setCancelable(cancelable);
            return dialog;
        }
    }
}
