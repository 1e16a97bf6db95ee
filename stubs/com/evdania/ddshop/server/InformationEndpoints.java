// Stand-in back end: the information (zixun) section: its bottom labels, its page of modules, the subscription accounts with the user's follows, one account's page and content, likes and collects of its videos, and the user's logs.
package com.evdania.ddshop.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * "zixun_label" holds the section's bottom tabs (alias home, produce, collect), "zixun_page" its page (page_title
 * and data: modules of the kinds PublicPageUtils renders), "subscribes" the subscription accounts (id, name,
 * image, desc); a user's follows are in "subscribe_follows" (see NewsEndpoints), the accounts' articles are the
 * news articles with their subscribe_id, their videos "subscribe_videos" (id, subscribe_id, title, poster, url,
 * created_at, like_num, collect_num), their past lives the "lives" over with their subscribe_id (time_long: the
 * length; url: the room's link, play_video). A user's likes and collects of videos are in "video_likes" and "video_collects" (user_id, id), of
 * articles in "article_likes", "article_collects" and the articles read in "article_views"; the logs (log_type 1
 * collects, 2 likes, 3 history; type 1 videos, 2 articles) list them, filtered by keywords in the title.
 */
class InformationEndpoints implements ShopServer.Part {

    private static final int PAGE_SIZE = 10;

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
            java.util.List<JsonObject> contents = contents(request.store, subscribe.get("id").getAsString(), "0", user);
            contents.addAll(contents(request.store, subscribe.get("id").getAsString(), "3", user));
            int likes = 0;
            for (JsonObject content : contents) likes += content.has("like_num") ? content.get("like_num").getAsInt() : 0;
            page.addProperty("content_num", String.valueOf(contents.size()));
            page.addProperty("like_num", String.valueOf(likes));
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
        server.on("v4/subscribe/attention", request -> {
            JsonObject user = request.user();
            java.util.List<JsonObject> rows = new java.util.ArrayList<>();
            for (JsonElement e : request.store.list("subscribe_follows")) {
                JsonObject subscribe = request.store.find("subscribes", "id", e.getAsJsonObject().get("id").getAsString());
                if (!e.getAsJsonObject().get("user_id").getAsString().equals(user.get("id").getAsString()) || subscribe == null) continue;
                JsonObject row = account(request.store, subscribe, user);
                row.addProperty("is_follow", true);
                rows.add(row);
            }
            return page(rows, request.param("page"));
        });
        server.on("v4/subscribe/getPage", request -> {
            JsonObject user = request.token == null ? null : request.store.userByToken(request.token);
            if (request.store.find("subscribes", "id", request.required("id")) == null) throw new ApiError(404, "订阅号不存在");
            return page(contents(request.store, request.required("id"), QuoteEndpoints.text(request, "type"), user), request.param("page"));
        });
        server.on("v3/video/like", request -> toggleVideo(request, "like"));
        server.on("v3/video/collection", request -> toggleVideo(request, "collect"));
        server.on("v4/subscribe/log", request -> {
            JsonObject user = request.user();
            String log = QuoteEndpoints.text(request, "log_type");
            String kind = log.equals("1") ? "collects" : log.equals("2") ? "likes" : log.equals("3") ? "views" : null;
            if (kind == null) throw new ApiError(422, "记录类型不存在");
            String type = QuoteEndpoints.text(request, "type");
            String keywords = QuoteEndpoints.text(request, "keywords");
            java.util.List<JsonObject> rows = new java.util.ArrayList<>();
            for (String source : new String[] {"video_", "article_"}) {
                boolean video = source.equals("video_");
                if (!type.isEmpty() && !type.equals("0") && !type.equals(video ? "1" : "2")) continue;
                for (JsonElement e : request.store.list(source + kind)) {
                    JsonObject mark = e.getAsJsonObject();
                    if (!mark.get("user_id").getAsString().equals(user.get("id").getAsString())) continue;
                    JsonObject item = null;
                    if (video) item = request.store.find("subscribe_videos", "id", mark.get("id").getAsString());
                    else for (JsonElement a : request.store.object("news").getAsJsonArray("articles")) {
                        if (a.getAsJsonObject().get("article_id").getAsString().equals(mark.get("id").getAsString())) item = a.getAsJsonObject();
                    }
                    if (item == null || !QuoteEndpoints.text(item, "title").contains(keywords)) continue;
                    JsonObject subscribe = request.store.find("subscribes", "id", QuoteEndpoints.text(item, "subscribe_id"));
                    JsonObject row = new JsonObject();
                    row.addProperty("title", QuoteEndpoints.text(item, "title"));
                    row.addProperty("poster", QuoteEndpoints.text(item, "poster"));
                    row.addProperty("subscribe", subscribe == null ? "" : QuoteEndpoints.text(subscribe, "name"));
                    row.addProperty("type", video ? "2" : "1");
                    row.addProperty("url", QuoteEndpoints.text(item, "url"));
                    row.addProperty("data_type", "1");
                    row.addProperty("data_id", mark.get("id").getAsString());
                    rows.add(row);
                }
            }
            return page(rows, request.param("page"));
        });
    }

    /** An article (itemType 1) or video (itemType 2) as an account's content lists it, with the user's like and collect. */
    private static JsonObject content(Store store, JsonObject item, boolean video, JsonObject user) {
        String id = QuoteEndpoints.text(item, video ? "id" : "article_id");
        String kind = video ? "video_" : "article_";
        JsonObject row = new JsonObject();
        row.addProperty("itemType", video ? 2 : 1);
        row.addProperty("id", id);
        row.addProperty("title", QuoteEndpoints.text(item, "title"));
        row.addProperty("poster", QuoteEndpoints.text(item, "poster"));
        row.addProperty("created_at", QuoteEndpoints.text(item, video ? "created_at" : "add_time"));
        row.addProperty("url", QuoteEndpoints.text(item, "url"));
        row.addProperty("like_num", item.has("like_num") ? QuoteEndpoints.text(item, "like_num") : "0");
        row.addProperty("click_count", video ? (item.has("collect_num") ? QuoteEndpoints.text(item, "collect_num") : "0") : QuoteEndpoints.text(item, "click_count"));
        row.addProperty("is_like", user != null && NewsEndpoints.find(store, kind + "likes", user, id) != null);
        row.addProperty("is_collect", user != null && NewsEndpoints.find(store, kind + "collects", user, id) != null);
        return row;
    }

    /** The account's articles (type "2"), videos ("1") or both ("0" or none), or its streams that are over ("3"). */
    private static java.util.List<JsonObject> contents(Store store, String subscribeId, String type, JsonObject user) {
        java.util.List<JsonObject> found = new java.util.ArrayList<>();
        for (JsonElement e : store.list("lives")) {
            JsonObject live = e.getAsJsonObject();
            if (!type.equals("3") || !subscribeId.equals(QuoteEndpoints.text(live, "subscribe_id")) || !"2".equals(QuoteEndpoints.text(live, "living_status"))) continue;
            JsonObject row = new JsonObject();
            for (String key : new String[] {"id", "title", "poster", "time_long"}) row.addProperty(key, QuoteEndpoints.text(live, key));
            row.addProperty("live_user_number", QuoteEndpoints.text(live, "view"));
            row.addProperty("live_time", QuoteEndpoints.text(live, "live_time_format"));
            row.addProperty("url", "shopbrandapp://app/play_video?alias=" + QuoteEndpoints.text(live, "alias"));
            found.add(row);
        }
        for (JsonElement e : store.list("subscribe_videos")) {
            if ((type.isEmpty() || type.equals("0") || type.equals("1")) && subscribeId.equals(QuoteEndpoints.text(e.getAsJsonObject(), "subscribe_id"))) found.add(content(store, e.getAsJsonObject(), true, user));
        }
        for (JsonElement e : store.object("news").getAsJsonArray("articles")) {
            if ((type.isEmpty() || type.equals("0") || type.equals("2")) && subscribeId.equals(QuoteEndpoints.text(e.getAsJsonObject(), "subscribe_id"))) found.add(content(store, e.getAsJsonObject(), false, user));
        }
        return found;
    }

    /** Page page (from 1, PAGE_SIZE a page) of the rows, as {data: […]}. */
    private static JsonObject page(java.util.List<JsonObject> rows, String pageParam) {
        int page = pageParam != null && pageParam.matches("\\d{1,6}") ? Math.max(1, Integer.parseInt(pageParam)) : 1;
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(rows.size(), page * PAGE_SIZE); i++) data.add(rows.get(i));
        JsonObject result = new JsonObject();
        result.add("data", data);
        return result;
    }

    /** Likes (kind "like") or collects ("collect") a video for the user, or takes it back; answers the state and count. */
    private static JsonObject toggleVideo(ApiRequest request, String kind) throws ApiError {
        JsonObject user = request.user();
        JsonObject video = request.store.find("subscribe_videos", "id", request.required("id"));
        if (video == null) throw new ApiError(404, "视频不存在");
        return NewsEndpoints.toggleMark(request.store, user, video, "video_" + kind + "s", kind, video.get("id").getAsString());
    }

    /** The account with whether the user follows it. */
    private static JsonObject account(Store store, JsonObject subscribe, JsonObject user) {
        JsonObject shown = subscribe.deepCopy();
        shown.addProperty("is_collect", user != null && NewsEndpoints.find(store, "subscribe_follows", user, subscribe.get("id").getAsString()) != null);
        if (!shown.has("desc")) shown.addProperty("desc", "");
        return shown;
    }
}
