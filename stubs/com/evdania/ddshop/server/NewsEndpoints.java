// Stand-in back end: the news endpoints: the category menu, the paged article list of a category, an article's detail (kept as read by the reader), and the home page's news blocks.
package com.evdania.ddshop.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The news live in "news": "page_title" and "share_data" for the menu, "categories" (cat_id,
 * cat_name, parent_id 0 for a top category) and "articles" (article_id, cat_id, title, content …).
 */
class NewsEndpoints implements ShopServer.Part {

    private static final int PAGE_SIZE = 10;

    @Override
    public void register(ShopServer server) {
        server.on("v3/article/menu", request -> {
            JsonObject news = request.store.object("news");
            String alias = request.param("alias");
            JsonObject column = request.store.object("article_column");
            if (column.get("alias").getAsString().equals(alias)) return column;
            if (alias != null && !alias.isEmpty() && !alias.equals(news.get("alias").getAsString())) throw new ApiError(404, "栏目不存在");
            JsonObject result = new JsonObject();
            result.add("page_title", news.get("page_title"));
            result.add("share_data", news.get("share_data"));
            String catId = request.param("cat_id");
            result.add("content", children(news, catId == null || catId.isEmpty() ? "0" : catId));
            return result;
        });
        server.on("v3/article/list", request -> {
            JsonArray found = articlesOf(request.store.object("news"), request.param("cat_id"));
            String pageParam = request.param("page");
            int page = pageParam != null && pageParam.matches("\\d{1,6}") ? Math.max(1, Integer.parseInt(pageParam)) : 1;
            JsonArray data = new JsonArray();
            for (int i = (page - 1) * PAGE_SIZE; i < Math.min(found.size(), page * PAGE_SIZE); i++) {
                data.add(found.get(i));
            }
            JsonObject result = new JsonObject();
            result.addProperty("total", found.size());
            result.add("data", data);
            return result;
        });
        server.on("v3/article/detail", request -> {
            JsonObject news = request.store.object("news");
            String id = request.required("article_id");
            JsonObject article = null;
            for (JsonElement e : news.getAsJsonArray("articles")) {
                if (e.getAsJsonObject().get("article_id").getAsString().equals(id)) article = e.getAsJsonObject();
            }
            if (article == null) throw new ApiError(404, "文章不存在");
            article.addProperty("click_count", String.valueOf(article.get("click_count").getAsInt() + 1));
            JsonArray detail = new JsonArray();
            detail.add(article);
            JsonArray hot = new JsonArray();
            for (JsonElement e : articlesOf(news, article.get("cat_id").getAsString())) {
                if (e != article) hot.add(e);
            }
            JsonObject subscribe = article.has("subscribe_id") ? request.store.find("subscribes", "id", article.get("subscribe_id").getAsString()) : null;
            if (subscribe != null) {
                JsonObject shown = subscribe.deepCopy();
                JsonObject user = request.token == null ? null : request.store.userByToken(request.token);
                shown.addProperty("is_collect", user != null && find(request.store, "subscribe_follows", user, subscribe.get("id").getAsString()) != null);
                article.add("subscribe", shown);
            }
            // The counts, and whether this reader likes and collects the article, in the copy the reader is shown.
            JsonObject reader = request.token == null ? null : request.store.userByToken(request.token);
            if (reader != null && find(request.store, "article_views", reader, id) == null) {
                JsonObject view = new JsonObject();
                view.add("user_id", reader.get("id"));
                view.addProperty("id", id);
                request.store.list("article_views").add(view);
            }
            JsonObject shownArticle = article.deepCopy();
            for (String kind : new String[] {"like", "collect"}) {
                if (!shownArticle.has(kind + "_num")) shownArticle.addProperty(kind + "_num", "0");
                shownArticle.addProperty("is_" + kind, reader != null && find(request.store, "article_" + kind + "s", reader, id) != null ? "1" : "0");
            }
            detail.set(0, shownArticle);
            JsonObject result = new JsonObject();
            result.add("detail", detail);
            result.add("hot", hot);
            result.add("share_data", news.get("share_data"));
            return result;
        });
        server.on("v4/new/second", request -> {
            JsonObject news = request.store.object("news");
            String itemId = request.param("item_id");
            JsonObject result = new JsonObject();
            result.add("second_class", children(news, request.required("cat_id")));
            result.add("article_data", articlesOf(news, itemId == null || itemId.isEmpty() || itemId.equals("0") ? request.param("cat_id") : itemId));
            return result;
        });
        server.on("v3/article/like", request -> toggle(request, "like"));
        server.on("v3/article/collection", request -> toggle(request, "collect"));
        server.on("v4/subscribe/follow", request -> {
            JsonObject user = request.user();
            String id = request.required("id");
            if (request.store.find("subscribes", "id", id) == null) throw new ApiError(404, "订阅号不存在");
            JsonObject follow = find(request.store, "subscribe_follows", user, id);
            if (follow != null) {
                request.store.list("subscribe_follows").remove(follow);
            } else {
                follow = new JsonObject();
                follow.add("user_id", user.get("id"));
                follow.addProperty("id", id);
                request.store.list("subscribe_follows").add(follow);
            }
            JsonObject result = new JsonObject();
            result.addProperty("is_follow", follow != null && request.store.list("subscribe_follows").contains(follow) ? "1" : "0");
            return result;
        });
        server.on("v3/article/index", request -> request.store.object("article_index"));
        server.on("v3/article/industry_type", request -> {
            JsonObject result = request.store.object("article_industry").deepCopy();
            result.remove("rows");
            return result;
        });
        server.on("v3/article/industry_list", request -> {
            String category = request.param("category_id");
            JsonArray rows = new JsonArray();
            for (JsonElement e : request.store.object("article_industry").getAsJsonArray("rows")) {
                if (category == null || category.isEmpty() || category.equals(e.getAsJsonObject().get("category_id").getAsString())) rows.add(e);
            }
            JsonObject result = new JsonObject();
            result.add("rows", rows);
            result.addProperty("per_page", PAGE_SIZE);
            return result;
        });
        server.on("v4/new/article", request -> articlesOf(request.store.object("news"), request.param("cat_id")));
    }

