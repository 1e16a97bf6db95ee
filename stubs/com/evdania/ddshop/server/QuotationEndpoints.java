// Stand-in back end: quotation orders: the user's quotations by status and keyword, the checkout of one and placing it as a shop order.
package com.evdania.ddshop.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

/**
 * Quotations that sellers made for a user live in "quotations" (quotation_sn, user_id, seller_id, shop_name,
 * status 0 to confirm, 1 confirmed, 2 expired, amount, expiration_date, order_id, data: the goods). Placing
 * one makes an order to pay (order_status "1") in "orders", in the shape OrderEndpoints reads.
 */
class QuotationEndpoints implements ShopServer.Part {

    private static final int PAGE_SIZE = 15;

    @Override
    public void register(ShopServer server) {
        server.on("v3/order/quotation/index", request -> {
            String userId = request.user().get("id").getAsString();
            String status = request.param("status");
            String keyword = QuoteEndpoints.text(request, "keyword");
            JsonArray found = new JsonArray();
            for (JsonElement e : request.store.list("quotations")) {
                JsonObject quotation = e.getAsJsonObject();
                if (!userId.equals(quotation.get("user_id").getAsString())) continue;
                if (status != null && !status.isEmpty() && !status.equals(quotation.get("status").getAsString())) continue;
                if (!keyword.isEmpty() && !mentions(quotation, keyword)) continue;
                found.add(quotation);
            }
            String pageParam = request.param("page");
            int page = pageParam != null && pageParam.matches("\\d{1,6}") ? Math.max(1, Integer.parseInt(pageParam)) : 1;
            JsonArray data = new JsonArray();
            for (int i = (page - 1) * PAGE_SIZE; i < Math.min(found.size(), page * PAGE_SIZE); i++) data.add(found.get(i));
            ShopServer.Paged paged = new ShopServer.Paged(data, PAGE_SIZE, Math.max(1, (found.size() + PAGE_SIZE - 1) / PAGE_SIZE));
            paged.meta.getAsJsonObject("pagination").addProperty("per_page", PAGE_SIZE);
            return paged;
        });
        server.on("v3/order/quotation/checkout", request -> {
            JsonObject user = request.user();
            JsonObject quotation = open(request, user);
            JsonObject checkout = new JsonObject();
            JsonObject address = address(request, user, request.param("address_id"));
            checkout.add("address", address == null ? new JsonObject() : address);
            checkout.add("shop_name", quotation.get("shop_name"));
            checkout.add("goods", quotation.get("data"));
            checkout.add("total", quotation.get("amount"));
            return checkout;
        });
        server.on("v3/order/quotation/done", request -> {
            JsonObject user = request.user();
            JsonObject quotation = open(request, user);
            JsonObject address = address(request, user, request.required("address_id"));
            if (address == null) throw new ApiError(422, "请选择收货地址");
            JsonArray orders = request.store.list("orders");
            JsonObject order = new JsonObject();
            String id = String.valueOf(700000 + orders.size() + 1);
            order.addProperty("order_id", id);
            order.addProperty("order_sn", "QO" + id);
            order.add("user_id", user.get("id"));
            order.addProperty("order_status", "1");
            order.addProperty("add_time", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
            order.add("order_amount", quotation.get("amount"));
            order.addProperty("type", "");
            order.add("shop_name", quotation.get("shop_name"));
            order.add("seller_id", quotation.get("seller_id"));
            order.add("address_id", address.get("address_id"));
            order.addProperty("postscript", QuoteEndpoints.text(request, "postscript"));
            JsonArray goods = new JsonArray();
            int n = 0;
            for (JsonElement g : quotation.getAsJsonArray("data")) {
                JsonObject line = g.getAsJsonObject().deepCopy();
                line.addProperty("order_goods_id", id + "" + (++n));
                goods.add(line);
            }
            order.add("goods", goods);
            orders.add(order);
            quotation.addProperty("status", "1");
            quotation.addProperty("order_id", id);
            JsonObject result = new JsonObject();
            result.addProperty("order_id", id);
            return result;
        });
    }

    /** The user's quotation named by quotation_sn that still waits for confirmation. */
    private static JsonObject open(ApiRequest request, JsonObject user) throws ApiError {
        JsonObject quotation = request.store.find("quotations", "quotation_sn", request.required("quotation_sn"));
        if (quotation == null || !quotation.get("user_id").getAsString().equals(user.get("id").getAsString())) throw new ApiError(404, "报价单不存在");
        if ("2".equals(quotation.get("status").getAsString())) throw new ApiError(422, "报价单已过期");
        if (!"0".equals(quotation.get("status").getAsString())) throw new ApiError(422, "报价单已确认");
        return quotation;
    }

    /** The user's address of the id, or the default one when no id is given. */
    private static JsonObject address(ApiRequest request, JsonObject user, String addressId) {
        for (JsonElement e : request.store.list("addresses")) {
            JsonObject a = e.getAsJsonObject();
            if (!a.get("user_id").getAsString().equals(user.get("id").getAsString())) continue;
            if (addressId != null && !addressId.isEmpty() ? addressId.equals(a.get("address_id").getAsString()) : "1".equals(QuoteEndpoints.text(a, "used"))) return a;
        }
        return null;
    }

    private static boolean mentions(JsonObject quotation, String keyword) {
        if (quotation.get("quotation_sn").getAsString().contains(keyword)) return true;
        for (JsonElement g : quotation.getAsJsonArray("data")) {
            if (QuoteEndpoints.text(g.getAsJsonObject(), "goods_name").contains(keyword)) return true;
        }
        return false;
    }
}
