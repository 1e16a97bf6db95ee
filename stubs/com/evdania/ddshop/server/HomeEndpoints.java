// Stand-in back end: the home tab's endpoints: the server-built home page, its hot sale list and its paged goods recommendations.
package com.evdania.ddshop.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The page is "home_page" (its modules in content, of the kinds PublicPageUtils renders); a
 * hot_sale_good module's goods and categories, and the "home_recommend_theme" module, are filled
 * from "goods" and "categories" (cat_id, parent_id; root "3") at each request. Goods that are off
 * sale (is_on_sale "0") are never listed. The helpers here serve the other tabs too.
 */
class HomeEndpoints implements ShopServer.Part {
    static final String ROOT_CATEGORY = "3";

    @Override
    public void register(ShopServer server) {
        server.on("v4/home", request -> {
            JsonObject page = request.store.object("home_page").deepCopy();
            for (JsonElement module : page.getAsJsonArray("content")) {
                if ("news".equals(str(module.getAsJsonObject(), "component_name"))) newsModule(request.store, module.getAsJsonObject());
                JsonObject items = module.getAsJsonObject().getAsJsonObject("hot_sale_items");
                if (items == null) continue;
                JsonArray categories = topCategories(request.store);
                items.add("category_list", categories);
                String first = categories.size() > 0 ? str(categories.get(0).getAsJsonObject(), "cat_id") : "";
                items.add("goods", hotGoods(request.store, first, items.get("size").getAsInt()));
            }
            if ("1".equals(request.param("has_recommend"))) page.getAsJsonArray("content").add(recommendTheme(request.store));
            return page;
        });
        server.on("v4/home/recommend_theme", request -> recommendTheme(request.store));
        server.on("v4/home/recommend", request -> {
            int perPage = request.store.object("home_recommend_theme").get("per_page").getAsInt();
            return recommendPage(request.store, request.param("cat_id"), number(request.param("page"), 1), perPage);
        });
        server.on("v4/getHotGoodByItemCatId", request -> {
            String itemId = request.required("item_id");
            for (JsonElement module : request.store.object("home_page").getAsJsonArray("content")) {
                JsonObject items = module.getAsJsonObject().getAsJsonObject("hot_sale_items");
                if (items != null && itemId.equals(str(items, "id"))) {
                    return hotGoods(request.store, request.param("cat_id"), items.get("size").getAsInt());
                }
            }
            throw new ApiError(404, "榜单不存在");
        });
    }

    /** A news module's categories (the news' top ones, then the first one's children) and the first one's articles. */
    private static void newsModule(Store store, JsonObject module) {
        JsonObject news = store.object("news");
        JsonArray primary = new JsonArray();
        for (JsonElement c : news.getAsJsonArray("categories")) {
            if (c.getAsJsonObject().get("parent_id").getAsInt() == 0) primary.add(c);
        }
        String first = primary.size() > 0 ? str(primary.get(0).getAsJsonObject(), "cat_id") : "";
        JsonArray second = new JsonArray();
        for (JsonElement c : news.getAsJsonArray("categories")) {
            if (str(c.getAsJsonObject(), "parent_id").equals(first)) second.add(c);
        }
        JsonArray items = new JsonArray();
        for (JsonElement a : news.getAsJsonArray("articles")) {
            String cat = str(a.getAsJsonObject(), "cat_id");
            boolean under = cat.equals(first);
            for (JsonElement c : second) under |= str(c.getAsJsonObject(), "cat_id").equals(cat);
            if (under) items.add(a);
        }
        module.add("primary_class", primary);
        module.add("second_class", second);
        module.add("items", items);
    }

    /** The theme module with its categories (the root's children) and the first page of the first one. */
    private static JsonObject recommendTheme(Store store) {
        JsonObject theme = store.object("home_recommend_theme").deepCopy();
        JsonArray categories = topCategories(store);
        String first = categories.size() > 0 ? str(categories.get(0).getAsJsonObject(), "cat_id") : "";
        JsonObject page = recommendPage(store, first, 1, theme.get("per_page").getAsInt());
        JsonObject data = new JsonObject();
        data.add("recommend_good_category", categories);
        data.add("recommend_good_data", page.get("goods_data"));
        data.add("no_last_page", page.get("no_last_page"));
        theme.add("data", data);
        return theme;
    }

