// Stand-in back end: group buying: the goods that can be bought in a group, and one group's detail.
package com.evdania.ddshop.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Group goods are the goods of "goods" with is_group 1, group_price and group_number (the people a
 * group needs). A group lives in "groups": id, goods_id, order_id, members (the user ids of its paid
 * orders, the first payer first) and end_time. Its status: 1 open (fewer members than group_number before end_time),
 * 2 formed, 3 failed (ended short). The goods detail lists the open ones (group_buying), an
 * order of a group shows its group; a group's detail, like an order's group, gives what inviting friends shares,
 * and recommends the other group goods.
 */
class GroupEndpoints implements ShopServer.Part {
    private static final int PAGE_SIZE = 10;

    @Override
    public void register(ShopServer server) {
        server.on("v3/group/goods", request -> {
            JsonArray all = new JsonArray();
            for (JsonElement e : request.store.list("goods")) {
                JsonObject g = e.getAsJsonObject();
                if (!"1".equals(text(g, "is_group"))) continue;
                JsonObject goods = new JsonObject();
                for (String field : new String[]{"goods_thumb", "goods_name", "shop_price", "unit"}) goods.add(field, g.get(field));
                goods.addProperty("is_ziying", "1".equals(text(HomeEndpoints.seller(request.store, g), "is_ziying")) ? 1 : 0);
                JsonObject item = new JsonObject();
                item.add("goods_id", g.get("goods_id"));
                item.add("goods", goods);
                item.addProperty("people_number", text(g, "group_number"));
                item.add("price", g.get("group_price"));
                item.addProperty("is_group", 1);
                all.add(item);
            }
            int page = 1;
            try {
                page = Math.max(1, Integer.parseInt(request.param("page")));
            } catch (RuntimeException ignored) {
            }
            JsonArray data = new JsonArray();
            for (int i = (page - 1) * PAGE_SIZE; i < Math.min(all.size(), page * PAGE_SIZE); i++) data.add(all.get(i));
            JsonObject share = new JsonObject();
            share.addProperty("share_title", "拼团");
            share.addProperty("share_desc", "好物拼着买更便宜");
            share.addProperty("share_url", "https://m.shop.example/group");
            JsonObject result = new JsonObject();
            result.add("group_banner", new JsonArray());
            result.add("data", data);
            result.add("share_data", share);
            return result;
        });
        server.on("v3/group/show", request -> {
            JsonObject group = request.store.find("groups", "id", request.required("id"));
            if (group == null) throw new ApiError(404, "拼团不存在");
            JsonObject g = request.store.find("goods", "goods_id", text(group, "goods_id"));
            JsonObject user = request.token == null ? null : request.store.userByToken(request.token);
            JsonArray members = group.getAsJsonArray("members");
            int needed = Integer.parseInt(text(g, "group_number"));
            long now = System.currentTimeMillis() / 1000;
            int status = status(group, g);
            JsonObject shown = new JsonObject();
            shown.add("order_id", group.get("order_id"));
            shown.addProperty("status", status);
            shown.addProperty("is_join_group", user != null && members.contains(user.get("id")));
            shown.addProperty("is_leader", user != null && members.size() > 0 && members.get(0).equals(user.get("id")));
            shown.add("end_time", group.get("end_time"));
            shown.addProperty("service_time", now);
            JsonArray portraits = new JsonArray();
            for (JsonElement id : members) portraits.add(text(request.store.find("users", "id", id.getAsString()), "portrait"));
            shown.add("portrait", portraits);
            shown.addProperty("msg", status == 1 ? "还差" + (needed - members.size()) + "人成团" : status == 2 ? "拼团成功" : "拼团失败");
            JsonObject goods = new JsonObject();
            for (String field : new String[]{"goods_id", "goods_thumb", "goods_name", "unit"}) goods.add(field, g.get(field));
            goods.addProperty("is_group", "1");
            goods.addProperty("people_number", text(g, "group_number"));
            goods.addProperty("shop_price_format", "¥" + text(g, "shop_price"));
            goods.addProperty("price_format", "¥" + text(g, "group_price"));
            JsonObject result = new JsonObject();
            result.add("goods", goods);
            result.add("group", shown);
            result.add("recommend", recommend(request.store, g));
            result.addProperty("address", "");
            result.add("share_data", share(group, g, String.valueOf(Math.max(0, needed - members.size()))));
            return result;
        });
    }

