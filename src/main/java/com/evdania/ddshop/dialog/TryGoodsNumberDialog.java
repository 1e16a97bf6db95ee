/*
 * Confirms a trial-goods slot by showing a number and a note that the order is placed
 * automatically, with the price shown in color unless autoOrder is set.
 * TryGoodsNumberDialogBuilder.build copies its values into the fragment through the static
 * setters, so they live only in fields and not in the arguments. Confirming calls the listener and
 * then opens AddAddressTryGoodDialog with goodsId as its log id. The dialog closes itself when
 * "TryGoodsNumberDialog" is posted on the close_dialog bus channel.
 */
package com.evdania.ddshop.dialog;

import app.resources.LayoutRes;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import com.evdania.ddshop.databinding.DialogTryGoodsNumberBinding;
import com.evdania.ddshop.view.base.BaseDialogFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;

import text.SpanTextBuilder;

public class TryGoodsNumberDialog extends BaseDialogFragment {
    private String price;
    private String number;
    private boolean autoOrder;
    private String goodsId;
    private OnConfirmListener listener;
    private String hint;
    private int gravity = Gravity.CENTER;

    private DialogTryGoodsNumberBinding binding;

    /**
     * Does not dismiss this dialog; it stays open until a close_dialog event names it, and the
     * address dialog opens even with no listener.
     */
    private void onConfirmClick(View view) {
        if (null != listener) {
            listener.onConfirm();
        }
        new AddAddressTryGoodDialog.AddAddressTryGoodDialogBuilder().setCancelable(false)
                .setTryLogId(goodsId)
                .setTitle("填写收货地址")
                .build()
                .showDialog(getActivity().getSupportFragmentManager());
    }


    public interface OnConfirmListener {
        void onConfirm();
    }

    /**
     * Static setters let the builder reach the private fields of a new instance.
     */
    public static void setHint(TryGoodsNumberDialog instance, String hint) {
        instance.hint = hint;
    }

    public static void setGravity(TryGoodsNumberDialog instance, int gravity) {
        instance.gravity = gravity;
    }

    public static void setAutoOrder(TryGoodsNumberDialog instance, boolean autoOrder) {
        instance.autoOrder = autoOrder;
    }

    public static void setNumber(TryGoodsNumberDialog instance, String number) {
        instance.number = number;
    }

    public static void setPrice(TryGoodsNumberDialog instance, String price) {
        instance.price = price;
    }

    public static void setListener(TryGoodsNumberDialog instance, OnConfirmListener listener) {
        instance.listener = listener;
    }

    public static void setGoodsId(TryGoodsNumberDialog instance, String goodsId) {
        instance.goodsId = goodsId;
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.dialog_try_goods_number;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // binding must already be assigned by initView when this runs.
        binding.tvPositive.setOnClickListener(this::onConfirmClick);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding = (DialogTryGoodsNumberBinding) dataBinding;
        binding.tvNumber.setText(number);
        // With autoOrder the note has no price; otherwise the price sits in orange between two
        // text parts, and a null price is shown as "null" through String.format.
        if (autoOrder) {
            binding.tvPrice.setText("获得本期名额后，将自动下单");
        } else {
            binding.tvPrice.setText(new SpanTextBuilder().append("获得本期名额后,将自动下单,需支付")
                    .appendColored(String.format("%s", price), Color.parseColor("#FF723A")).append("费用").build());
        }

        // Observing with this fragment as owner ties the subscription to its lifecycle.
        LiveEventBus.get("close_dialog", String.class).observe(this, s -> onCloseEvent(s));
    }

    private void onCloseEvent(String tag) {
        // Events carrying any other tag are ignored, so other dialogs can share the channel.
        if ("TryGoodsNumberDialog".equals(tag)) {
            dismiss();
        }
    }

    /**
     * Defaults: hint "", gravity centered, not cancelable unless setCancelable(true) is called.
     */
    public  static class TryGoodsNumberDialogBuilder {
        private String price;
        private String hint = "";
        private String number;
        private int gravity = Gravity.CENTER;
        private boolean cancelable;
        private OnConfirmListener listener;
        private boolean autoOrder;
        private String goodsId;

        public TryGoodsNumberDialogBuilder setAutoOrder(boolean autoOrder) {
            this.autoOrder = autoOrder;
            return this;
        }

        public TryGoodsNumberDialogBuilder setPrice(String price) {
            this.price = price;
            return this;
        }

        public TryGoodsNumberDialogBuilder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public TryGoodsNumberDialogBuilder setListener(OnConfirmListener listener) {
            this.listener = listener;
            return this;
        }

        public TryGoodsNumberDialogBuilder setNumber(String number) {
            this.number = number;
            return this;
        }

        public TryGoodsNumberDialogBuilder setGoodsId(String goodsId) {
            this.goodsId = goodsId;
            return this;
        }

        public TryGoodsNumberDialog build() {
            TryGoodsNumberDialog dialog = new TryGoodsNumberDialog();
            TryGoodsNumberDialog.setNumber(dialog, number);
            TryGoodsNumberDialog.setPrice(dialog, price);
            TryGoodsNumberDialog.setGravity(dialog, gravity);
            TryGoodsNumberDialog.setListener(dialog, listener);
            TryGoodsNumberDialog.setHint(dialog, hint);
            TryGoodsNumberDialog.setAutoOrder(dialog, autoOrder);
            TryGoodsNumberDialog.setGoodsId(dialog, goodsId);
            // Cancelability is applied through the fragment's own setCancelable rather than a
            // stored field.
            dialog.setCancelable(cancelable);
            return dialog;
        }
    }

}
