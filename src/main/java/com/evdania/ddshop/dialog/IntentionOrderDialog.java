/*
 * Fills a confirmation layout from public fields that IntentionOrderDialogBuilder sets: the title,
 * the confirm label, and the supply listing's name, price and unit. A text is written only when
 * its view exists in the layout and the value is non-empty; otherwise the layout's own text stays.
 * Either button dismisses first and then calls the listener, if one is set. Confirm passes the
 * listing's goods_sn, or null when no listing was set.
 */
package com.evdania.ddshop.dialog;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.evdania.ddshop.bean.inqiruy.SupplyDetails;
import com.evdania.ddshop.view.base.BaseDialogFragment;

/**
 * Asks to confirm an intention order for a supply listing: shows the goods with its price and unit,
 * then reports cancel or confirm (with the listing's goods number) to the listener.
 */
public class IntentionOrderDialog extends BaseDialogFragment {

    public String title;
    public String confirmText;
    public SupplyDetails supplyDetails;
    public IntentionOrderListener listener;

    /**
     * Both callbacks run after dismiss has been called. onConfirm can receive null.
     */
    public interface IntentionOrderListener {
        void onCancel();

        void onConfirm(String orderNo);
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.dialog_intention_order;
    }

    @Override
    public void initView(Bundle bundle) {
        // Views are looked up on the binding root and null-checked, so a layout that lacks any of
        // these ids still works.
        View root = binding.getRoot();
        setText(root, IdRes.tv_title, title);
        // Without supply details, the goods name, price and unit views keep their layout text.
        if (supplyDetails != null) {
            setText(root, IdRes.tv_goods_name, supplyDetails.getGoods_name());
            setText(root, IdRes.tv_price, supplyDetails.getShop_price());
            setText(root, IdRes.tv_unit, supplyDetails.getUnit());
        }
        // tv_confirm is given the confirm label here and is also wired below as the confirm
        // button.
        setText(root, IdRes.tv_confirm, confirmText);
        View cancel = root.findViewById(IdRes.tv_cancel);
        if (cancel != null) {
            cancel.setOnClickListener(this::onCancelClick);
        }
        View confirm = root.findViewById(IdRes.tv_confirm);
        if (confirm != null) {
            confirm.setOnClickListener(this::onConfirmClick);
        }
    }

    /**
     * Skips null or empty text (TextUtils.isEmpty covers both) and missing views. For example, a
     * null confirmText leaves the layout's default label in place.
     */
    private static void setText(View root, int id, String text) {
        TextView view = root.findViewById(id);
        if (view != null && !TextUtils.isEmpty(text)) {
            view.setText(text);
        }
    }

    private void onCancelClick(View v) {
        dismiss();
        if (listener != null) {
            listener.onCancel();
        }
    }

    private void onConfirmClick(View v) {
        // Dismiss comes before the callback, so whatever the listener opens appears after this
        // dialog has started closing.
        dismiss();
        if (listener != null) {
            // The listing's goods_sn is what reaches the listener as orderNo.
            listener.onConfirm(supplyDetails == null ? null : supplyDetails.getGoods_sn());
        }
    }

    public static class IntentionOrderDialogBuilder {
        public String title;
        public String confirmText;
        public boolean cancelable;
        public SupplyDetails supplyDetails;
        public IntentionOrderListener listener;

        /**
         * Copies every builder field onto a new dialog. None of them is required: setText skips
         * empty texts, initView checks supplyDetails, and the click handlers check listener and
         * supplyDetails for null.
         */
        public IntentionOrderDialog build() {
            IntentionOrderDialog dialog = new IntentionOrderDialog();
            dialog.title = title;
            dialog.confirmText = confirmText;
            dialog.supplyDetails = supplyDetails;
            dialog.listener = listener;
            dialog.setCancelable(cancelable);
            return dialog;
        }

        public IntentionOrderDialogBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public IntentionOrderDialogBuilder setConfirmText(String confirmText) {
            this.confirmText = confirmText;
            return this;
        }

        public IntentionOrderDialogBuilder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public IntentionOrderDialogBuilder setSupplyDetails(SupplyDetails supplyDetails) {
            this.supplyDetails = supplyDetails;
            return this;
        }

        public IntentionOrderDialogBuilder setListener(IntentionOrderListener listener) {
            this.listener = listener;
            return this;
        }
    }
}
