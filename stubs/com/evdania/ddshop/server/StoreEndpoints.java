// Stand-in back end: the followed goods and shops lists, unfollowing them in bulk and following a shop, over the user's "attention_goods", the "shop_collects" list and the seed's "goods" and "sellers".
package com.evdania.ddshop.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;

/** A followed shop is a "shop_collects" entry {id, user_id, seller_id}. The lists page from 0, PAGE_SIZE goods a page, in the order the user followed them. */
class StoreEndpoints implements ShopServer.Part {

    private static final int PAGE_SIZE = 10;

    @Override
    public void register(ShopServer server) {
        server.on("v3/collect/goods", request -> {
            JsonObject user = request.user();
            JsonArray followed = user.has("attention_goods") ? user.getAsJsonArray("attention_goods") : new JsonArray();
            JsonArray all = new JsonArray();
            for (JsonElement id : followed) {
                JsonObject goods = request.store.find("goods", "goods_id", id.getAsString());
                if (goods != null) all.add(row(request.store, goods));
            }
            int page = page(request.param("page"));
            JsonArray data = new JsonArray();
            for (int i = page * PAGE_SIZE; i < Math.min(all.size(), (page + 1) * PAGE_SIZE); i++) data.add(all.get(i));
            return new ShopServer.Paged(data, PAGE_SIZE, (all.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        });
        server.on("v3/collect/goods/edit", request -> {
            JsonObject user = request.user();
            List<String> ids = Arrays.asList(request.required("goods_arr").split(","));
            JsonArray followed = user.has("attention_goods") ? user.getAsJsonArray("attention_goods") : new JsonArray();
            for (int i = followed.size() - 1; i >= 0; i--) {
                if (ids.contains(followed.get(i).getAsString())) followed.remove(i);
            }
            return new JsonObject();
        });
        server.on("v3/collect/shop", request -> {
            JsonObject user = request.user();
            JsonArray all = new JsonArray();
            for (JsonElement e : request.store.list("shop_collects")) {
                JsonObject collect = e.getAsJsonObject();
                if (!HomeEndpoints.str(user, "id").equals(HomeEndpoints.str(collect, "user_id"))) continue;
                JsonObject seller = request.store.find("sellers", "seller_id", HomeEndpoints.str(collect, "seller_id"));
                if (seller == null) continue;
                JsonObject row = new JsonObject();
                row.addProperty("id", HomeEndpoints.str(collect, "id"));
                row.addProperty("collect_id", HomeEndpoints.str(collect, "id"));
                row.addProperty("seller_id", HomeEndpoints.str(seller, "seller_id"));
                row.addProperty("shop_name", HomeEndpoints.str(seller, "shop_name"));
                row.addProperty("wap_logo", HomeEndpoints.str(seller, "shop_logo"));
                row.addProperty("is_ziying", HomeEndpoints.str(seller, "is_ziying"));
                all.add(row);
            }
            int page = page(request.param("page"));
            JsonArray data = new JsonArray();
            for (int i = page * PAGE_SIZE; i < Math.min(all.size(), (page + 1) * PAGE_SIZE); i++) data.add(all.get(i));
            return new ShopServer.Paged(data, PAGE_SIZE, (all.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        });
        server.on("v3/collect/shop/edit", request -> {
            JsonObject user = request.user();
            List<String> ids = Arrays.asList(request.required("shop_arr").split(","));
            JsonArray collects = request.store.list("shop_collects");
            for (int i = collects.size() - 1; i >= 0; i--) {
                JsonObject collect = collects.get(i).getAsJsonObject();
                if (HomeEndpoints.str(user, "id").equals(HomeEndpoints.str(collect, "user_id")) && ids.contains(HomeEndpoints.str(collect, "seller_id"))) collects.remove(i);
            }
            return new JsonObject();
        });
    }

    private static JsonObject row(Store store, JsonObject goods) {
        JsonObject row = new JsonObject();
        for (String key : new String[] {"goods_id", "goods_name", "goods_thumb", "shop_price", "unit"}) row.addProperty(key, HomeEndpoints.str(goods, key));
        row.addProperty("is_on_sale", HomeEndpoints.str(goods, "is_on_sale"));
        row.addProperty("is_ziying", HomeEndpoints.str(HomeEndpoints.seller(store, goods), "is_ziying"));
        return row;
    }

    private static int page(String text) {
        try {
            return Math.max(0, Integer.parseInt(text == null ? "0" : text.trim()));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
