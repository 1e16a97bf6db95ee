// Stand-in back end: the message centre endpoints: categories with unread counts, a category's messages, the customer service chats, unread total, marking read.
package com.evdania.ddshop.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The shop's message categories are "notice_categories" (id, alias, name, icon, description); a user's
 * messages live in "notices" (user_id, notify_item_id, category id/alias/name/icon, title,
 * content, is_read "0"/"1" …) and their customer service chats in "chats" (user_id, seller_id,
 * name, icon, chat_url, not_read_count). The category alias "chat" stands for the chats; clearing
 * with an empty alias clears every category. Each category carries its push switch (switchValue, "1" unless
 * the user set it off with v4/push/set).
 */
class MessageEndpoints implements ShopServer.Part {

    @Override
    public void register(ShopServer server) {
        server.on("v4/notice/category_list", request -> {
            JsonObject user = request.user();
            JsonObject push = user.has("push_settings") ? user.getAsJsonObject("push_settings") : new JsonObject();
            List<JsonObject> notices = owned(request, "notices", user);
            JsonArray result = new JsonArray();
            for (JsonElement e : request.store.list("notice_categories")) {
                JsonObject c = e.getAsJsonObject().deepCopy();
                String alias = str(c, "alias");
                int unread = "chat".equals(alias) ? chatUnread(owned(request, "chats", user)) : 0;
                for (JsonObject n : notices) {
                    if (alias.equals(str(n, "alias")) && !"1".equals(str(n, "is_read"))) unread++;
                }
                c.addProperty("unread", unread);
                c.addProperty("switch_name", str(c, "name"));
                c.addProperty("switchValue", push.has(alias) ? str(push, alias) : "1");
                result.add(c);
            }
            return result;
        });
        server.on("v4/notice/index", request -> {
            JsonObject user = request.user();
            String alias = request.param("notify_category_alias");
            if ("chat".equals(alias)) {
                JsonArray list = new JsonArray();
                owned(request, "chats", user).forEach(list::add);
                JsonObject result = new JsonObject();
                result.add("list", list);
                return result;
            }
            List<JsonObject> matching = new ArrayList<>();
            for (JsonObject n : owned(request, "notices", user)) {
                if (alias == null || alias.isEmpty() || alias.equals(str(n, "alias"))) matching.add(n);
            }
            int page = Math.max(1, number(request.param("page"), 1));
            int perPage = Math.max(1, number(request.param("per_page"), 10));
            JsonArray result = new JsonArray();
            for (int i = (page - 1) * perPage; i < Math.min(matching.size(), page * perPage); i++) {
                result.add(matching.get(i));
            }
            return result;
        });
        server.on("v4/notice/unread_count", request -> {
            JsonObject user = request.user();
            int unread = chatUnread(owned(request, "chats", user));
            for (JsonObject n : owned(request, "notices", user)) {
                if (!"1".equals(str(n, "is_read"))) unread++;
            }
            return unread;
        });
        server.on("v4/notice/clear", request -> {
            JsonObject user = request.user();
            String alias = request.param("alias") == null ? "" : request.param("alias");
            if (alias.isEmpty() || "chat".equals(alias)) {
                for (JsonObject c : owned(request, "chats", user)) c.addProperty("not_read_count", 0);
            }
            if (!"chat".equals(alias)) {
                for (JsonObject n : owned(request, "notices", user)) {
                    if (alias.isEmpty() || alias.equals(str(n, "alias"))) n.addProperty("is_read", "1");
                }
            }
            return null;
        });
        server.on("v4/notice/read", request -> {
            JsonObject user = request.user();
            String id = request.required("notify_item_id");
            for (JsonObject n : owned(request, "notices", user)) {
                if (id.equals(str(n, "notify_item_id"))) {
                    n.addProperty("is_read", "1");
                    return null;
                }
            }
            throw new ApiError(404, "消息不存在");
        });
        server.on("v4/notice/service_read", request -> {
            JsonObject user = request.user();
            String sellerId = request.required("seller_id");
            for (JsonObject c : owned(request, "chats", user)) {
                if (sellerId.equals(str(c, "seller_id"))) c.addProperty("not_read_count", 0);
            }
            return null;
        });
    }

    private static int chatUnread(List<JsonObject> chats) {
        int unread = 0;
        for (JsonObject c : chats) unread += number(str(c, "not_read_count"), 0);
        return unread;
    }

    private static List<JsonObject> owned(ApiRequest request, String collection, JsonObject user) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : request.store.list(collection)) {
            JsonObject o = e.getAsJsonObject();
            if (str(user, "id").equals(str(o, "user_id"))) list.add(o);
        }
        return list;
    }

    private static String str(JsonObject o, String field) {
        JsonElement v = o.get(field);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    private static int number(String text, int fallback) {
        try {
            return Integer.parseInt(text.trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }
}
