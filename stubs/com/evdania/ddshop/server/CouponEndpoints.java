// Stand-in back end: the user's coupons and red packets, listed by state, the goods each can be used on, and exchange codes.
package com.evdania.ddshop.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The user's coupons live in "user_coupons", each with the user_id of its owner and a state: "1"
 * usable, "2" used, "3" expired. v3/usercoupon lists the usable ones with a zero-based page;
 * v3/usercoupon/newList lists those of the state sent as type, with a one-based page, the
 * pagination the app reads and each one's dates as start_time_format and end_time_format. A coupon with a seller_id is used on that seller's goods only, else on
 * any goods; v3/coupon_search/index lists them (q: a word of the name).
 * Exchange codes live in "coupon_codes" (coupon_sn, the coupon's fields, used_by once taken); a
 * taken code answers 1008, which the app greys its button for.
 * Red packets live in "user_bonus" like coupons (type_id, type_name, type_money, state, seller_id);
 * v3/bonus lists them by type ("1" usable, "2" used, "3" expired) with the used and expired counts.
 */
class CouponEndpoints implements ShopServer.Part {

    private static final int PAGE_SIZE = 10;

    @Override
    public void register(ShopServer server) {
        server.on("v3/coupon/exchange", request -> {
            JsonObject user = request.user();
            JsonObject code = request.store.find("coupon_codes", "coupon_sn", request.required("coupon_sn"));
            if (code == null) throw new ApiError(422, "兑换码不存在");
            if (code.has("used_by")) throw new ApiError(1008, "该兑换码已被使用");
            code.add("used_by", user.get("id"));
            JsonObject coupon = code.deepCopy();
            coupon.remove("coupon_sn");
            coupon.remove("used_by");
            coupon.addProperty("coupon_id", "X" + str(code, "coupon_sn"));
            coupon.add("user_id", user.get("id"));
            coupon.addProperty("state", "1");
            request.store.list("user_coupons").add(coupon);
            return new ShopServer.Said("兑换成功");
        });
        server.on("v3/coupon_search/index", request -> {
            JsonObject coupon = null;
            for (JsonElement e : ofState(request, "1")) {
                if (str(e.getAsJsonObject(), "coupon_id").equals(request.required("coupon_id"))) coupon = e.getAsJsonObject();
            }
            if (coupon == null) throw new ApiError(404, "优惠券不存在");
            return goodsFor(request, str(coupon, "seller_id"), str(coupon, "name"));
        });
        server.on("v3/bonus", request -> {
            String userId = request.user().get("id").getAsString();
            String type = request.required("type");
            JsonArray mine = new JsonArray();
            int used = 0;
            int expired = 0;
            for (JsonElement e : request.store.list("user_bonus")) {
                JsonObject b = e.getAsJsonObject();
                if (!userId.equals(str(b, "user_id"))) continue;
                if (type.equals(str(b, "state"))) mine.add(b);
                if ("2".equals(str(b, "state"))) used++;
                if ("3".equals(str(b, "state"))) expired++;
            }
            int page = Math.max(1, number(request.param("page"), 1));
            JsonObject count = new JsonObject();
            count.addProperty("used_count", String.valueOf(used));
            count.addProperty("expired_count", String.valueOf(expired));
            JsonObject pagination = new JsonObject();
            pagination.addProperty("total_pages", (mine.size() + PAGE_SIZE - 1) / PAGE_SIZE);
            JsonObject meta = new JsonObject();
            meta.add("pagination", pagination);
            JsonObject list = new JsonObject();
            list.add("data", slice(mine, page - 1));
            list.add("meta", meta);
            JsonObject result = new JsonObject();
            result.add("bonusCount", count);
            result.add("list", list);
            return result;
        });
        server.on("v3/bonus_type_search/index", request -> {
            String userId = request.user().get("id").getAsString();
            for (JsonElement e : request.store.list("user_bonus")) {
                JsonObject b = e.getAsJsonObject();
                if (userId.equals(str(b, "user_id")) && str(b, "type_id").equals(request.required("bonus_type_id"))) {
                    return goodsFor(request, str(b, "seller_id"), str(b, "type_name"));
                }
            }
            throw new ApiError(404, "红包不存在");
        });
        server.on("v3/usercoupon", request -> {
            JsonArray mine = ofState(request, "1");
            JsonObject info = new JsonObject();
            info.add("data", slice(mine, number(request.param("page"), 0)));
            return info;
        });
        server.on("v3/usercoupon/newList", request -> {
            JsonArray mine = ofState(request, request.required("type"));
            int page = Math.max(1, number(request.param("page"), 1));
            JsonObject pagination = new JsonObject();
            pagination.addProperty("total", mine.size());
            pagination.addProperty("current_page", page);
            pagination.addProperty("total_pages", (mine.size() + PAGE_SIZE - 1) / PAGE_SIZE);
            JsonObject meta = new JsonObject();
            meta.add("pagination", pagination);
            JsonArray shown = new JsonArray();
            for (JsonElement e : slice(mine, page - 1)) {
                JsonObject c = e.getAsJsonObject().deepCopy();
                c.add("start_time_format", c.get("start_time"));
                c.add("end_time_format", c.get("end_time"));
                shown.add(c);
            }
            JsonObject list = new JsonObject();
            list.add("data", shown);
            list.add("meta", meta);
            JsonObject result = new JsonObject();
            result.add("list", list);
            return result;
        });
    }

    private static JsonArray ofState(ApiRequest request, String state) throws ApiError {
        String userId = request.user().get("id").getAsString();
        JsonArray mine = new JsonArray();
        for (JsonElement e : request.store.list("user_coupons")) {
            JsonObject c = e.getAsJsonObject();
            if (userId.equals(str(c, "user_id")) && state.equals(str(c, "state"))) mine.add(c);
        }
        return mine;
    }

    /** The goods a coupon or red packet is used on: its seller's, or all; q narrows them by name. */
    private static JsonObject goodsFor(ApiRequest request, String sellerId, String explain) {
        String q = request.param("q");
        JsonArray found = new JsonArray();
        for (JsonElement e : request.store.list("goods")) {
            JsonObject g = e.getAsJsonObject();
            if (!sellerId.isEmpty() && !sellerId.equals(str(g, "seller_id"))) continue;
            if (q != null && !q.isEmpty() && !str(g, "goods_name").contains(q)) continue;
            JsonObject item = new JsonObject();
            for (String field : new String[]{"goods_id", "goods_thumb", "goods_name", "shop_price"}) item.add(field, g.get(field));
            found.add(item);
        }
        JsonObject result = new JsonObject();
        result.add("list", slice(found, Math.max(1, number(request.param("page"), 1)) - 1));
        result.addProperty("coupon_explain", explain);
        return result;
    }

    /** The items of the zero-based page index. */
    private static JsonArray slice(JsonArray all, int index) {
        JsonArray page = new JsonArray();
        for (int i = Math.max(0, index) * PAGE_SIZE; i < Math.min(all.size(), (Math.max(0, index) + 1) * PAGE_SIZE); i++) {
            page.add(all.get(i));
        }
        return page;
    }

    private static int number(String text, int fallback) {
        try {
            return Integer.parseInt(text.trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    private static String str(JsonObject o, String field) {
        JsonElement v = o.get(field);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }
}
