// Stand-in back end: the user's coupons, listed by state.
package com.evdania.ddshop.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The user's coupons live in "user_coupons", each with the user_id of its owner and a state: "1"
 * usable, "2" used, "3" expired. v3/usercoupon lists the usable ones with a zero-based page;
 * v3/usercoupon/newList lists those of the state sent as type, with a one-based page and the
 * pagination the app reads.
 */
class CouponEndpoints implements ShopServer.Part {

    private static final int PAGE_SIZE = 10;

    @Override
    public void register(ShopServer server) {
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
            JsonObject list = new JsonObject();
            list.add("data", slice(mine, page - 1));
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
