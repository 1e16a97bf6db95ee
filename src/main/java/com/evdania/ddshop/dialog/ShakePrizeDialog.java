/*
 * Shows a prize prompt with a title and up to two buttons. The dialog is assembled by
 * ShakePrizeBuilder, which copies its fields straight onto a new instance rather than using
 * fragment arguments. initView fills in the texts and hides the negative button when its text is
 * empty; initData then wires the clicks and relies on prizeBinding already being set. The positive
 * button runs its listener and then closes the dialog, while the negative button only runs its
 * listener.
 */
package com.evdania.ddshop.dialog;

import app.resources.LayoutRes;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.evdania.ddshop.databinding.DialogShakePrizeBinding;
import com.evdania.ddshop.view.base.BaseDialogFragment;

public class ShakePrizeDialog extends BaseDialogFragment {
    public ShakePrizeListener negativeListener;
    public ShakePrizeListener positiveListener;
    public DialogShakePrizeBinding prizeBinding;
    public String title;
    public String fallbackTitle;
    public String negativeText;
    public String positiveText;
    public int gravity = Gravity.CENTER;

    private void onPositiveClicked(View view) {
        if (null != positiveListener) {
            positiveListener.onClick();
        }
        dismiss();
    }

    /**
     * Does not dismiss; the negative listener has to close the dialog itself if that is wanted.
     */
    private void onNegativeClicked(View view) {
        if (null != negativeListener) {
            negativeListener.onClick();
        }
    }


    @Override
    public int getLayoutId() {
        return LayoutRes.dialog_shake_prize;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        prizeBinding.tvPositive.setOnClickListener(this::onPositiveClicked);
        prizeBinding.tvNegative.setOnClickListener(this::onNegativeClicked);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Must run before initData, which reads prizeBinding to attach the click handlers.
        prizeBinding = (DialogShakePrizeBinding) this.binding;
        // title wins whenever it is non-empty, so the first two branches do the same thing.
        // fallbackTitle shows only when title is empty, and with both empty the layout's own text
        // stays.
        if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(fallbackTitle)) {
            prizeBinding.tvTitle.setText(title);
        } else if (!TextUtils.isEmpty(title)) {
            prizeBinding.tvTitle.setText(title);
        } else if (!TextUtils.isEmpty(fallbackTitle)) {
            prizeBinding.tvTitle.setText(fallbackTitle);
        }
        prizeBinding.tvPositive.setText(positiveText);
        prizeBinding.tvNegative.setText(negativeText);

        // With the builder's default of "", a dialog built without setNegativeText shows only the
        // positive button.
        if (TextUtils.isEmpty(negativeText)) {
            prizeBinding.tvNegative.setVisibility(View.GONE);
        } else {
            prizeBinding.tvNegative.setVisibility(View.VISIBLE);
        }
    }

    public static class ShakePrizeBuilder {
        public String title;
        public String fallbackTitle;
        public boolean cancelable;
        /**
         * Texts default to empty rather than null; fallbackTitle and gravity have no setters here
         * and are set through the public fields.
         */
        public String negativeText = "";
        public String positiveText = "";
        public int gravity = Gravity.CENTER;
        public ShakePrizeListener negativeListener;
        public ShakePrizeListener positiveListener;


        public ShakePrizeBuilder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public ShakePrizeBuilder setNegativeText(String negativeText) {
            this.negativeText = negativeText;
            return this;
        }

        public ShakePrizeBuilder setPositiveText(String positiveText) {
            this.positiveText = positiveText;
            return this;
        }

        public ShakePrizeBuilder setNegativeListener(ShakePrizeListener negativeListener) {
            this.negativeListener = negativeListener;
            return this;
        }

        public ShakePrizeBuilder setPositiveListener(ShakePrizeListener positiveListener) {
            this.positiveListener = positiveListener;
            return this;
        }

        public ShakePrizeBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public ShakePrizeDialog build() {
            ShakePrizeDialog cdp = new ShakePrizeDialog();
            cdp.title = title;
            cdp.fallbackTitle = fallbackTitle;
            cdp.gravity = gravity;
            cdp.negativeListener = negativeListener;
            cdp.positiveListener = positiveListener;
            cdp.negativeText = negativeText;
            cdp.positiveText = positiveText;
            // cancelable defaults to false, so unless setCancelable(true) was called, back presses
            // and outside taps don't close the dialog.
            cdp.setCancelable(cancelable);
            return cdp;
        }
    }


    public interface ShakePrizeListener {
        void onClick();
    }
}
