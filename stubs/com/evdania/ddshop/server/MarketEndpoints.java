// Stand-in back end: marketing activity pages, their game and red packet checks, and the prizes a user won.
package com.evdania.ddshop.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The prizes a user won live in "prizes" (user_id, info, source, add_time), newest last; v3/myAllPrize
 * lists the user's newest first, ten to a page, with their total.
 */
class MarketEndpoints implements ShopServer.Part {
    private static final int PAGE_SIZE = 10;

    @Override
    public void register(ShopServer server) {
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
