// Stand-in back end: the platform core's endpoints: the analytics id of the logged-in user and the analytics data of the user's cart and orders.
package com.evdania.ddshop.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

/**
 * The analytics id (uuid) is made once per user and kept on the user, so every request of the
 * same user answers the same uuid; id is the user's id. The cart data describes the user's checked
 * cart lines (is_pay "1") as the buy_now event lists goods; the order data describes the user's
 * orders of order_ids, with the user's order count and first and last order times.
 */
class CoreEndpoints implements ShopServer.Part {
    @Override
    public void register(ShopServer server) {
        server.on("v3/volcano/user", request -> {
            JsonObject user = request.user();
            if (!user.has("volcano_uuid")) {
                user.addProperty("volcano_uuid", UUID.randomUUID().toString().replace("-", ""));
            }
            JsonObject data = new JsonObject();
            data.add("uuid", user.get("volcano_uuid"));
            data.add("id", user.get("id"));
            return data;
        });
        server.on("v3/buried/data/cart", request -> {
            JsonObject user = request.user();
            List<JsonObject> lines = new ArrayList<>();
            for (JsonElement e : request.store.list("carts")) {
                JsonObject line = e.getAsJsonObject();
                if (line.get("user_id").equals(user.get("id")) && "1".equals(HomeEndpoints.str(line, "is_pay"))) lines.add(line);
            }
            JsonObject data = new JsonObject();
            data.addProperty("buy_source", "购物车");
            goodsLists(request.store, data, lines, "goods_number", null);
            return data;
        });
        server.on("v3/buried/data/order", request -> {
            JsonObject user = request.user();
            List<String> ids = Arrays.asList(request.required("order_ids").split(","));
            JsonArray list = new JsonArray();
            String first = null;
            String last = null;
            JsonObject lastOrder = null;
            int count = 0;
            for (JsonElement e : request.store.list("orders")) {
                JsonObject order = e.getAsJsonObject();
                if (!order.get("user_id").equals(user.get("id"))) continue;
                count++;
                String time = HomeEndpoints.str(order, "add_time");
                if (first == null || time.compareTo(first) < 0) first = time;
                if (last == null || time.compareTo(last) >= 0) {
                    last = time;
                    lastOrder = order;
                }
                if (!ids.contains(HomeEndpoints.str(order, "order_id"))) continue;
                JsonObject item = new JsonObject();
                for (String key : new String[]{"order_id", "order_sn"}) item.add(key, order.get(key));
                item.addProperty("order_type", HomeEndpoints.str(order, "type"));
                item.addProperty("order_time", time);
                item.addProperty("order_price", Double.parseDouble(HomeEndpoints.str(order, "order_amount")));
                List<JsonObject> goods = new ArrayList<>();
                for (JsonElement g : order.getAsJsonArray("goods")) goods.add(g.getAsJsonObject());
                goodsLists(request.store, item, goods, "goods_number", "goods_price");
                list.add(item);
            }
            JsonObject data = new JsonObject();
            data.add("data", list);
            data.addProperty("order_first_add_time", first == null ? "" : first);
            data.addProperty("order_last_add_time", last == null ? "" : last);
            data.addProperty("order_last_add_channel", lastOrder == null || !lastOrder.has("channel") ? "APP" : HomeEndpoints.str(lastOrder, "channel"));
            data.addProperty("order_num", String.valueOf(count));
            return data;
        });
    }

    /** The shop of the first line and the goods lists of the lines, as VolcanoUtils names them; a price from the line or else the goods'. */
    private static void goodsLists(Store store, JsonObject into, List<JsonObject> lines, String numberKey, String priceKey) {
        String[] names = {"goods_id_list", "goods_name_list", "goods_first_cate_id_list", "goods_first_cate_list",
                "goods_second_cate_id_list", "goods_second_cate_list", "goods_price_list", "goods_num_list"};
        JsonArray[] lists = new JsonArray[names.length];
        for (int i = 0; i < names.length; i++) lists[i] = new JsonArray();
        for (JsonObject line : lines) {
            JsonObject goods = store.find("goods", "goods_id", HomeEndpoints.str(line, "goods_id"));
            if (goods == null) continue;
            if (!into.has("shop_id")) {
                JsonObject seller = HomeEndpoints.seller(store, goods);
                into.add("shop_id", goods.get("seller_id"));
                into.addProperty("shop_name", seller == null ? "" : HomeEndpoints.str(seller, "shop_name"));
                into.addProperty("shop_type", seller != null && "1".equals(HomeEndpoints.str(seller, "is_ziying")) ? "自营" : "店铺");
            }
            List<JsonObject> path = new ArrayList<>();
            for (JsonObject c = store.find("categories", "cat_id", HomeEndpoints.str(goods, "cat_id")); c != null && !"0".equals(HomeEndpoints.str(c, "parent_id"));
                 c = store.find("categories", "cat_id", HomeEndpoints.str(c, "parent_id"))) {
                path.add(0, c);
            }
            JsonObject firstCate = path.size() > 0 ? path.get(0) : null;
            JsonObject secondCate = path.size() > 1 ? path.get(1) : null;
            lists[0].add(goods.get("goods_id"));
            lists[1].add(goods.get("goods_name"));
            lists[2].add(firstCate == null ? "" : HomeEndpoints.str(firstCate, "cat_id"));
            lists[3].add(firstCate == null ? "" : HomeEndpoints.str(firstCate, "name"));
            lists[4].add(secondCate == null ? "" : HomeEndpoints.str(secondCate, "cat_id"));
            lists[5].add(secondCate == null ? "" : HomeEndpoints.str(secondCate, "name"));
            lists[6].add(priceKey != null && line.has(priceKey) ? HomeEndpoints.str(line, priceKey) : HomeEndpoints.str(goods, "shop_price"));
            lists[7].add(HomeEndpoints.str(line, numberKey));
        }
        for (int i = 0; i < names.length; i++) into.add(names[i], lists[i]);
    }
}
