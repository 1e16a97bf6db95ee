// Stand-in back end: marketing activity pages, their game and red packet checks, and the prizes a user won.
package com.evdania.ddshop.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Activity pages live in "market_acts" (act, title, desc, bg_color, share_url and info, its modules);
 * v3/market_act shows the page of act with the server time. A coupon module (act_type 24) names
 * coupons of "coupons" by coupon_ids, a red packet module (act_type 25) red packets of
 * "bonus_types" by type_ids; each shows whether the user may still take it (is_receive "0") or holds
 * it ("2"); is_select marks one still to take. Goods named by goods_ids anywhere in a module (a timed sale's
 * time slots, a category of a category module, act_type 30) come as the activity's goods rows at the shop price,
 * sold out when out of stock, not yet on sale (status "0") in a time slot whose start_time is still to come; a category module's first category's goods are also its goods list (category_data
 * data), and v3/get_cat_info gives a category's goods by its activity_id (act_ids). v3/act/checkBonus gives the user a red packet of its type_id ("user_bonus"), once.
 * An activity's "game" (id, name, page_background, type_ids) is its gift pack: v3/act/checkGame gives the user the
 * red packets of its type_ids, once (code 1 after), and answers the game with them ("bouns").
 * v3/egg/goods_share gives a goods' share data from the egg game's page.
 * The prizes a user won live in "prizes" (user_id, info, source, add_time), newest last; v3/myAllPrize
 * lists the user's newest first, ten to a page, with their total.
 */
class MarketEndpoints implements ShopServer.Part {
    private static final int PAGE_SIZE = 10;

    @Override
    public void register(ShopServer server) {
        server.on("v3/market_act", request -> {
            JsonObject act = request.store.find("market_acts", "act", request.required("act"));
            if (act == null) throw new ApiError(404, "活动不存在");
            JsonObject user = request.token == null ? null : request.store.userByToken(request.token);
            JsonObject page = act.deepCopy();
            JsonArray info = new JsonArray();
            for (JsonElement e : act.getAsJsonArray("info")) {
                JsonObject module = e.getAsJsonObject().deepCopy();
                JsonArray items = new JsonArray();
                if (module.has("coupon_ids")) {
                    for (JsonElement id : module.remove("coupon_ids").getAsJsonArray()) {
                        JsonObject coupon = request.store.find("coupons", "coupon_id", id.getAsString());
                        if (coupon == null) continue;
                        JsonObject item = new JsonObject();
                        item.add("id", coupon.get("coupon_id"));
                        for (String field : new String[]{"name", "money", "min_amount", "start_time", "end_time"}) item.add(field, coupon.get(field));
                        item.addProperty("unit", "元");
                        boolean held = held(request, user, "user_coupons", "coupon_id", text(coupon, "coupon_id"));
                        item.addProperty("is_receive", held ? "2" : "0");
                        item.addProperty("is_select", !held);
                        items.add(item);
                    }
                }
                if (module.has("type_ids")) {
                    for (JsonElement id : module.remove("type_ids").getAsJsonArray()) {
                        JsonObject type = request.store.find("bonus_types", "type_id", id.getAsString());
                        if (type == null) continue;
                        JsonObject item = new JsonObject();
                        item.add("id", type.get("type_id"));
                        item.add("name", type.get("type_name"));
                        item.add("type_money", type.get("type_money"));
                        item.add("min_amount", type.get("min_goods_amount"));
                        item.add("use_start_date", type.get("use_start_date_format"));
                        item.add("use_end_date", type.get("use_end_date_format"));
                        boolean held = held(request, user, "user_bonus", "type_id", text(type, "type_id"));
                        item.addProperty("is_receive", held ? "2" : "0");
                        item.addProperty("is_select", !held);
                        items.add(item);
                    }
                }
                module.add("act_ids_data", items);
                goods(request.store, module);
                if (module.has("category_data")) {
                    JsonObject data = new JsonObject();
                    data.add("data", module.getAsJsonObject("category_data").getAsJsonArray("categories").get(0).getAsJsonObject().get("goods"));
                    module.getAsJsonObject("category_data").add("data", data);
                }
                info.add(module);
            }
            page.add("info", info);
            page.addProperty("server_time", System.currentTimeMillis() / 1000);
            return page;
        });
        server.on("v3/get_cat_info", request -> {
            for (JsonElement a : request.store.list("market_acts")) {
                for (JsonElement m : a.getAsJsonObject().getAsJsonArray("info")) {
                    JsonObject categories = m.getAsJsonObject().getAsJsonObject("category_data");
                    if (categories == null) continue;
                    for (JsonElement c : categories.getAsJsonArray("categories")) {
                        if (!text(c.getAsJsonObject(), "activity_id").equals(request.required("act_ids"))) continue;
                        JsonObject category = c.getAsJsonObject().deepCopy();
                        goods(request.store, category);
                        JsonObject result = new JsonObject();
                        result.add("data", category.get("goods"));
                        return result;
                    }
                }
            }
            throw new ApiError(404, "分类不存在");
        });
        server.on("v3/act/checkBonus", request -> {
            JsonObject user = request.user();
            JsonObject type = request.store.find("bonus_types", "type_id", request.required("type_id"));
            if (type == null) throw new ApiError(404, "红包不存在");
            if (held(request, user, "user_bonus", "type_id", text(type, "type_id"))) throw new ApiError(1003, "您已领取过该红包");
            JsonObject bonus = type.deepCopy();
            bonus.add("user_id", user.get("id"));
            bonus.addProperty("state", "1");
            request.store.list("user_bonus").add(bonus);
            return null;
        });
        server.on("v3/act/checkGame", request -> {
            JsonObject user = request.user();
            String id = request.required("game_id");
            JsonObject game = null;
            for (JsonElement e : request.store.list("market_acts")) {
                JsonObject g = e.getAsJsonObject().getAsJsonObject("game");
                if (g != null && id.equals(text(g, "id"))) game = g;
            }
            if (game == null) throw new ApiError(404, "游戏不存在");
            if (held(request, user, "user_bonus", "game_id", id)) throw new ApiError(1, "您已领取过该礼包，去红包里看看吧");
            JsonObject won = new JsonObject();
            won.add("id", game.get("id"));
            won.add("name", game.get("name"));
            JsonArray bonus = new JsonArray();
            for (JsonElement typeId : game.getAsJsonArray("type_ids")) {
                JsonObject type = request.store.find("bonus_types", "type_id", typeId.getAsString());
                if (type == null) continue;
                JsonObject given = type.deepCopy();
                given.add("user_id", user.get("id"));
                given.addProperty("game_id", id);
                given.addProperty("state", "1");
                request.store.list("user_bonus").add(given);
                JsonObject item = new JsonObject();
                item.add("id", type.get("type_id"));
                item.add("name", type.get("type_name"));
                item.add("type_money", type.get("type_money"));
                item.add("min_goods_amount", type.get("min_goods_amount"));
                bonus.add(item);
            }
            won.add("bouns", bonus);
            return won;
        });
        server.on("v3/egg/goods_share", request -> {
            JsonObject g = request.store.find("goods", "goods_id", request.required("goods_id"));
            if (g == null) throw new ApiError(404, "商品不存在");
            JsonObject user = request.token == null ? null : request.store.userByToken(request.token);
            JsonObject share = new JsonObject();
            for (String field : new String[]{"goods_name", "goods_thumb", "shop_price", "unit"}) share.add(field, g.get(field));
            share.addProperty("url", "https://m.shop.example/egg/goods/" + text(g, "goods_id"));
            share.addProperty("share_title", text(g, "goods_name"));
            share.addProperty("share_desc", "砸金蛋赢好礼");
            share.addProperty("name", text(user, "nickname"));
            share.addProperty("portrait", text(user, "portrait"));
            return share;
        });
        server.on("v3/myAllPrize", request -> {
            JsonObject user = request.user();
            JsonArray mine = new JsonArray();
            JsonArray all = request.store.list("prizes");
            for (int i = all.size() - 1; i >= 0; i--) {
                JsonObject prize = all.get(i).getAsJsonObject();
                if (text(prize, "user_id").equals(text(user, "id"))) mine.add(prize);
            }
            JsonObject result = new JsonObject();
            result.addProperty("total", mine.size());
            result.add("data", page(mine, request.param("page")));
            return result;
        });
    }

