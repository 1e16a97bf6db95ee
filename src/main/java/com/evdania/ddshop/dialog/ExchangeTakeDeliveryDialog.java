/*
 * Shows the goods name and held quantity of an exchange order. On submit it opens
 * ExchangeBuyNowActivity with a GoodsBean built from the order, plus the quantity, and then
 * dismisses. Builder sets the order field and cancelability. initView and the submit handler both
 * read that order, so it must be set before the dialog is shown.
 */
package com.evdania.ddshop.dialog;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.evdania.ddshop.bean.goods.GoodsBean;
import com.evdania.ddshop.bean.mine.ExchangeOrderBean;
import com.evdania.ddshop.view.activity.mine.exchange.ExchangeBuyNowActivity;
import com.evdania.ddshop.view.base.BaseDialogFragment;

/**
 * Confirms taking delivery of the goods still held by an exchange order, then opens the
 * take-delivery order screen for them.
 */
public class ExchangeTakeDeliveryDialog extends BaseDialogFragment {

    /**
     * Read by initView and onSubmitClick, and both call getGoods() on it, so neither the order nor
     * its goods may be null.
     */
    public ExchangeOrderBean order;

    @Override
    public int getLayoutId() {
        return LayoutRes.dialog_exchange_take_delivery;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ((TextView) rootView.findViewById(IdRes.tv_goods_name)).setText(order.getGoods().getGoods_name());
        ((TextView) rootView.findViewById(IdRes.tv_goods_number)).setText("x " + order.getNumber());
        rootView.findViewById(IdRes.stv_submit).setOnClickListener(this::onSubmitClick);
        rootView.findViewById(IdRes.iv_close_dialog).setOnClickListener(this::onCloseClick);
    }

    private void onSubmitClick(View view) {
        // The order id goes as act_id, which the order screen sends as seckill_id with act_type 20.
        GoodsBean goods = new GoodsBean();
        // Only the goods id and act id are filled in. Every other GoodsBean field keeps its
        // default.
        goods.setGoods_id(order.getGoods().getGoods_id());
        goods.setAct_id(order.getId());
        Intent intent = new Intent(getActivity(), ExchangeBuyNowActivity.class);
        intent.putExtra("data", goods);
        // The quantity travels as its own extra under goods_number, beside the goods bean under
        // data.
        intent.putExtra("goods_number", order.getNumber());
        startActivity(intent);
        // Dismissing after startActivity closes this dialog, so it is gone when the user returns
        // from the order screen.
        dismiss();
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    public static class Builder {
        public boolean cancelable;
        public ExchangeOrderBean order;

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setOrder(ExchangeOrderBean order) {
            this.order = order;
            return this;
        }

        /**
         * Builder fields are copied onto a new dialog. setCancelable controls whether back-press
         * and outside touches can dismiss it.
         */
        public ExchangeTakeDeliveryDialog build() {
            ExchangeTakeDeliveryDialog dialog = new ExchangeTakeDeliveryDialog();
            dialog.order = order;
            dialog.setCancelable(cancelable);
            return dialog;
        }
    }
}
