// Stand-in back end: the distribution (promotion) centre of the logged-in user: identity, earnings and the centre's pages.
package com.evdania.ddshop.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;

/**
 * "promote" holds the centre's settings (promote_alias, enter: the application page, the pages of "my", "shop"
 * and "equity"). "promoters" holds one record per promoting user (user_id, check_status 1 approved, promote_status
 * 1 active or 2 stopped, expire_time yyyy-MM-dd, amount, frozen_money, benefit …). A user without a record has
 * not applied: promoteInfo is absent. A record expires on its expire_time and is due within 30 days before it.
 */
class PromoteEndpoints implements ShopServer.Part {

    @Override
    public void register(ShopServer server) {
        server.on("v3/promote/ucenter", request -> {
            JsonObject user = request.user();
            JsonObject result = request.store.object("promote").deepCopy();
            JsonObject info = new JsonObject();
            info.addProperty("portrait", QuoteEndpoints.text(user, "portrait"));
            String name = QuoteEndpoints.text(user, "user_name");
            info.addProperty("user_name", name.isEmpty() ? QuoteEndpoints.text(user, "mobile_phone") : name);
            result.add("userInfo", info);
            JsonObject promoter = request.store.find("promoters", "user_id", user.get("id").getAsString());
            if (promoter != null) {
                JsonObject promote = promoter.deepCopy();
                LocalDate expires = LocalDate.parse(promoter.get("expire_time").getAsString());
                LocalDate today = LocalDate.now();
                promote.addProperty("expired", !today.isBefore(expires));
                promote.addProperty("due", today.isBefore(expires) && !today.plusDays(30).isBefore(expires));
                for (String field : new String[]{"amount", "benefit", "eval_benefit", "today_eval_benefit", "frozen_money"}) {
                    JsonElement value = promote.get(field);
                    if (value == null || value.isJsonNull()) promote.addProperty(field, "0.00");
                }
                result.add("promoteInfo", promote);
            }
            return result;
        });
    }
}
