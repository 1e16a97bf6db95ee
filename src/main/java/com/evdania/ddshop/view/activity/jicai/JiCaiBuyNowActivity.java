/*
 * Supplies the collective-purchase specifics to BaseBuyNowActivity: the layout, the checkout and
 * done endpoints, the order parameters read from the intent, and the screen to open once the order
 * is placed.
 */
package com.evdania.ddshop.view.activity.jicai;

import app.resources.LayoutRes;

import android.content.Intent;

import com.evdania.ddshop.view.base.BaseBuyNowActivity;

import java.util.HashMap;

/**
 * Confirms a collective-purchase order for the "seckill_id" activity and "goods_number" count;
 * once placed, the success page opens.
 */
public class JiCaiBuyNowActivity extends BaseBuyNowActivity {

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_jicai_buy_now_layout;
    }

    @Override
    public String getCheckoutUrl() {
        return "https://api.shop.example/api/app/v3/order/jicai/checkout";
    }

    @Override
    public String getDoneUrl() {
        return "https://api.shop.example/api/app/v3/order/jicai/done";
    }

    @Override
    public HashMap<String, String> getOrderParams() {
        HashMap<String, String> params = new HashMap<>();
        // Both intent extras are passed through unchanged as seckill_id and goods_number.
        params.put("seckill_id", getIntentStringExtra("seckill_id"));
        params.put("goods_number", getIntentStringExtra("goods_number"));
        return params;
    }

    @Override
    public void onOrderPlaced(String orderId) {
        // Opens the success screen with the new order id under "order_id"; this method does not
        // finish the current screen.
        startActivity(new Intent(this, JiCaiOrderDownSuccessActivity.class).putExtra("order_id", orderId));
    }
}