    /** Likes (kind "like") or collects (kind "collect") the article for the user, or takes it back; answers the new state and count. */
    private static JsonObject toggle(ApiRequest request, String kind) throws ApiError {
        JsonObject user = request.user();
        String id = request.required("id");
        JsonObject article = null;
        for (JsonElement e : request.store.object("news").getAsJsonArray("articles")) {
            if (e.getAsJsonObject().get("article_id").getAsString().equals(id)) article = e.getAsJsonObject();
        }
        if (article == null) throw new ApiError(404, "文章不存在");
        return toggleMark(request.store, user, article, "article_" + kind + "s", kind, id);
    }

    /** Marks the item (id) for the user in the collection, or takes the mark back, counting it in the item's kind_num; answers the new state and count. */
    static JsonObject toggleMark(Store store, JsonObject user, JsonObject item, String collection, String kind, String id) {
        JsonObject mark = find(store, collection, user, id);
        int count = item.has(kind + "_num") ? item.get(kind + "_num").getAsInt() : 0;
        if (mark != null) {
            store.list(collection).remove(mark);
            count--;
        } else {
            mark = new JsonObject();
            mark.add("user_id", user.get("id"));
            mark.addProperty("id", id);
            store.list(collection).add(mark);
            count++;
        }
        item.addProperty(kind + "_num", String.valueOf(count));
        JsonObject result = new JsonObject();
        result.addProperty("status", store.list(collection).contains(mark) ? "1" : "0");
        result.addProperty("count", String.valueOf(count));
        return result;
    }

    /** The user's mark of the item id in the collection, or null. */
    static JsonObject find(Store store, String collection, JsonObject user, String id) {
        for (JsonElement e : store.list(collection)) {
            JsonObject mark = e.getAsJsonObject();
            if (mark.get("user_id").getAsString().equals(user.get("id").getAsString()) && mark.get("id").getAsString().equals(id)) return mark;
        }
        return null;
    }

    /** The categories under the parent. */
    private static JsonArray children(JsonObject news, String parentId) {
        JsonArray found = new JsonArray();
        for (JsonElement e : news.getAsJsonArray("categories")) {
            if (e.getAsJsonObject().get("parent_id").getAsString().equals(parentId)) found.add(e);
        }
        return found;
    }

    /** The articles of the category and of the categories under it; all of them for an empty or 0 id. */
    private static JsonArray articlesOf(JsonObject news, String catId) {
        boolean all = catId == null || catId.isEmpty() || catId.equals("0");
        JsonArray found = new JsonArray();
        for (JsonElement e : news.getAsJsonArray("articles")) {
            String cat = e.getAsJsonObject().get("cat_id").getAsString();
            boolean under = false;
            for (JsonElement c : children(news, all ? "" : catId)) {
                under |= c.getAsJsonObject().get("cat_id").getAsString().equals(cat);
            }
            if (all || cat.equals(catId) || under) found.add(e);
        }
        return found;
    }
}
