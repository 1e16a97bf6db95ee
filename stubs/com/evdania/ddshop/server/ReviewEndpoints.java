// Stand-in back end: goods and store reviews, and the goods' questions and answers (Q&A).
package com.evdania.ddshop.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reviews live in "goods_comments" (goods_id, user_name, content, rank 1-5, images, tags); a store's
 * reviews are those of its seller's goods. Questions live in "goods_consults" (goods_id, type "1"-"5",
 * content, reply_content); a question a user asks waits with an empty reply. Review pages start at 1
 * (page 0 is the first page with the titles and tags); review type "1" good (4-5), "2" middling (3),
 * "3" poor (1-2), "4" with pictures; tag_type is a tag's name.
 */
class ReviewEndpoints implements ShopServer.Part {

    private static final int PAGE_SIZE = 10;

    @Override
    public void register(ShopServer server) {
        server.on("v4/goods/comment", request -> comments(request, false));
        server.on("v4/goods/comment/list", request -> comments(request, false));
        server.on("v4/store/comment", request -> comments(request, true));
        server.on("v4/store/comment/list", request -> comments(request, true));
        server.on("v4/goods/consult", request -> {
            JsonObject g = goods(request);
            String type = request.param("type");
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject c : consults(request.store, g)) {
                if (type == null || type.isEmpty() || type.equals(str(c, "type"))) all.add(c);
            }
            int page = Math.max(1, number(request.param("page")));
            JsonArray data = new JsonArray();
            for (int i = (page - 1) * PAGE_SIZE; i < Math.min(all.size(), page * PAGE_SIZE); i++) {
                JsonObject c = all.get(i);
                JsonObject item = new JsonObject();
                item.addProperty("user_portrait", "");
                item.addProperty("shop_portrait", str(HomeEndpoints.seller(request.store, g), "shop_logo"));
                for (String key : new String[] {"content", "reply_content", "created_at", "updated_at"}) item.addProperty(key, str(c, key));
                data.add(item);
            }
            JsonObject result = new JsonObject();
            result.add("data", data);
            result.add("goods", goodsHeader(g));
            return result;
        });
        server.on("v4/goods/consult/create", request -> {
            JsonObject result = new JsonObject();
            result.add("data", new JsonArray());
            result.add("goods", goodsHeader(goods(request)));
            return result;
        });
        server.on("v3/goods/storeConsult", request -> {
            JsonObject user = request.user();
            JsonObject g = goods(request);
            String content = request.required("content").trim();
            if (content.length() > 120) throw new ApiError(422, "最多输入120个字符");
            String type = request.required("type");
            if (!type.matches("[1-5]")) throw new ApiError(422, "问题分类不存在");
            JsonObject consult = new JsonObject();
            consult.addProperty("consult_id", String.valueOf(request.store.list("goods_consults").size() + 1));
            consult.add("goods_id", g.get("goods_id"));
            consult.addProperty("type", type);
            consult.add("user_id", user.get("id"));
            consult.addProperty("content", content);
            consult.addProperty("reply_content", "");
            String now = java.time.LocalDate.now().toString();
            consult.addProperty("created_at", now);
            consult.addProperty("updated_at", now);
            request.store.list("goods_consults").add(consult);
            return null;
        });
    }

    /** The detail's evaluate floor: the goods' newest reviews and tags, and the store's tags. */
    static JsonObject evaluateFloor(Store store, JsonObject g) {
        List<JsonObject> own = reviews(store, g, false);
        List<JsonObject> shop = reviews(store, g, true);
        JsonObject data = new JsonObject();
        data.addProperty("is_show", true);
        if (!own.isEmpty()) {
            JsonObject goodsComment = new JsonObject();
            goodsComment.addProperty("title", "商品评价(" + own.size() + ")");
            JsonArray list = new JsonArray();
            for (JsonObject c : own.subList(0, Math.min(2, own.size()))) {
                JsonObject item = new JsonObject();
                item.addProperty("nickname", str(c, "user_name"));
                for (String key : new String[] {"portrait", "is_anonymous", "content"}) item.addProperty(key, str(c, key));
                item.add("rank", c.get("rank"));
                item.add("images", c.get("images"));
                list.add(item);
            }
            goodsComment.add("comment_list", list);
            goodsComment.add("semantics_tag_list", tagCounts(own));
            data.add("goods_comment", goodsComment);
        }
        if (!shop.isEmpty()) {
            JsonObject storeComment = new JsonObject();
            storeComment.addProperty("title", "店铺评价(" + shop.size() + ")");
            storeComment.add("semantics_tag_list", tagCounts(shop));
            data.add("store_comment", storeComment);
        }
        JsonObject floor = new JsonObject();
        floor.addProperty("mId", "evaluate");
        floor.add("data", data);
        return floor;
    }

    /** The detail's inquiry floor: the goods' questions with their answer counts. */
    static JsonObject inquiryFloor(Store store, JsonObject g) {
        List<JsonObject> all = consults(store, g);
        JsonArray list = new JsonArray();
        for (JsonObject c : all.subList(0, Math.min(2, all.size()))) {
            JsonObject item = new JsonObject();
            item.addProperty("content", str(c, "content"));
            item.addProperty("reply_content_num", str(c, "reply_content").isEmpty() ? "暂无回答" : "1个回答");
            list.add(item);
        }
        JsonObject data = new JsonObject();
        data.addProperty("is_show", true);
        data.addProperty("title", "问大家(" + all.size() + ")");
        data.addProperty("all_count", String.valueOf(all.size()));
        data.addProperty("no_data_desc", "有问题？快向卖家提问吧！");
        data.add("comment_list", list);
        JsonObject floor = new JsonObject();
        floor.addProperty("mId", "inquiry");
        floor.add("data", data);
        return floor;
    }

    private static Object comments(ApiRequest request, boolean ofStore) throws ApiError {
        JsonObject g = goods(request);
        List<JsonObject> all = reviews(request.store, g, ofStore);
        String type = request.param("type");
        String tag = request.param("tag_type");
        List<JsonObject> shown = new ArrayList<>();
        for (JsonObject c : all) {
            if (ofType(c, type) && (tag == null || tag.isEmpty() || tags(c).contains(tag))) shown.add(c);
        }
        int page = Math.max(1, number(request.param("page")));
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(shown.size(), page * PAGE_SIZE); i++) {
            JsonObject c = shown.get(i);
            JsonObject item = new JsonObject();
            for (String key : new String[] {"portrait", "user_name", "is_anonymous", "created_at", "content"}) item.addProperty(key, str(c, key));
            item.add("rank", c.get("rank"));
            for (String key : new String[] {"product_rank", "price_rank", "bus_rank", "delivery_rank", "sales_rank"}) {
                if (c.has(key)) item.add(key, c.get(key));
            }
            item.add("images", c.get("images"));
            JsonObject of = request.store.find("goods", "goods_id", str(c, "goods_id"));
            item.add("goods", goodsHeader(of));
            item.getAsJsonObject("goods").add("goods_id", of.get("goods_id"));
            data.add(item);
        }
        JsonArray titles = new JsonArray();
        String[][] kinds = {{"", "全部"}, {"1", "好评"}, {"2", "中评"}, {"3", "差评"}, {"4", "有图"}};
        for (String[] kind : kinds) {
            int count = 0;
            for (JsonObject c : all) if (ofType(c, kind[0])) count++;
            JsonObject title = new JsonObject();
            title.addProperty("type", kind[0]);
            title.addProperty("name", kind[1]);
            title.addProperty("count", String.valueOf(count));
            title.addProperty("selected", false);
            titles.add(title);
        }
        JsonArray tags = tagCounts(all);
        for (JsonElement t : tags) t.getAsJsonObject().add("type", t.getAsJsonObject().get("name"));
        JsonObject result = new JsonObject();
        result.add("title", titles);
        result.add("tags", tags);
        result.add("data", data);
        result.addProperty("on_last_page", page * PAGE_SIZE >= shown.size());
        return result;
    }

    private static boolean ofType(JsonObject c, String type) {
        int rank = c.get("rank").getAsInt();
        if ("1".equals(type)) return rank >= 4;
        if ("2".equals(type)) return rank == 3;
        if ("3".equals(type)) return rank <= 2;
        if ("4".equals(type)) return c.getAsJsonArray("images").size() > 0;
        return true;
    }

    /** The reviews of the goods, or with ofStore of every goods of its seller; newest first. */
    private static List<JsonObject> reviews(Store store, JsonObject g, boolean ofStore) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : store.list("goods_comments")) {
            JsonObject c = e.getAsJsonObject();
            JsonObject of = store.find("goods", "goods_id", str(c, "goods_id"));
            if (of == null) continue;
            if (ofStore ? str(of, "seller_id").equals(str(g, "seller_id")) : str(of, "goods_id").equals(str(g, "goods_id"))) list.add(0, c);
        }
        return list;
    }

    private static List<JsonObject> consults(Store store, JsonObject g) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : store.list("goods_consults")) {
            if (str(e.getAsJsonObject(), "goods_id").equals(str(g, "goods_id"))) list.add(0, e.getAsJsonObject());
        }
        return list;
    }

    private static List<String> tags(JsonObject c) {
        List<String> tags = new ArrayList<>();
        if (c.has("tags")) for (JsonElement t : c.getAsJsonArray("tags")) tags.add(t.getAsString());
        return tags;
    }

    private static JsonArray tagCounts(List<JsonObject> reviews) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (JsonObject c : reviews) for (String t : tags(c)) counts.merge(t, 1, Integer::sum);
        JsonArray list = new JsonArray();
        for (Map.Entry<String, Integer> e : counts.entrySet()) {
            JsonObject tag = new JsonObject();
            tag.addProperty("name", e.getKey());
            tag.addProperty("count", String.valueOf(e.getValue()));
            list.add(tag);
        }
        return list;
    }

    private static JsonObject goods(ApiRequest request) throws ApiError {
        JsonObject g = request.store.find("goods", "goods_id", request.required("goods_id"));
        if (g == null) throw new ApiError(404, "商品不存在");
        return g;
    }

    private static JsonObject goodsHeader(JsonObject g) {
        JsonObject header = new JsonObject();
        header.addProperty("goods_name", str(g, "goods_name"));
        header.addProperty("goods_thumb", str(g, "goods_thumb"));
        return header;
    }

    private static int number(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static String str(JsonObject o, String field) {
        JsonElement v = o == null ? null : o.get(field);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }
}
