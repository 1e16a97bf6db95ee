/*
 * Shows a titled dialog listing the goods an offer can be used on, using a vertical RecyclerView.
 * The nested builder copies its fields onto a new dialog through static setters; initView then
 * sets the title and binds the list to a GoodsCanUseGoodsAdapter. initData wires the confirm
 * button, which only dismisses the dialog. It reads binding6, so it depends on initView having run
 * first.
 */
package com.evdania.ddshop.dialog;

import app.resources.LayoutRes;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdania.ddshop.databinding.DialogCanUseGoodsBinding;
import com.evdania.ddshop.view.adapter.goods.GoodsCanUseGoodsAdapter;
import com.evdania.ddshop.view.base.BaseDialogFragment;

import java.util.List;

public class CanUseGoodsDialog extends BaseDialogFragment {

    public String title;
    public String subtitle;
    public String emptyHint;
    /**
     * This is a raw List, passed unchanged to the adapter.
     */
    public List goodsList;

    /**
     * Assigned in initView; initData reads it.
     */
    public DialogCanUseGoodsBinding binding6;
    public int gravity = Gravity.CENTER;

    public static void setTitle(CanUseGoodsDialog dialog, String title) {
        dialog.title = title;
    }

    public static void setSubtitle(CanUseGoodsDialog dialog, String subtitle) {
        dialog.subtitle = subtitle;
    }

    public static void setGoodsList(CanUseGoodsDialog dialog, List goodsList) {
        dialog.goodsList = goodsList;
    }

    public static void setGravity(CanUseGoodsDialog dialog, int gravity) {
        dialog.gravity = gravity;
    }

    public static void setEmptyHint(CanUseGoodsDialog dialog, String emptyHint) {
        dialog.emptyHint = emptyHint;
    }

    public static void applyCallback(CanUseGoodsDialog dialog, CanUseCallback callback) {
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.dialog_can_use_goods;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding6 = (DialogCanUseGoodsBinding) this.binding;

        // A null or empty title leaves the layout's default title text in place.
        if (!TextUtils.isEmpty(title)){
            binding6.tvTitle.setText(title);
        }

        // Without a LayoutManager the RecyclerView would lay out no items, so one is set before
        // the adapter.
        binding6.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        GoodsCanUseGoodsAdapter goodsAdapter = new GoodsCanUseGoodsAdapter(goodsList);
        binding6.recyclerView.setAdapter(goodsAdapter);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // binding6 is assigned in initView, so this line needs initView to have run before
        // initData.
        binding6.tvPositive.setOnClickListener(this::onConfirmClick);
    }

    private void onConfirmClick(View view) {
        dismiss();
    }

    public interface CanUseCallback {

    }

    /**
     * Only goodsList and cancelable have fluent setters. Title, subtitle, gravity and emptyHint
     * can only be changed through the public fields before calling build().
     */
    public static class CanUseGoodsDialogBuilder {
        public boolean cancelable;
        public String title;
        public String subtitle;
        public List goodsList;
        public int gravity = Gravity.CENTER;
        /**
         * It starts as an empty string rather than null.
         */
        public String emptyHint = "";

        public CanUseGoodsDialogBuilder setGoodsList(List goodsList) {
            this.goodsList = goodsList;
            return this;
        }

        public CanUseGoodsDialogBuilder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /**
         * Each call yields a new dialog; the callback is always passed as null.
         */
        public CanUseGoodsDialog build() {
            CanUseGoodsDialog dialog = new CanUseGoodsDialog();
            setTitle(dialog, title);
            setSubtitle(dialog,subtitle);
            CanUseGoodsDialog.setGoodsList(dialog, goodsList);
            setGravity(dialog, gravity);
            applyCallback(dialog, null);
            setEmptyHint(dialog,emptyHint);
            dialog.setCancelable(cancelable);
            return dialog;
        }
    }
}