    /** Replaces each goods_ids in e, at any depth, by its goods rows. */
    private static void goods(Store store, JsonElement e) {
        if (e.isJsonArray()) e.getAsJsonArray().forEach(c -> goods(store, c));
        if (!e.isJsonObject()) return;
        JsonObject o = e.getAsJsonObject();
        o.entrySet().forEach(c -> goods(store, c.getValue()));
        if (!o.has("goods_ids")) return;
        JsonArray rows = new JsonArray();
        boolean will = o.has("start_time") && o.get("start_time").getAsLong() > System.currentTimeMillis() / 1000;
        for (JsonElement id : o.remove("goods_ids").getAsJsonArray()) {
            JsonObject g = store.find("goods", "goods_id", id.getAsString());
            if (g == null) continue;
            boolean out = g.get("stock").getAsInt() <= 0;
            JsonObject row = new JsonObject();
            for (String field : new String[]{"goods_id", "goods_name", "goods_thumb", "unit"}) row.add(field, g.get(field));
            row.add("image", g.get("goods_thumb"));
            row.add("price", g.get("shop_price"));
            row.add("activity_price", g.get("shop_price"));
            row.addProperty("status", out ? "3" : will ? "0" : "1");
            row.addProperty("state", out ? "3" : will ? "0" : "1");
            row.addProperty("msg", out ? "已抢光" : will ? "即将开始" : "立即抢购");
            row.addProperty("sign", out ? "已抢光" : will ? "即将开抢" : "马上抢");
            rows.add(row);
        }
        o.add("goods", rows);
    }

    private static boolean held(ApiRequest request, JsonObject user, String list, String field, String id) {
        if (user == null) return false;
        for (JsonElement e : request.store.list(list)) {
            JsonObject o = e.getAsJsonObject();
            if (text(o, "user_id").equals(text(user, "id")) && text(o, field).equals(id)) return true;
        }
        return false;
    }

    static JsonArray page(JsonArray all, String pageText) {
        int page = 1;
        try {
            page = Math.max(1, Integer.parseInt(pageText.trim()));
        } catch (RuntimeException ignored) {
        }
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(all.size(), page * PAGE_SIZE); i++) data.add(all.get(i));
        return data;
    }

    static String text(JsonObject o, String field) {
        JsonElement v = o == null ? null : o.get(field);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }
}
