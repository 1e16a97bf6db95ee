/*
 * Shows a centered dialog with a message, an optional description and a positive button,
 * configured through the nested Builder. build() copies the Builder's options onto a new dialog
 * through the static setters, and initView reads those fields when the view is created, so they
 * must be set before the dialog is shown. The positive button runs the caller's listener if there
 * is one; otherwise it dismisses the dialog and, when finishActivity is set, first finishes the
 * stored activity. The Builder's cancelable flag sets both the fragment's cancelable state and
 * whether a tap on the content area dismisses the dialog.
 */
package com.evdania.ddshop.view.fragment.store;

import app.resources.LayoutRes;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.evdania.ddshop.databinding.DialogStoreVipBinding;
import com.evdania.ddshop.viewer.dialog.BaseCenterDialogFragment;

public class StoreVipRequestFragment extends BaseCenterDialogFragment {

    public DialogStoreVipBinding binding;

    //参数
    public Activity activity;
    public boolean finishActivity = false;
    public boolean dismissOnContentClick = true;

    public String messageDesc;
    public String message;
    /**
     * When set, it replaces the default handler entirely, so the default dismiss and activity
     * finish do not run unless the listener does them itself.
     */
    public View.OnClickListener positiveListener;

    @Override
    public int getLayoutId() {
        return LayoutRes.dialog_store_vip;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        binding = (DialogStoreVipBinding) viewBinding;

        // TextUtils.isEmpty treats null and "" alike, so an unset message hides its text view
        // instead of showing it blank.
        if (!TextUtils.isEmpty(message)) {
            binding.tvMessage.setVisibility(View.VISIBLE);
            binding.tvMessage.setText(message);
        } else {
            binding.tvMessage.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(messageDesc)) {
            binding.tvMessageDes.setVisibility(View.VISIBLE);
            binding.tvMessageDes.setText(messageDesc);
        } else {
            binding.tvMessageDes.setVisibility(View.GONE);
        }

        if (positiveListener!=null){
            binding.tvPositive.setOnClickListener(positiveListener);
        }else {
            binding.tvPositive.setOnClickListener(this::onPositiveClick);
        }


        // When this is false no listener is attached, so taps on the content area do nothing here.
        if (dismissOnContentClick) {
            binding.flContetn.setOnClickListener(this::onContentClick);
        }

    }

    private void onPositiveClick(View view) {
        // The activity is finished before the dialog is dismissed.
        if (finishActivity) {
            activity.finish();
        }
        getDialog().dismiss();
    }

    private void onContentClick(View view) {
        getDialog().dismiss();
    }


    /**
     * The static setters are used by Builder.build to copy each option onto the new dialog.
     */
    public static void setActivity(StoreVipRequestFragment dialog, Activity activity) {
        dialog.activity = activity;
    }

    public static void setDismissOnContentClick(StoreVipRequestFragment dialog, boolean dismissOnContentClick) {
        dialog.dismissOnContentClick = dismissOnContentClick;
    }


    public static void setMessage(StoreVipRequestFragment dialog, String message) {
        dialog.message = message;
    }

    public static void setMessageDesc(StoreVipRequestFragment dialog, String messageDesc) {
        dialog.messageDesc = messageDesc;
    }

    public static void setFinishActivity(StoreVipRequestFragment dialog, boolean finishActivity) {
        dialog.finishActivity = finishActivity;
    }

    public static void setPositiveListener(StoreVipRequestFragment dialog, View.OnClickListener listener) {
        dialog.positiveListener = listener;
    }


    public static class Builder {
        public Activity activity;
        /**
         * Defaults to true, which lets the dialog be cancelled and dismisses it on a content tap.
         */
        public boolean cancelable = true; //是否可关闭

        public String messageDesc;
        public String message;

        /**
         * Passed to the dialog as finishActivity, so a default positive click also closes the
         * activity.
         */
        public boolean dismissActivity = false;
        public View.OnClickListener positiveListener;


        public Builder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setMessageDesc(String messageDesc) {
            this.messageDesc = messageDesc;
            return this;
        }

        public Builder setDismissActivity(boolean dismissActivity) {
            this.dismissActivity = dismissActivity;
            return this;
        }

        public Builder setPositiveListener(View.OnClickListener l) {
            this.positiveListener = l;
            return this;
        }


        public StoreVipRequestFragment build() {
            StoreVipRequestFragment dialog = new StoreVipRequestFragment();

            // Calling setCancelable(false) on the builder blocks cancelling and, through the line
            // below that reuses the flag, also stops content taps from dismissing.
            dialog.setCancelable(cancelable);
            StoreVipRequestFragment.setMessageDesc(dialog, messageDesc);
            StoreVipRequestFragment.setMessage(dialog, message);
            StoreVipRequestFragment.setDismissOnContentClick(dialog, cancelable);
            StoreVipRequestFragment.setActivity(dialog, activity);
            StoreVipRequestFragment.setFinishActivity(dialog, dismissActivity);
            dialog.setFullScreen(true); //全面屏
            dialog.setDimAmount(0.5f);//屏幕遮蔽程度

            // A null listener leaves the default positive handler in place.
            StoreVipRequestFragment.setPositiveListener(dialog, positiveListener);


            return dialog;
        }
    }

}
