// Stand-in back end: gift card (exchange code) checks, goods and orders.
package com.evdania.ddshop.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Gift cards live in "gift_cards", each with its code "no", its "goods", "number" and "shop" and,
 * once a user has redeemed it, that user's "user_id"; a redeemed card is that user's exchange order ("id", status 待提货,
 * 提货完成 or 已过期 for the status filters "1", "2", "3"). The check of a code (the exchange centre's, then the goods
 * page's) is the only call that redeems a card: a card not yet redeemed needs the user (403 for a guest) and becomes
 * that user's (待提货); a redeemed card shows its goods to its user only. Its take-delivery order (CheckoutEndpoints,
 * act_type 20 with the card's id as seckill_id) costs nothing, marks the card 提货完成 and is written in the card's
 * "logs" (order_sn, goods_number), its 提货记录.
 */
class ExchangeEndpoints implements ShopServer.Part {
    private static final int ORDER_PAGE_SIZE = 15;
    private static final String[] ORDER_STATUS = {"待提货", "提货完成", "已过期"};

    @Override
    public void register(ShopServer server) {
        server.on("v3/giftCard/get_desc", request -> {
            JsonObject config = request.store.object("config");
            JsonObject result = new JsonObject();
            result.add("desc", config == null ? null : config.get("gift_card_desc"));
            return result;
        });
        server.on("v3/giftCard/checkout", request -> {
            JsonObject card = request.store.find("gift_cards", "no", request.required("no"));
            if (card == null) throw new ApiError(422, "兑换码不存在");
            JsonObject user = request.token == null ? null : request.store.userByToken(request.token);
            if (card.has("user_id") && (user == null || !user.get("id").equals(card.get("user_id")))) throw new ApiError(422, "兑换码已被使用");
            if (!card.has("user_id")) {
                card.add("user_id", request.user().get("id"));
                card.addProperty("id", card.has("id") ? text(card, "id") : text(card, "no"));
                card.addProperty("status", ORDER_STATUS[0]);
                card.addProperty("receive_quantity", "0");
            }
            JsonArray goods = new JsonArray();
            if (card.has("goods")) {
                JsonObject item = card.getAsJsonObject("goods").deepCopy();
                item.add("goods_number", card.get("number"));
                goods.add(item);
            }
            return goods;
        });
        server.on("v3/giftCard/order", request -> {
            JsonObject user = request.user();
            String status = request.param("status");
            String keyword = request.param("keyword");
            JsonArray matches = new JsonArray();
            for (JsonElement e : request.store.list("gift_cards")) {
                JsonObject card = e.getAsJsonObject();
                if (!user.get("id").equals(card.get("user_id"))) continue;
                if (status != null && !status.isEmpty() && !statusName(status).equals(text(card, "status"))) continue;
                if (keyword != null && !keyword.isEmpty() && !text(card.getAsJsonObject("goods"), "goods_name").contains(keyword)) continue;
                matches.add(card);
            }
            return page(matches, request.param("page"), ORDER_PAGE_SIZE);
        });
    }

    /** The user's card of a take-delivery order (seckill_id, the card's id) for its goods, while it waits for delivery. */
    static JsonObject takeable(ApiRequest request, JsonObject goods) throws ApiError {
        JsonObject user = request.user();
        JsonObject card = request.store.find("gift_cards", "id", request.param("seckill_id"));
        if (card == null || !user.get("id").equals(card.get("user_id"))) throw new ApiError(404, "礼品卡不存在");
        if (!ORDER_STATUS[0].equals(text(card, "status"))) throw new ApiError(422, "该礼品卡已" + text(card, "status"));
        if (!text(card.getAsJsonObject("goods"), "goods_id").equals(text(goods, "goods_id"))) throw new ApiError(422, "该商品不在礼品卡内");
        return card;
    }

    /** Marks a card's goods taken by its order, which the card's logs record. */
    static void take(JsonObject card, JsonObject order) {
        card.addProperty("status", ORDER_STATUS[1]);
        card.add("receive_quantity", card.get("number"));
        JsonObject log = new JsonObject();
        log.add("order_sn", order.get("order_sn"));
        log.add("goods_number", card.get("number"));
        if (!card.has("logs")) card.add("logs", new JsonArray());
        card.getAsJsonArray("logs").add(log);
    }

    private static String statusName(String filter) {
        try {
            return ORDER_STATUS[Integer.parseInt(filter) - 1];
        } catch (RuntimeException e) {
            return "";
        }
    }

    private static JsonArray page(JsonArray all, String pageText, int size) {
        int page = 1;
        try {
            page = Math.max(1, Integer.parseInt(pageText));
        } catch (NumberFormatException ignored) {
        }
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
            data.add(all.get(i));
        }
        return data;
    }

    private static String text(JsonObject o, String field) {
        JsonElement v = o == null ? null : o.get(field);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }
}
