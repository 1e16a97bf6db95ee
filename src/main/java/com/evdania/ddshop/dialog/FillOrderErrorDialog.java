/*
 * Shows why an order cannot be placed as it stands: goods that were deleted or taken off sale, and
 * goods that are out of stock, each in its own titled list. The Builder copies its values into the
 * dialog's public fields through the static setters. initView then picks the titles and decides
 * whether the negative action moves onto the positive button, using the partial flag and which
 * lists are non-empty. Each button click runs its callback, if one is set, and then dismisses.
 * These values are kept in plain fields, not in the arguments Bundle.
 */
package com.evdania.ddshop.dialog;

import app.resources.LayoutRes;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdania.ddshop.databinding.DialogFillOrderErrorBinding;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.view.adapter.goods.GoodsDeleteGoodsAdapter;
import com.evdania.ddshop.view.adapter.goods.GoodsSoldOutGoodsAdapter;
import com.evdania.ddshop.view.base.BaseDialogFragment;

import java.util.List;

public class FillOrderErrorDialog extends BaseDialogFragment {
    public DialogFillOrderErrorBinding dialogBinding;

    /**
     * Raw list given to GoodsDeleteGoodsAdapter; null and empty both mean "no deleted goods" and
     * hide that section.
     */
    public List deleteGoods;
    public String deleteTitle;
    public List soldOutGoods;
    public String soldOutTitle;
    /**
     * An empty or null value hides the negative button. initView may clear it after copying it to
     * positiveText.
     */
    public String negativeText;
    public OnClickCallback negativeListener;
    public String positiveText;
    public OnClickCallback positiveListener;
    /**
     * Chooses between the "some goods" titles (true) and the "all goods" titles (false). When
     * false, the negative action always moves to the positive button.
     */
    public boolean partial = false;

    public int gravity = Gravity.CENTER;

    public static void setDeleteGoods(FillOrderErrorDialog dialog, List deleteGoods) {
        dialog.deleteGoods = deleteGoods;
    }

    public static void setDeleteTitle(FillOrderErrorDialog dialog, String deleteTitle) {
        dialog.deleteTitle = deleteTitle;
    }

    public static void setNegativeListener(FillOrderErrorDialog dialog, OnClickCallback callback) {
        dialog.negativeListener = callback;
    }

    public static void setNegativeText(FillOrderErrorDialog dialog, String text) {
        dialog.negativeText = text;
    }

    public static void setPartial(FillOrderErrorDialog dialog, boolean partial) {
        dialog.partial = partial;
    }

    public static void setPositiveListener(FillOrderErrorDialog dialog, OnClickCallback callback) {
        dialog.positiveListener = callback;
    }

    public static void setPositiveText(FillOrderErrorDialog dialog, String text) {
        dialog.positiveText = text;
    }

    public static void setSoldOutGoods(FillOrderErrorDialog dialog, List soldOutGoods) {
        dialog.soldOutGoods = soldOutGoods;
    }

    public static void setSoldOutTitle(FillOrderErrorDialog dialog, String soldOutTitle) {
        dialog.soldOutTitle = soldOutTitle;
    }

    /**
     * Reads negativeListener when clicked, not when the listener was attached, so a swap made in
     * initView still applies. Dismisses even when no callback is set.
     */
    private void onNegativeClick(View view) {
        if (negativeListener != null) {
            negativeListener.onClick();
        }
        dismiss();
    }

