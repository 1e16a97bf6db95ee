// Stand-in back end: the payment parameters the shop's server gets from WeChat Pay for an order. WeChat itself is outside the shop and answers nothing here, so an order paid this way stays unpaid.
package com.evdania.ddshop.server;

import com.google.gson.JsonObject;

/** The "payment" object the app hands to the WeChat SDK (appid the app registers, a prepay id of the order). */
final class WechatPay {
    private WechatPay() {
    }

    static JsonObject payment(String orderSn) {
        JsonObject payment = new JsonObject();
        payment.addProperty("appid", "YOUR_WECHAT_APP_ID");
        payment.addProperty("partnerid", "0");
        payment.addProperty("prepayid", "wx" + orderSn);
        payment.addProperty("noncestr", Long.toHexString(orderSn.hashCode() & 0xffffffffL));
        payment.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        payment.addProperty("package", "Sign=WXPay");
        payment.addProperty("sign", "");
        JsonObject data = new JsonObject();
        data.add("payment", payment);
        return data;
    }
}
