// Stand-in back end: the points (integral) detail list.
package com.evdania.ddshop.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Points records live in "integral_logs", each with the user_id of its owner and an integral_type:
 * 1 gained, 2 spent on an exchange. flag 0 lists all, 1 the gains, 2 the exchanges, newest first
 * as stored. all is the user's "integral" balance; expire_time and expire_integral come from the
 * user when set.
 */
class IntegralEndpoints implements ShopServer.Part {

    private static final int PAGE_SIZE = 10;

    @Override
    public void register(ShopServer server) {
        server.on("v3/integration/detail", request -> {
            JsonObject user = request.user();
            int flag = number(request.param("flag"), 0);
            JsonArray mine = new JsonArray();
            for (JsonElement e : request.store.list("integral_logs")) {
                JsonObject log = e.getAsJsonObject();
                if (!str(user, "id").equals(str(log, "user_id"))) continue;
                if (flag == 0 || String.valueOf(flag).equals(str(log, "integral_type"))) mine.add(log);
            }
            int page = Math.max(1, number(request.param("page"), 1));
            JsonArray rows = new JsonArray();
            for (int i = (page - 1) * PAGE_SIZE; i < Math.min(mine.size(), page * PAGE_SIZE); i++) rows.add(mine.get(i));
            JsonObject data = new JsonObject();
            data.add("data", rows);
            data.addProperty("total", mine.size());
            JsonObject result = new JsonObject();
            result.addProperty("all", user.has("integral") ? str(user, "integral") : "0");
            result.addProperty("expire_time", str(user, "expire_time"));
            result.addProperty("expire_integral", str(user, "expire_integral"));
            result.add("data", data);
            return result;
        });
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
