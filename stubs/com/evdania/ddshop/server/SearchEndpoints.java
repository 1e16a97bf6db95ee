// Stand-in back end: goods search (first page, later pages) and the search screen's discover words.
package com.evdania.ddshop.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * v3/search and v3/search/page filter "goods" (on sale) by keywords in the name, cat_id (the
 * category or any below it), min_price and max_price, sort them by sort_type (sale_desc,
 * price_asc, price_desc) and answer the page asked for, PER_PAGE a page, with the page count in
 * meta; a goods' activity and coupon tags (act_type, act_name, act_desc, coupon_info) come with it. The goods that match the keywords and prices give the categories, the brands ("brands",
 * each with its goods_ids) and the places ("origins", each with its goods_ids) to narrow by: cat_id,
 * brand_id (ids joined by commas), country_id/province_id/city_id, and date_range (one of
 * "search_date_ranges": goods whose add_time lies within that many days). v3/search/find answers "search_hot_keywords" as discover
 * words, each opening the search for it. v3/search/keywords suggests
 * the names of goods on sale that hold the typed text; v3/search/shop finds the sellers whose name
 * holds the keywords or who sell goods that match, each with its goods and coupons. The other
 * platforms of "cross_platforms" recommend their goods that match, and v3/cross_platform/resolve_url
 * gives a platform's link for a search or one of its goods.
 */
class SearchEndpoints implements ShopServer.Part {
    static final int PER_PAGE = 10;

