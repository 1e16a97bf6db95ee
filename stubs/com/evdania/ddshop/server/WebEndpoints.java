// Stand-in back end: the shop's H5 pages: signed links that log the app's user into a page, and the WeChat pay data of the coupon activity and VIP orders that a page asks the app to pay.
package com.evdania.ddshop.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.UUID;

/**
 * v3/user/generate answers auth_url: the shop's H5 login page (config h5_url) with a one-time code
 * kept under "h5_auth_codes" (code, user_id, redirect_url), and the redirect_url it leads on to.
 * The pay data is for an order of the user's: a coupon activity order ("coupon_act_orders", by id)
 * or a VIP order ("vip_orders", by order_sn), unpaid; the WeChat parameters are signed with the
 * stand-in's key, and no payment follows (the WeChat SDK answers nothing here).
 */
class WebEndpoints implements ShopServer.Part {
    private static final String WX_APP_ID = "wx_stand_in";
    private static final String WX_PARTNER_ID = "1900000000";

    @Override
    public void register(ShopServer server) {
        server.on("v3/user/generate", request -> {
            JsonObject user = request.user();
            String redirect = request.required("redirect_url");
            String code = UUID.randomUUID().toString().replace("-", "");
            JsonObject auth = new JsonObject();
            auth.addProperty("code", code);
            auth.add("user_id", user.get("id"));
            auth.addProperty("redirect_url", redirect);
            request.store.list("h5_auth_codes").add(auth);
            JsonObject data = new JsonObject();
            data.addProperty("auth_url", HomeEndpoints.str(request.store.object("config"), "h5_url") + "/auth/login?code=" + code
                    + "&redirect_url=" + URLEncoder.encode(redirect, StandardCharsets.UTF_8));
            return data;
        });
        server.on("v3/couponAct/payInfo", request -> pay(request, "coupon_act_orders", "id", request.required("id")));
        server.on("v3/vip/pay_data", request -> pay(request, "vip_orders", "order_sn", request.required("order_sn")));
    }

    static JsonObject pay(ApiRequest request, String orders, String key, String value) throws ApiError {
        JsonObject user = request.user();
        JsonObject order = null;
        for (JsonElement e : request.store.list(orders)) {
            JsonObject o = e.getAsJsonObject();
            if (value.equals(HomeEndpoints.str(o, key)) && o.get("user_id").equals(user.get("id"))) order = o;
        }
        if (order == null) throw new ApiError(1001, "订单不存在");
        if ("1".equals(HomeEndpoints.str(order, "pay_status"))) throw new ApiError(1002, "订单已支付");
        JsonObject payment = new JsonObject();
        payment.addProperty("appid", WX_APP_ID);
        payment.addProperty("partnerid", WX_PARTNER_ID);
        payment.addProperty("prepayid", "wx" + value + System.currentTimeMillis());
        payment.addProperty("noncestr", UUID.randomUUID().toString().replace("-", ""));
        payment.addProperty("timestamp", System.currentTimeMillis() / 1000);
        payment.addProperty("package", "Sign=WXPay");
        payment.addProperty("sign", sign("appid=" + WX_APP_ID + "&noncestr=" + payment.get("noncestr").getAsString()
                + "&package=Sign=WXPay&partnerid=" + WX_PARTNER_ID + "&prepayid=" + payment.get("prepayid").getAsString()
                + "&timestamp=" + payment.get("timestamp").getAsLong() + "&key=stand-in"));
        JsonObject data = new JsonObject();
        data.add("payment", payment);
        return data;
    }

    private static String sign(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02X", b));
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