    /** The other group goods, as a group's detail recommends them (GoodsSpellGroupDetailBean.RecommendBean), each priced at its saving (shop price less group price). */
    private static JsonArray recommend(Store store, JsonObject goods) {
        JsonArray list = new JsonArray();
        for (JsonElement e : store.list("goods")) {
            JsonObject g = e.getAsJsonObject();
            if (!"1".equals(text(g, "is_group")) || g.get("goods_id").equals(goods.get("goods_id"))) continue;
            JsonObject item = new JsonObject();
            for (String field : new String[]{"goods_id", "goods_name", "unit", "shop_price"}) item.add(field, g.get(field));
            item.add("image", g.get("goods_thumb"));
            boolean ziying = "1".equals(text(HomeEndpoints.seller(store, g), "is_ziying"));
            item.addProperty("is_ziying", ziying ? "1" : "0");
            item.addProperty("sign", ziying ? "自营" : "");
            item.addProperty("is_group", "1");
            item.addProperty("people_number", text(g, "group_number"));
            item.addProperty("price", CheckoutEndpoints.money(new java.math.BigDecimal(text(g, "shop_price")).subtract(new java.math.BigDecimal(text(g, "group_price")))));
            list.add(item);
        }
        return list;
    }

    /** The group's status: 1 open, 2 formed, 3 failed. */
    static int status(JsonObject group, JsonObject goods) {
        int needed = Integer.parseInt(text(goods, "group_number"));
        return group.getAsJsonArray("members").size() >= needed ? 2 : Long.parseLong(text(group, "end_time")) > System.currentTimeMillis() / 1000 ? 1 : 3;
    }

    /** The open groups of the goods (GoodsDetailV4Bean.GroupBuyingBean), each with the places left. */
    static JsonObject open(Store store, JsonObject goods) {
        JsonArray list = new JsonArray();
        for (JsonElement e : store.list("groups")) {
            JsonObject group = e.getAsJsonObject();
            if (!text(group, "goods_id").equals(text(goods, "goods_id")) || status(group, goods) != 1 || group.getAsJsonArray("members").size() == 0) continue;
            JsonObject item = new JsonObject();
            item.add("id", group.get("id"));
            item.add("end_time", group.get("end_time"));
            item.addProperty("surplus_number", String.valueOf(Integer.parseInt(text(goods, "group_number")) - group.getAsJsonArray("members").size()));
            item.addProperty("address", "");
            item.addProperty("is_ladder", false);
            JsonArray portraits = new JsonArray();
            for (JsonElement id : group.getAsJsonArray("members")) portraits.add(text(store.find("users", "id", id.getAsString()), "portrait"));
            item.add("portrait", portraits);
            list.add(item);
        }
        JsonObject buying = new JsonObject();
        buying.add("list", list);
        return buying;
    }

    /** The group of an order as its detail shows it (OrderDetailBean.GroupBean). */
    static JsonObject ofOrder(Store store, JsonObject group, JsonObject user) {
        JsonObject goods = store.find("goods", "goods_id", text(group, "goods_id"));
        JsonArray members = group.getAsJsonArray("members");
        JsonObject shown = new JsonObject();
        shown.add("group_id", group.get("id"));
        shown.addProperty("status", status(group, goods) == 2 && !members.contains(user.get("id")) ? 3 : status(group, goods));
        shown.addProperty("miss_number", String.valueOf(Math.max(0, Integer.parseInt(text(goods, "group_number")) - members.size())));
        shown.add("end_time", group.get("end_time"));
        shown.addProperty("now_time", System.currentTimeMillis() / 1000);
        shown.addProperty("is_leader", members.size() > 0 && members.get(0).equals(user.get("id")));
        JsonArray portraits = new JsonArray();
        for (JsonElement id : members) portraits.add(text(store.find("users", "id", id.getAsString()), "portrait"));
        shown.add("portrait", portraits);
        shown.add("share_data", share(group, goods, text(shown, "miss_number")));
        return shown;
    }

    /** What inviting friends to a group shares: the goods, the people still missing and the group's link. */
    static JsonObject share(JsonObject group, JsonObject goods, String missing) {
        JsonObject share = new JsonObject();
        share.addProperty("share_title", "我在拼" + text(goods, "goods_name"));
        share.addProperty("share_desc", "还差" + missing + "人成团，快来参团");
        share.addProperty("share_url", "https://m.shop.example/group/" + text(group, "id"));
        return share;
    }

    private static String text(JsonObject o, String field) {
        JsonElement v = o == null ? null : o.get(field);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }
}
