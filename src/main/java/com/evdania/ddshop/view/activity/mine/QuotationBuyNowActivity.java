/*
 * Supplies the quotation-order specifics to BaseBuyNowActivity: the layout, the checkout and done
 * endpoints, the single order parameter, and the order detail screen to open once the order is
 * placed.
 */
package com.evdania.ddshop.view.activity.mine;

import app.resources.LayoutRes;

import android.content.Intent;

import com.evdania.ddshop.view.activity.order.OrderDetailActivity;
import com.evdania.ddshop.view.base.BaseBuyNowActivity;

import java.util.HashMap;

/**
 * Turns an accepted quotation (its quotation_sn comes under "order_id") into an order; once
 * placed, the order's detail page opens.
 */
public class QuotationBuyNowActivity extends BaseBuyNowActivity {

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_quotation_buy_now_layout;
    }

    @Override
    public String getCheckoutUrl() {
        return "https://api.shop.example/api/app/v3/order/quotation/checkout";
    }

    @Override
    public String getDoneUrl() {
        return "https://api.shop.example/api/app/v3/order/quotation/done";
    }

    @Override
    public HashMap<String, String> getOrderParams() {
        HashMap<String, String> params = new HashMap<>();
        // The "order_id" extra carries the quotation number, so it is sent as quotation_sn rather
        // than as an order id.
        params.put("quotation_sn", getIntentStringExtra("order_id"));
        return params;
    }

    @Override
    public void onOrderPlaced(String orderId) {
        // Here orderId is the placed order's id, which the detail page receives under the
        // "order_id" key.
        startActivity(new Intent(this, OrderDetailActivity.class).putExtra("order_id", orderId));
    }
}