    private void onPositiveClick(View view) {
        if (positiveListener != null) {
            positiveListener.onClick();
        }
        dismiss();
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.dialog_fill_order_error;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The lambdas call methods that read the callback fields when clicked, so these listeners
        // need not be attached after initView reassigns those fields.
        dialogBinding.tvNegative.setOnClickListener(v -> onNegativeClick(v));
        dialogBinding.tvPositive.setOnClickListener(v -> onPositiveClick(v));
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        dialogBinding = (DialogFillOrderErrorBinding) binding;
        // Where only one button is left, the negative action and text move to the positive button
        if (partial) {
            // With partial set and nothing deleted, only the sold-out title is set. deleteTitle is
            // left as given, but that section is hidden below anyway.
            if (deleteGoods == null || deleteGoods.size() <= 0) {
                soldOutTitle = "抱歉，您本单购买的商品部分无货！";
            } else {
                // Partial with only deleted goods is the one case that keeps two separate buttons.
                // Every other branch folds the negative action into the positive one.
                if (soldOutGoods == null || soldOutGoods.size() <= 0) {
                    deleteTitle = "抱歉，您本单购买的部分商品已被删除/下架！";
                } else {
                    deleteTitle = "抱歉，您本单购买的部分商品已被删除/下架！";
                    soldOutTitle = "抱歉，您本单购买的商品部分无货！";
                    // The positive listener and text given by the caller are overwritten here and
                    // cannot be recovered. Clearing negativeText then hides tvNegative below.
                    positiveListener = negativeListener;
                    positiveText = negativeText;
                    negativeText = "";
                }
            }
        } else {
            // Example: partial=false, deleteGoods empty, negativeText "Back". The title becomes
            // the "all out of stock" text, the positive button shows "Back" and runs the negative
            // callback, and tvNegative is GONE.
            if (deleteGoods == null || deleteGoods.size() <= 0) {
                soldOutTitle = "抱歉，您本单购买的商品全部无货！";
                positiveListener = negativeListener;
                positiveText = negativeText;
                negativeText = "";
            } else {
                if (soldOutGoods == null || soldOutGoods.size() <= 0) {
                    deleteTitle = "抱歉，您本单购买的全部商品已被删除/下架！";
                    positiveListener = negativeListener;
                    positiveText = negativeText;
                    negativeText = "";
                } else {
                    deleteTitle = "抱歉，您本单购买的部分商品已被删除/下架！";
                    soldOutTitle = "抱歉，您本单购买的商品部分无货！";
                    positiveListener = negativeListener;
                    positiveText = negativeText;
                    negativeText = "";
                }
            }
        }

        // Titles are set only when non-empty; otherwise the layout's own text stays.
        if (!TextUtils.isEmpty(deleteTitle)) {
            dialogBinding.tvDeleteGoodsTitle.setText(deleteTitle);
        }
        if (!TextUtils.isEmpty(soldOutTitle)) {
            dialogBinding.tvSoldOutGoodsTitle.setText(soldOutTitle);
        }

        if (!TextUtils.isEmpty(negativeText)) {
            dialogBinding.tvNegative.setVisibility(View.VISIBLE);
            dialogBinding.tvNegative.setText(negativeText);
        } else {
            dialogBinding.tvNegative.setVisibility(View.GONE);
        }
        // If the moved negativeText was empty, the positive button keeps its layout text, but its
        // click still runs the moved listener.
        if (!TextUtils.isEmpty(positiveText)) {
            dialogBinding.tvPositive.setText(positiveText);
        }

        GoodsDeleteGoodsAdapter deleteAdapter;
        // Each list section is shown only when its list has at least one item, and only then does
        // it get a layout manager and adapter.
        if (deleteGoods != null && deleteGoods.size() > 0) {
            dialogBinding.llDeleteGoods.setVisibility(View.VISIBLE);
            dialogBinding.recyclerViewDeleteGoods.setLayoutManager(new LinearLayoutManager(getContext()));
            deleteAdapter = new GoodsDeleteGoodsAdapter(deleteGoods);
            dialogBinding.recyclerViewDeleteGoods.setAdapter(deleteAdapter);
        } else {
            dialogBinding.llDeleteGoods.setVisibility(View.GONE);
        }

        GoodsSoldOutGoodsAdapter soldOutAdapter;
        if (soldOutGoods != null && soldOutGoods.size() > 0) {
            dialogBinding.llSoldOutGoods.setVisibility(View.VISIBLE);
            dialogBinding.recyclerViewSoldOut.setLayoutManager(new LinearLayoutManager(getContext()));
            soldOutAdapter = new GoodsSoldOutGoodsAdapter(soldOutGoods);
            dialogBinding.recyclerViewSoldOut.setAdapter(soldOutAdapter);
        } else {
            dialogBinding.llSoldOutGoods.setVisibility(View.GONE);
        }

        ViewGroup.LayoutParams layoutParams = dialogBinding.llParent.getLayoutParams();
        int deleteCount = deleteGoods != null ? deleteGoods.size() : 0;
        int soldOutCount = soldOutGoods != null ? soldOutGoods.size() : 0;
        // Counts both lists together. Example: 2 deleted + 1 sold out = 3, so the parent is fixed
        // at 210dp; 1 + 1 = 2 keeps WRAP_CONTENT.
        if (deleteCount + soldOutCount > 2) {
            //子项超过2个时，固定高度
            layoutParams.height = ScreenUtil.dip2px(210.0F);
        } else {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        dialogBinding.llParent.setLayoutParams(layoutParams);

    }

    /**
     * Callback with no arguments, run before the dialog dismisses itself.
     */
    public interface OnClickCallback {
        void onClick();
    }

    public static class Builder {
        public List deleteGoods;
        public String deleteTitle;
        public List soldOutGoods;
        public String soldOutTitle;
        /**
         * Both texts default to "", so a dialog built without setNegativeText shows no negative
         * button unless initView moves text into it.
         */
        public String negativeText = "";
        public OnClickCallback negativeListener;
        public String positiveText = "";
        public OnClickCallback positiveListener;
        public boolean partial = false;
        public boolean cancelable;

        /**
         * Titles may be replaced in initView: every branch there sets at least one title.
         * Cancelability goes through the DialogFragment itself rather than a field.
         */
        public FillOrderErrorDialog build() {
            FillOrderErrorDialog dialog = new FillOrderErrorDialog();
            FillOrderErrorDialog.setDeleteTitle(dialog, deleteTitle);
            FillOrderErrorDialog.setDeleteGoods(dialog, deleteGoods);
            FillOrderErrorDialog.setSoldOutTitle(dialog, soldOutTitle);
            FillOrderErrorDialog.setSoldOutGoods(dialog, soldOutGoods);
            FillOrderErrorDialog.setNegativeListener(dialog, negativeListener);
            FillOrderErrorDialog.setPositiveListener(dialog, positiveListener);
            FillOrderErrorDialog.setNegativeText(dialog, negativeText);
            FillOrderErrorDialog.setPositiveText(dialog, positiveText);
            FillOrderErrorDialog.setPartial(dialog, partial);
            dialog.setCancelable(cancelable);
            return dialog;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setPartial(boolean partial) {
            this.partial = partial;
            return this;
        }

        public FillOrderErrorDialog.Builder setDeleteGoods(List deleteGoods) {
            this.deleteGoods = deleteGoods;
            return this;
        }

        public FillOrderErrorDialog.Builder setDeleteTitle(String deleteTitle) {
            this.deleteTitle = deleteTitle;
            return this;
        }

        public FillOrderErrorDialog.Builder setNegativeText(String negativeText) {
            this.negativeText = negativeText;
            return this;
        }

        public FillOrderErrorDialog.Builder setNegativeListener(OnClickCallback negativeListener) {
            this.negativeListener = negativeListener;
            return this;
        }

        public FillOrderErrorDialog.Builder setPositiveListener(OnClickCallback positiveListener) {
            this.positiveListener = positiveListener;
            return this;
        }

        public FillOrderErrorDialog.Builder setPositiveText(String positiveText) {
            this.positiveText = positiveText;
            return this;
        }

        public FillOrderErrorDialog.Builder setSoldOutGoods(List soldOutGoods) {
            this.soldOutGoods = soldOutGoods;
            return this;
        }

        public FillOrderErrorDialog.Builder setSoldOutTitle(String soldOutTitle) {
            this.soldOutTitle = soldOutTitle;
            return this;
        }
    }
}
