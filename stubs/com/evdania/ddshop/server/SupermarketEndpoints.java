// Stand-in back end: the special-offer page of a category and the supermarket / market pages.
package com.evdania.ddshop.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * v3/category/recommend lists the goods on sale under a category (itself or below), best sellers
 * first, marked 特惠 where the market price is above the shop price. The supermarket (type "1")
 * holds the goods of self-run sellers, the market (type "2") those of the others; v3/shopcrop gives
 * the page with its top categories that hold such goods (or, with top_cat_id, that category's goods
 * in its first entry), v3/shopcrop/load the goods of one category.
 */
class SupermarketEndpoints implements ShopServer.Part {
    private static final int PER_PAGE = 10;

    @Override
    public void register(ShopServer server) {
        server.on("v3/category/recommend", request -> {
            String catId = request.required("cat_id");
            JsonObject category = request.store.find("categories", "cat_id", catId);
            if (category == null) throw new ApiError(3004, "分类不存在");
            List<JsonObject> found = goods(request.store, catId, null);
            JsonArray data = new JsonArray();
            for (JsonObject g : HomeEndpoints.page(found, HomeEndpoints.number(request.param("page"), 1), PER_PAGE)) {
                JsonObject item = item(request.store, g);
                item.addProperty("sign", price(g, "market_price") > price(g, "shop_price") ? "特惠" : "");
                data.add(item);
            }
            JsonObject share = new JsonObject();
            share.addProperty("share_title", HomeEndpoints.str(category, "name") + "特惠");
            share.addProperty("share_desc", "精选好物限时特惠");
            share.addProperty("share_url", HomeEndpoints.str(request.store.object("config"), "h5_url") + "/special?cat_id=" + catId);
            JsonObject result = new JsonObject();
            result.addProperty("title", HomeEndpoints.str(category, "name") + "特惠");
            result.add("banner", new JsonArray());
            result.add("data", data);
            result.add("share_data", share);
            return result;
        });
        server.on("v3/shopcrop", request -> {
            String type = type(request);
            String top = request.param("top_cat_id");
            int page = HomeEndpoints.number(request.param("page"), 1);
            JsonArray cats = new JsonArray();
            JsonArray icons = new JsonArray();
            for (JsonObject c : HomeEndpoints.children(request.store, HomeEndpoints.ROOT_CATEGORY)) {
                String id = HomeEndpoints.str(c, "cat_id");
                if (top != null && !top.isEmpty() && !top.equals(id) || goods(request.store, id, type).isEmpty()) continue;
                JsonArray second = new JsonArray();
                second.add(section("全部", id, goods(request.store, id, type), page));
                for (JsonObject child : HomeEndpoints.children(request.store, id)) {
                    List<JsonObject> of = goods(request.store, HomeEndpoints.str(child, "cat_id"), type);
                    if (!of.isEmpty()) second.add(section(HomeEndpoints.str(child, "name"), HomeEndpoints.str(child, "cat_id"), of, page));
                }
                JsonObject cat = section(HomeEndpoints.str(c, "name"), id, goods(request.store, id, type), page);
                cat.add("secondCatArr", second);
                cats.add(cat);
                JsonObject icon = new JsonObject();
                icon.add("image", c.get("logo"));
                icon.addProperty("app_path", "shopbrandapp://app/special_classification?cat_id=" + id);
                icons.add(icon);
            }
            JsonObject share = new JsonObject();
            share.addProperty("share_title", "1".equals(type) ? "多多超市" : "多多集市");
            share.addProperty("share_desc", "好货低价");
            share.addProperty("share_url", HomeEndpoints.str(request.store.object("config"), "h5_url") + "/shopcrop?type=" + type);
            JsonObject result = new JsonObject();
            result.addProperty("page_title", share.get("share_title").getAsString());
            result.add("banner", new JsonArray());
            result.add("img1", icons);
            result.add("data", cats);
            result.add("share_data", share);
            return result;
        });
        server.on("v3/shopcrop/load", request -> {
            String type = type(request);
            String catId = request.required("cat_id");
            if (request.store.find("categories", "cat_id", catId) == null) throw new ApiError(3004, "分类不存在");
            return section("", catId, goods(request.store, catId, type), HomeEndpoints.number(request.param("page"), 1)).get("data");
        });
    }

    private static String type(ApiRequest request) throws ApiError {
        String type = request.required("type");
        if (!"1".equals(type) && !"2".equals(type)) throw new ApiError(422, "页面类型不存在");
        return type;
    }

    /** A category entry: its name and id, and one page of its goods with their total. */
    private static JsonObject section(String name, String id, List<JsonObject> goods, int page) {
        JsonObject list = new JsonObject();
        JsonArray data = new JsonArray();
        for (JsonObject g : HomeEndpoints.page(goods, page, PER_PAGE)) data.add(g);
        list.add("data", data);
        list.addProperty("total", goods.size());
        JsonObject section = new JsonObject();
        section.addProperty("cat_name", name);
        section.addProperty("cat_id", Integer.parseInt(id));
        section.add("data", list);
        return section;
    }

    /** The goods on sale under the category, as items, best sellers first; of one page type when type is given. */
    private static List<JsonObject> goods(Store store, String catId, String type) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : store.list("goods")) {
            JsonObject g = e.getAsJsonObject();
            if (!HomeEndpoints.onSale(g) || !under(store, HomeEndpoints.str(g, "cat_id"), catId)) continue;
            boolean self = "1".equals(HomeEndpoints.str(HomeEndpoints.seller(store, g), "is_ziying"));
            if (type != null && self != "1".equals(type)) continue;
            found.add(g);
        }
        found.sort(Comparator.comparingInt((JsonObject g) -> g.get("sales").getAsInt()).reversed());
        if (type == null) return found;
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject g : found) items.add(item(store, g));
        return items;
    }

    private static JsonObject item(Store store, JsonObject g) {
        JsonObject seller = HomeEndpoints.seller(store, g);
        JsonObject item = new JsonObject();
        for (String key : new String[]{"goods_id", "goods_name", "unit", "shop_price", "seller_id"}) item.add(key, g.get(key));
        item.add("image", g.get("goods_thumb"));
        item.addProperty("is_ziying", "1".equals(HomeEndpoints.str(seller, "is_ziying")) ? 1 : 0);
        item.addProperty("is_group", g.has("is_group"));
        item.addProperty("act_type", "0");
        item.addProperty("shop_name", HomeEndpoints.str(seller, "shop_name"));
        item.addProperty("attribute_source", "");
        item.addProperty("sign", "");
        return item;
    }

    private static boolean under(Store store, String id, String ancestor) {
        for (int depth = 0; id != null && depth < 10; depth++) {
            if (id.equals(ancestor)) return true;
            JsonObject c = store.find("categories", "cat_id", id);
            id = c == null ? null : HomeEndpoints.str(c, "parent_id");
        }
        return false;
    }

    private static double price(JsonObject g, String field) {
        try {
            return Double.parseDouble(HomeEndpoints.str(g, field));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
