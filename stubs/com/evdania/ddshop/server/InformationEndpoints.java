// Stand-in back end: the information (zixun) section: its bottom labels, its page of modules, the subscription accounts with the user's follows, and one account's page.
package com.evdania.ddshop.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * "zixun_label" holds the section's bottom tabs (alias home, produce, collect), "zixun_page" its page (page_title
 * and data: modules of the kinds PublicPageUtils renders), "subscribes" the subscription accounts (id, name,
 * image, desc); a user's follows are in "subscribe_follows" (see NewsEndpoints), the accounts' articles are the
 * news articles with their subscribe_id.
 */
class InformationEndpoints implements ShopServer.Part {

    @Override
    public void register(ShopServer server) {
        server.on("v4/zixun/label", request -> request.store.object("zixun_label"));
        server.on("v4/zixun", request -> request.store.object("zixun_page"));
        server.on("v4/zixun/subscribe", request -> {
            JsonObject user = request.token == null ? null : request.store.userByToken(request.token);
            JsonArray list = new JsonArray();
            for (JsonElement e : request.store.list("subscribes")) list.add(account(request.store, e.getAsJsonObject(), user));
            return list;
        });
        server.on("v4/subscribe/index", request -> {
            JsonObject subscribe = request.store.find("subscribes", "id", request.required("id"));
            if (subscribe == null) throw new ApiError(404, "订阅号不存在");
            JsonObject user = request.token == null ? null : request.store.userByToken(request.token);
            JsonObject page = account(request.store, subscribe, user);
            JsonArray articles = new JsonArray();
            for (JsonElement e : request.store.object("news").getAsJsonArray("articles")) {
                if (subscribe.get("id").getAsString().equals(QuoteEndpoints.text(e.getAsJsonObject(), "subscribe_id"))) articles.add(e);
            }
            int followers = 0;
            for (JsonElement e : request.store.list("subscribe_follows")) {
                if (e.getAsJsonObject().get("id").getAsString().equals(subscribe.get("id").getAsString())) followers++;
            }
            page.addProperty("content_num", String.valueOf(articles.size()));
            page.addProperty("like_num", "0");
            page.addProperty("follow_people", String.valueOf(followers));
            page.addProperty("subscribe_type", "0");
            JsonObject live = new JsonObject();
            live.addProperty("count", 0);
            page.add("live_data", live);
            JsonObject list = new JsonObject();
            list.add("data", articles);
            page.add("list", list);
            return page;
        });
    }

    /** The account with whether the user follows it. */
    private static JsonObject account(Store store, JsonObject subscribe, JsonObject user) {
        JsonObject shown = subscribe.deepCopy();
        shown.addProperty("is_collect", user != null && NewsEndpoints.find(store, "subscribe_follows", user, subscribe.get("id").getAsString()) != null);
        if (!shown.has("desc")) shown.addProperty("desc", "");
        return shown;
    }
}