    @Override
    public void register(ShopServer server) {
        server.on("v3/search", SearchEndpoints::search);
        server.on("v3/search/page", SearchEndpoints::search);
        server.on("v3/search/find", request -> {
            JsonArray result = new JsonArray();
            for (JsonElement keyword : request.store.list("search_hot_keywords")) {
                JsonObject item = new JsonObject();
                item.add("title", keyword);
                item.addProperty("app_path", "shopbrandapp://app/search?keywords=" + keyword.getAsString());
                result.add(item);
            }
            return result;
        });
        server.on("v3/search/keywords", request -> {
            String typed = request.param("keywords") == null ? "" : request.param("keywords").trim();
            JsonArray words = new JsonArray();
            for (JsonElement e : request.store.list("goods")) {
                String name = HomeEndpoints.str(e.getAsJsonObject(), "goods_name");
                if (!typed.isEmpty() && HomeEndpoints.onSale(e.getAsJsonObject()) && name.contains(typed) && words.size() < 10) words.add(name);
            }
            return words;
        });
        server.on("v3/search/shop", request -> {
            String keywords = request.param("keywords") == null ? "" : request.param("keywords").trim();
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : request.store.list("sellers")) {
                JsonObject seller = e.getAsJsonObject();
                JsonArray goods = new JsonArray();
                boolean sells = false;
                for (JsonElement ge : request.store.list("goods")) {
                    JsonObject g = ge.getAsJsonObject();
                    if (!HomeEndpoints.str(g, "seller_id").equals(HomeEndpoints.str(seller, "seller_id")) || !HomeEndpoints.onSale(g)) continue;
                    sells |= HomeEndpoints.str(g, "goods_name").contains(keywords);
                    JsonObject item = new JsonObject();
                    for (String field : new String[]{"goods_id", "goods_name", "goods_thumb", "shop_price", "unit"}) item.add(field, g.get(field));
                    if (goods.size() < 3) goods.add(item);
                }
                if (!sells && !HomeEndpoints.str(seller, "shop_name").contains(keywords)) continue;
                JsonObject shop = new JsonObject();
                for (String field : new String[]{"seller_id", "shop_name", "shop_logo"}) shop.add(field, seller.get(field));
                shop.addProperty("is_ziying", "1".equals(HomeEndpoints.str(seller, "is_ziying")) ? 1 : 0);
                shop.addProperty("rank", 5);
                shop.addProperty("focus_counts", "0");
                shop.add("list", goods);
                JsonArray coupons = new JsonArray();
                for (JsonElement c : request.store.list("coupons")) {
                    if (!HomeEndpoints.str(c.getAsJsonObject(), "seller_id").equals(HomeEndpoints.str(seller, "seller_id"))) continue;
                    JsonObject coupon = new JsonObject();
                    coupon.add("coupon_id", c.getAsJsonObject().get("coupon_id"));
                    coupon.addProperty("desc", "满" + HomeEndpoints.str(c.getAsJsonObject(), "min_amount") + "减" + HomeEndpoints.str(c.getAsJsonObject(), "money"));
                    coupons.add(coupon);
                }
                shop.add("coupons", coupons);
                found.add(shop);
            }
            int page = Math.max(1, (int) price(request.param("page"), 1));
            JsonArray list = new JsonArray();
            for (int i = (page - 1) * PER_PAGE; i < Math.min(found.size(), page * PER_PAGE); i++) list.add(found.get(i));
            JsonObject data = new JsonObject();
            data.add("list", list);
            return new ShopServer.Paged(data, PER_PAGE, Math.max(1, (found.size() + PER_PAGE - 1) / PER_PAGE));
        });
        server.on("v3/cross_platform/resolve_url", request -> {
            JsonObject platform = request.store.find("cross_platforms", "platform", request.required("platform"));
            if (platform == null) throw new ApiError(404, "平台不存在");
            String query = "goods".equals(request.param("type")) ? "goods?goods_id=" + request.required("goods_id")
                    : "search?keyword=" + java.net.URLEncoder.encode(request.param("keyword") == null ? "" : request.param("keyword"), java.nio.charset.StandardCharsets.UTF_8);
            JsonObject urls = new JsonObject();
            urls.addProperty("native_url", HomeEndpoints.str(platform, "app_url") + query);
            urls.addProperty("h5_url", HomeEndpoints.str(platform, "h5_url") + query);
            return urls;
        });
    }

    /** Each other platform whose goods match the keywords, with those goods. */
    private static JsonArray otherPlatforms(Store store, String keywords) {
        JsonArray result = new JsonArray();
        for (JsonElement e : store.list("cross_platforms")) {
            JsonObject platform = e.getAsJsonObject();
            JsonArray goods = new JsonArray();
            for (JsonElement g : platform.getAsJsonArray("goods")) {
                if (keywords.isEmpty() || !HomeEndpoints.str(g.getAsJsonObject(), "goods_name").contains(keywords)) continue;
                JsonObject item = g.getAsJsonObject().deepCopy();
                item.add("cross_platform_target", platform.get("platform"));
                goods.add(item);
            }
            if (goods.size() == 0) continue;
            JsonObject recommendation = new JsonObject();
            for (String field : new String[]{"platform", "platform_name", "platform_logo", "description"}) recommendation.add(field, platform.get(field));
            recommendation.add("cross_platform_target", platform.get("platform"));
            recommendation.add("goods", goods);
            result.add(recommendation);
        }
        return result;
    }

    private static Object search(ApiRequest request) {
        String keywords = request.param("keywords") == null ? "" : request.param("keywords").trim();
        String catId = request.param("cat_id");
        double min = price(request.param("min_price"), Double.NEGATIVE_INFINITY);
        double max = price(request.param("max_price"), Double.POSITIVE_INFINITY);
        List<String> brandIds = request.param("brand_id") == null || request.param("brand_id").isEmpty() ? List.of() : List.of(request.param("brand_id").split(","));
        String place = request.param("country_id") + "/" + request.param("province_id") + "/" + request.param("city_id");
        int days = (int) price(request.param("date_range"), -1);
        JsonArray categories = new JsonArray();
        JsonArray brands = new JsonArray();
        JsonArray places = new JsonArray();
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : request.store.list("goods")) {
            JsonObject g = e.getAsJsonObject();
            double p = price(HomeEndpoints.str(g, "shop_price"), 0);
            if (!"1".equals(HomeEndpoints.str(g, "is_on_sale")) || p < min || p > max) continue;
            if (!HomeEndpoints.str(g, "goods_name").contains(keywords)) continue;
            JsonObject category = request.store.find("categories", "cat_id", HomeEndpoints.str(g, "cat_id"));
            JsonObject brand = holder(request.store, "brands", g);
            JsonObject origin = holder(request.store, "origins", g);
            if (category != null) add(categories, "cat_id", category.get("cat_id"), "cat_name", category.get("name"), "cat_logo", category.get("logo"));
            if (brand != null) add(brands, "brand_id", brand.get("brand_id"), "brand_name", brand.get("brand_name"), "brand_logo", brand.get("brand_logo"));
            if (origin != null && !places.contains(place(origin))) places.add(place(origin));
            if (catId != null && !catId.isEmpty() && !under(request.store, HomeEndpoints.str(g, "cat_id"), catId)) continue;
            if (!brandIds.isEmpty() && (brand == null || !brandIds.contains(HomeEndpoints.str(brand, "brand_id")))) continue;
            if (request.param("province_id") != null && (origin == null || !place.equals(HomeEndpoints.str(origin, "country_id") + "/" + HomeEndpoints.str(origin, "province_id") + "/" + HomeEndpoints.str(origin, "city_id")))) continue;
            if (days >= 0 && (!g.has("add_time") || java.time.LocalDate.parse(HomeEndpoints.str(g, "add_time")).isBefore(java.time.LocalDate.now().minusDays(days)))) continue;
            found.add(g);
        }
        String sort = request.param("sort_type");
        if ("sale_desc".equals(sort)) {
            found.sort(Comparator.comparingInt((JsonObject g) -> g.get("sales").getAsInt()).reversed());
        } else if ("price_asc".equals(sort)) {
            found.sort(Comparator.comparingDouble(g -> price(HomeEndpoints.str(g, "shop_price"), 0)));
        } else if ("price_desc".equals(sort)) {
            found.sort(Comparator.comparingDouble((JsonObject g) -> price(HomeEndpoints.str(g, "shop_price"), 0)).reversed());
        }
        int page = Math.max(1, (int) price(request.param("page"), 1));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * PER_PAGE; i < Math.min(found.size(), page * PER_PAGE); i++) {
            JsonObject g = found.get(i);
            JsonObject item = new JsonObject();
            for (String field : new String[]{"goods_id", "goods_name", "goods_subtitle", "goods_thumb", "seller_id", "shop_price", "unit"}) {
                item.add(field, g.get(field));
            }
            for (String field : new String[]{"act_type", "act_name", "act_desc", "coupon_info"}) {
                if (g.has(field)) item.add(field, g.get(field));
            }
            item.add("highlight_goods_name", g.get("goods_name"));
            item.add("shop_price_format", g.get("shop_price"));
            list.add(item);
        }
        JsonObject data = new JsonObject();
        data.addProperty("keywords", keywords);
        data.add("list", list);
        data.add("cross_platform_recommendations", otherPlatforms(request.store, keywords));
        data.add("categories", categories);
        data.add("brands", brands);
        JsonObject filters = new JsonObject();
        filters.add("places", places);
        filters.add("date_range", request.store.list("search_date_ranges"));
        data.add("filters", filters);
        return new ShopServer.Paged(data, PER_PAGE, Math.max(1, (found.size() + PER_PAGE - 1) / PER_PAGE));
    }

    /** The entry of the list ("brands", "origins") whose goods_ids hold the goods, or null. */
    private static JsonObject holder(Store store, String list, JsonObject goods) {
        for (JsonElement e : store.list(list)) {
            if (e.getAsJsonObject().getAsJsonArray("goods_ids").contains(goods.get("goods_id"))) return e.getAsJsonObject();
        }
        return null;
    }

    /** Adds {idKey: id, nameKey: name, logoKey: logo} to the list unless an entry with that id is in it. */
    private static void add(JsonArray list, String idKey, JsonElement id, String nameKey, JsonElement name, String logoKey, JsonElement logo) {
        for (JsonElement e : list) if (e.getAsJsonObject().get(idKey).equals(id)) return;
        JsonObject entry = new JsonObject();
        entry.add(idKey, id);
        entry.add(nameKey, name);
        entry.add(logoKey, logo);
        list.add(entry);
    }

    /** The origin as the app's PlacesBean. */
    private static JsonObject place(JsonObject origin) {
        JsonObject bean = new JsonObject();
        for (String field : new String[]{"country_id", "country", "province_id", "province", "city_id", "city"}) bean.add(field, origin.get(field));
        return bean;
    }

    /** Whether category id is ancestor or the category itself. */
    private static boolean under(Store store, String id, String ancestor) {
        for (int depth = 0; id != null && depth < 10; depth++) {
            if (id.equals(ancestor)) return true;
            JsonObject c = store.find("categories", "cat_id", id);
            id = c == null ? null : HomeEndpoints.str(c, "parent_id");
        }
        return false;
    }

    private static double price(String text, double otherwise) {
        try {
            return text == null || text.isEmpty() ? otherwise : Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }
}