    /** One page of the category's goods; no_last_page is true when this page is the last. */
    static JsonObject recommendPage(Store store, String catId, int page, int perPage) {
        List<JsonObject> goods = goodsIn(store, catId);
        JsonArray list = new JsonArray();
        for (JsonObject g : page(goods, page, perPage)) list.add(card(store, g));
        JsonObject result = new JsonObject();
        result.add("goods_data", list);
        result.addProperty("no_last_page", Math.max(1, page) * perPage >= goods.size());
        return result;
    }

    /** The best sellers of the category, most sold first. */
    private static JsonArray hotGoods(Store store, String catId, int size) {
        List<JsonObject> goods = goodsIn(store, catId);
        goods.sort(Comparator.comparingInt((JsonObject g) -> g.get("sales").getAsInt()).reversed());
        JsonArray list = new JsonArray();
        for (JsonObject g : page(goods, 1, size)) list.add(card(store, g));
        return list;
    }

    private static JsonArray topCategories(Store store) {
        JsonArray result = new JsonArray();
        for (JsonObject c : children(store, ROOT_CATEGORY)) {
            JsonObject bean = new JsonObject();
            bean.add("cat_id", c.get("cat_id"));
            bean.add("cat_name", c.get("name"));
            bean.add("title", c.get("name"));
            bean.addProperty("subtitle", "");
            bean.addProperty("selected", false);
            result.add(bean);
        }
        return result;
    }

    static List<JsonObject> children(Store store, String parentId) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonElement c : store.list("categories")) {
            if (parentId.equals(str(c.getAsJsonObject(), "parent_id"))) result.add(c.getAsJsonObject());
        }
        return result;
    }

    /** The goods on sale in the category or below it; all of them for an empty id. */
    static List<JsonObject> goodsIn(Store store, String catId) {
        List<String> ids = new ArrayList<>();
        if (catId != null && !catId.isEmpty()) ids.add(catId);
        for (int i = 0; i < ids.size(); i++) {
            for (JsonObject c : children(store, ids.get(i))) ids.add(str(c, "cat_id"));
        }
        List<JsonObject> result = new ArrayList<>();
        for (JsonElement e : store.list("goods")) {
            JsonObject g = e.getAsJsonObject();
            if (onSale(g) && (ids.isEmpty() || ids.contains(str(g, "cat_id")))) result.add(g);
        }
        return result;
    }

    static boolean onSale(JsonObject goods) {
        return !"0".equals(str(goods, "is_on_sale"));
    }

    static JsonObject seller(Store store, JsonObject goods) {
        JsonObject seller = store.find("sellers", "seller_id", str(goods, "seller_id"));
        return seller != null ? seller : new JsonObject();
    }

    /** A goods card as the home lists show it (PublicHomeRecommendGoodsBean). */
    static JsonObject card(Store store, JsonObject g) {
        String ziying = "1".equals(str(seller(store, g), "is_ziying")) ? "1" : "0";
        JsonObject card = new JsonObject();
        for (String key : new String[]{"goods_id", "goods_thumb", "goods_name", "shop_price", "unit", "goods_subtitle"}) {
            card.add(key, g.get(key));
        }
        card.addProperty("is_ziying", ziying);
        card.addProperty("ziying_sign", "1".equals(ziying) ? "自营" : "");
        card.addProperty("attribute_source", "");
        card.addProperty("goods_type", "0");
        card.addProperty("type", 1);
        card.addProperty("sign_type", 0);
        card.addProperty("coupon", "");
        card.addProperty("is_group", false);
        return card;
    }

    static <T> List<T> page(List<T> items, int page, int perPage) {
        int from = Math.min(items.size(), (Math.max(1, page) - 1) * perPage);
        return items.subList(from, Math.min(items.size(), from + perPage));
    }

    static int number(String value, int fallback) {
        try {
            return value == null || value.isEmpty() ? fallback : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    static String str(JsonObject o, String key) {
        JsonElement v = o.get(key);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }
}
