// Stand-in back end: the order endpoints: the user's orders by status, paged, and an order's detail.
package com.evdania.ddshop.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Orders live in "orders" (see RefundEndpoints), with order_status ("1" to pay, "2" to ship, "3" to
 * receive, "4" to evaluate ...), order_sn, add_time, order_amount and type. The list's order_type
 * "0" (or none) takes every status; any other takes the orders whose order_status equals it.
 */
class OrderEndpoints implements ShopServer.Part {

    private static final int PAGE_SIZE = 10;
    private static final String[] INFO = {"order_id", "address_id", "order_sn", "add_time", "order_amount", "type", "shop_name", "seller_id"};

    @Override
    public void register(ShopServer server) {
        server.on("v4/order", request -> {
            JsonObject user = request.user();
            String type = request.param("order_type");
            JsonArray found = new JsonArray();
            for (JsonElement e : request.store.list("orders")) {
                JsonObject order = e.getAsJsonObject();
                if (!order.get("user_id").equals(user.get("id"))) continue;
                if (type != null && !type.isEmpty() && !"0".equals(type) && !type.equals(HomeEndpoints.str(order, "order_status"))) continue;
                found.add(row(order));
            }
            String pageParam = request.param("page");
            int page = pageParam != null && pageParam.matches("\\d{1,6}") ? Math.max(1, Integer.parseInt(pageParam)) : 1;
            JsonArray data = new JsonArray();
            for (int i = (page - 1) * PAGE_SIZE; i < Math.min(found.size(), page * PAGE_SIZE); i++) data.add(found.get(i));
            JsonObject pagination = new JsonObject();
            pagination.addProperty("total_pages", (found.size() + PAGE_SIZE - 1) / PAGE_SIZE);
            JsonObject meta = new JsonObject();
            meta.add("pagination", pagination);
            JsonObject list = new JsonObject();
            list.add("data", data);
            list.add("meta", meta);
            JsonObject result = new JsonObject();
            result.addProperty("user_buy_sell", "");
            result.addProperty("has_recommend", false);
            result.add("order_list", list);
            return result;
        });
        server.on("v4/order/detail", request -> {
            JsonObject order = request.store.find("orders", "order_id", request.required("order_id"));
            if (order == null || !order.get("user_id").equals(request.user().get("id"))) throw new ApiError(404, "订单不存在");
            JsonObject detail = order.deepCopy();
            detail.remove("user_id");
            detail.add("goods", goods(order));
            if (!detail.has("type")) detail.addProperty("type", "");
            detail.add("shop_id", order.get("seller_id"));
            detail.addProperty("appOrderSign", HomeEndpoints.str(order, "order_status"));
            if (!detail.has("pay_details")) detail.add("pay_details", new JsonArray());
            detail.addProperty("server_time", String.valueOf(System.currentTimeMillis() / 1000));
            return detail;
        });
        server.on("v3/order/gifts", request -> {
            JsonObject order = request.store.find("orders", "order_id", request.required("order_id"));
            if (order == null || !order.get("user_id").equals(request.user().get("id"))) throw new ApiError(404, "订单不存在");
            return order.has("gifts") ? order.getAsJsonArray("gifts") : new JsonArray();
        });
    }

    /** An order as a list row: order_info, goods, its pre-sale info (none for a plain order), no buttons. */
    private static JsonObject row(JsonObject order) {
        JsonObject info = new JsonObject();
        for (String f : INFO) {
            if (order.has(f)) info.add(f, order.get(f));
        }
        JsonObject row = new JsonObject();
        row.add("order_info", info);
        row.add("goods", goods(order));
        row.add("button", new JsonArray());
        row.add("pre_info", order.has("pre_info") ? order.get("pre_info") : new JsonObject());
        return row;
    }

    /** The order's goods as the app reads them: the thumb as image. */
    private static JsonArray goods(JsonObject order) {
        JsonArray goods = new JsonArray();
        for (JsonElement e : order.getAsJsonArray("goods")) {
            JsonObject item = e.getAsJsonObject().deepCopy();
            item.add("image", item.get("goods_thumb"));
            goods.add(item);
        }
        return goods;
    }
}
