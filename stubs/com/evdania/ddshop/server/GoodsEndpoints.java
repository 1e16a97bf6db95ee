// Stand-in back end: the goods detail endpoints: the detail, the region limit for an address, the hot-sale and same-shop recommendations, and following a goods.
package com.evdania.ddshop.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * A detail is built from the goods of "goods" (the same ones the cart holds) and its seller, shaped
 * as the app's goods detail reply: a goods' "act_type" 9 with a "price_ladder" shows ladder prices,
 * a seller's "items" are its store card's rows (category, place). A goods' optional
 * "limit_provinces" lists the provinces it is not delivered to, and its "ship" the freight shown
 * for the others; a user with no delivery address is answered for the first region of "regions".
 * A user follows goods through the ids in its "attention_goods". A shared goods' link is its page
 * on the shop's web site (config h5_url); v3/share/record keeps each share of a goods (type 2) or
 * a shop (type 1) in "share_records".
 */
class GoodsEndpoints implements ShopServer.Part {

    private static final int PAGE_SIZE = 10;

    @Override
    public void register(ShopServer server) {
        server.on("v4/goods", request -> {
            JsonObject detail = detail(request, request.required("goods_id"));
            JsonObject user = request.token == null ? null : request.store.userByToken(request.token);
            if (detail.has("header")) {
                detail.getAsJsonObject("header").addProperty("collect_goods", user != null && follows(user, str(detail, "goods_id")));
            }
            detail.remove("limit_provinces");
            return detail;
        });
        server.on("v3/goods/regionLimit", request -> {
            JsonObject detail = detail(request, goodsId(request));
            JsonObject address = address(request);
            JsonObject result = new JsonObject();
            if (address == null) address = defaultRegion(request.store);
            String province = str(address, "province");
            boolean limited = false;
            if (detail.has("limit_provinces")) {
                for (JsonElement p : detail.getAsJsonArray("limit_provinces")) limited |= p.getAsString().equals(province);
            }
            result.addProperty("address", province + str(address, "city") + str(address, "district") + str(address, "address"));
            result.addProperty("is_limit", limited ? "1" : "0");
            result.addProperty("message", limited ? "该地区暂不支持配送" : "");
            if (!limited && detail.has("ship")) result.add("ship", detail.get("ship"));
            return result;
        });
        server.on("v4/goods/hotSale", request -> {
            String goodsId = request.required("goods_id");
            JsonArray others = new JsonArray();
            for (JsonElement e : request.store.list("goods")) {
                if (!goodsId.equals(str(e.getAsJsonObject(), "goods_id")) && HomeEndpoints.onSale(e.getAsJsonObject())) others.add(summary(e.getAsJsonObject()));
            }
            int page = page(request.param("page"));
            JsonArray data = new JsonArray();
            for (int i = (page - 1) * PAGE_SIZE; i < Math.min(others.size(), page * PAGE_SIZE); i++) data.add(others.get(i));
            JsonObject result = new JsonObject();
            result.addProperty("title", "热销推荐");
            result.addProperty("on_last_page", page * PAGE_SIZE >= others.size());
            result.add("data", data);
            return result;
        });
        server.on("v4/goods/shopRecommend", request -> {
            JsonObject detail = detail(request, request.required("goods_id"));
            String sellerId = str(detail.getAsJsonObject("store"), "seller_id");
            JsonArray list = new JsonArray();
            for (JsonElement e : request.store.list("goods")) {
                JsonObject other = e.getAsJsonObject();
                if (!str(other, "goods_id").equals(str(detail, "goods_id")) && sellerId.equals(str(other, "seller_id")) && HomeEndpoints.onSale(other)) list.add(summary(other));
            }
            return list;
        });
        server.on("v3/goods/checkNumber", request -> {
            JsonObject goods = request.store.find("goods", "goods_id", request.required("goods_id"));
            if (goods == null) throw new ApiError(404, "商品不存在");
            if (!CartEndpoints.valid(goods)) throw new ApiError(1002, "商品已下架或无货");
            int stock = CartEndpoints.stock(goods, request.param("sku_id"));
            if (CartEndpoints.count(request.required("number")) > stock) throw new ApiError(1000, "库存不足，最多可购买" + stock + str(goods, "unit"));
            JsonObject result = new JsonObject();
            result.addProperty("format_goods_number", "库存" + stock + str(goods, "unit"));
            return result;
        });
        server.on("v3/share/record", request -> {
            String id = request.required("id");
            boolean goods = "2".equals(request.required("type"));
            if (goods ? request.store.find("goods", "goods_id", id) == null : request.store.find("sellers", "seller_id", id) == null) throw new ApiError(404, goods ? "商品不存在" : "店铺不存在");
            JsonObject share = new JsonObject();
            JsonObject user = request.token == null ? null : request.store.userByToken(request.token);
            share.addProperty("user_id", user == null ? "" : str(user, "id"));
            share.addProperty("id", id);
            share.addProperty("type", request.required("type"));
            request.store.list("share_records").add(share);
            return null;
        });
        server.on("v4/goods/updateSkuParamById", GoodsEndpoints::updateSku);
        server.on("v3/goods/updateSkuParam", GoodsEndpoints::updateSku);
        server.on("v3/goods/promoteShareInfo", request -> {
            JsonObject g = request.store.find("goods", "goods_id", goodsId(request));
            if (g == null || !HomeEndpoints.onSale(g)) throw new ApiError(404, "商品不存在或已下架");
            JsonObject share = new JsonObject();
            share.addProperty("url", str(request.store.object("config"), "h5_url") + "/goods?goods_id=" + str(g, "goods_id"));
            share.addProperty("share_title", str(g, "goods_name"));
            share.addProperty("share_desc", str(g, "goods_subtitle"));
            share.addProperty("goods_name", str(g, "goods_name"));
            share.addProperty("goods_thumb", str(g, "goods_thumb"));
            share.addProperty("shop_price", str(g, "shop_price"));
            share.addProperty("price", str(g, "shop_price"));
            share.addProperty("unit", str(g, "unit"));
            share.addProperty("goods_sn", str(g, "goods_id"));
            JsonObject user = request.token == null ? null : request.store.userByToken(request.token);
            share.addProperty("is_promote", false);
            share.addProperty("name", user == null ? "" : str(user, "nickname"));
            return share;
        });
        server.on("v3/usercoupon/add", request -> {
            JsonObject user = request.user();
            JsonObject coupon = request.store.find("coupons", "coupon_id", request.required("id"));
            if (coupon == null) throw new ApiError(404, "优惠券不存在");
            int held = claimed(request.store, user, coupon);
            if (held >= coupon.get("limit").getAsInt()) throw new ApiError(1001, "已达领取上限");
            JsonObject mine = coupon.deepCopy();
            mine.add("user_id", user.get("id"));
            mine.addProperty("state", "1");
            request.store.list("user_coupons").add(mine);
            JsonObject result = new JsonObject();
            result.addProperty("status", held + 1 >= coupon.get("limit").getAsInt() ? 1 : 0);
            result.addProperty("searchUrl", searchUrl(coupon));
            return result;
        });
        server.on("v3/goods/checkZizhi", request -> {
            if (!"1".equals(str(request.user(), "cert_status"))) throw new ApiError(404, "很抱歉！购买的商品需要认证，您暂没有购买资格！");
            return new JsonArray();
        });
        server.on("v3/collect/goods/attentionOrCancelGood", request -> {
            JsonObject user = request.user();
            String goodsId = str(detail(request, request.required("goods_id")), "goods_id");
            if (!user.has("attention_goods")) user.add("attention_goods", new JsonArray());
            JsonArray followed = user.getAsJsonArray("attention_goods");
            boolean now = !follows(user, goodsId);
            if (now) {
                followed.add(goodsId);
            } else {
                for (int i = followed.size() - 1; i >= 0; i--) {
                    if (goodsId.equals(followed.get(i).getAsString())) followed.remove(i);
                }
            }
            JsonObject result = new JsonObject();
            result.addProperty("is_attention", now ? 1 : 0);
            return result;
        });
    }

    /** The detail of a goods of "goods", with its seller as the store, built from the goods' own data; 404 when there is none. */
    static JsonObject detail(ApiRequest request, String goodsId) throws ApiError {
        JsonObject g = request.store.find("goods", "goods_id", goodsId);
        if (g == null) throw new ApiError(404, "商品不存在");
        JsonObject sku = defaultSku(g);
        String price = sku != null ? str(sku, "shop_price") : str(g, "shop_price");
        JsonObject goods = new JsonObject();
        for (String key : new String[] {"goods_id", "goods_name", "goods_subtitle", "goods_thumb", "unit", "is_on_sale", "brand_name"}) {
            goods.addProperty(key, str(g, key));
        }
        goods.addProperty("shop_price", price);
        goods.addProperty("market_price", g.has("market_price") ? str(g, "market_price") : price);
        goods.addProperty("min_number", "1");
        goods.addProperty("min_goods_price", priceBound(g, price, true));
        goods.addProperty("max_goods_price", priceBound(g, price, false));
        goods.addProperty("goods_number", sku != null ? str(sku, "number") : str(g, "stock"));
        goods.addProperty("format_goods_number", "库存" + (sku != null ? str(sku, "number") : str(g, "stock")) + str(g, "unit"));
        goods.addProperty("is_delete", g.has("is_delete") ? str(g, "is_delete") : "0");
        goods.addProperty("is_alone_sale", "1");
        goods.addProperty("buy_type", "0");
        goods.addProperty("is_group", g.has("is_group") ? g.get("is_group").getAsInt() : 0);
        if (g.has("group_price")) goods.addProperty("group_price", str(g, "group_price"));
        if (g.has("group_end_time")) goods.addProperty("end_time", str(g, "group_end_time"));
        goods.addProperty("act_type", g.has("act_type") ? g.get("act_type").getAsInt() : 0);
        if (g.has("price_ladder")) {
            goods.addProperty("price_type", "1");
            goods.add("price_ladder", g.get("price_ladder"));
        }
        goods.addProperty("act_id", "0");
        goods.addProperty("is_set_sku", g.has("skus") ? 1 : 0);
        goods.addProperty("service_time", System.currentTimeMillis() / 1000);
        goods.addProperty("goods_desc", "<p>" + str(g, "goods_name") + "</p>");
        goods.addProperty("customer_service", "");
        JsonObject seller = HomeEndpoints.seller(request.store, g);
        JsonObject store = new JsonObject();
        store.addProperty("seller_id", str(g, "seller_id"));
        store.addProperty("shop_name", str(seller, "shop_name"));
        store.addProperty("shop_type", "1".equals(str(seller, "is_ziying")) ? "自营" : "旗舰店");
        store.addProperty("rank", 5);
        store.addProperty("shop_logo", str(seller, "shop_logo"));
        store.addProperty("is_self", "1".equals(str(seller, "is_ziying")) ? 1 : 0);
        store.addProperty("kf_tel", str(StoreEndpoints.page(request.store, seller), "kf_tel"));
        store.addProperty("status", "1");
        if (seller.has("items")) store.add("items", seller.get("items"));
        JsonObject detail = SHAPE.deepCopy();
        detail.addProperty("goods_id", str(g, "goods_id"));
        detail.add("goods", goods);
        detail.add("store", store);
        detail.addProperty("show_jicai_demand", g.has("show_jicai_demand") && g.get("show_jicai_demand").getAsBoolean());
        JsonArray gallery = new JsonArray();
        for (JsonElement img : g.has("gallery") ? g.getAsJsonArray("gallery") : new JsonArray()) {
            JsonObject item = new JsonObject();
            item.add("img_url", img);
            item.addProperty("video", false);
            gallery.add(item);
        }
        if (gallery.size() == 0) gallery = detail.getAsJsonObject("banner").getAsJsonArray("goods_gallery");
        detail.getAsJsonObject("banner").add("goods_gallery", gallery);
        if (g.has("specs")) {
            JsonObject skuList = detail.getAsJsonObject("sku_param_list");
            skuList.add("param", params(g, str(sku, "spec").split("_")));
            skuList.add("sku", skuOf(g, sku));
        }
        discounts(request, g, detail);
        JsonObject base = detail.getAsJsonArray("floors").get(0).getAsJsonObject().getAsJsonObject("data");
        if (g.has("activity")) base.add("activity", g.get("activity"));
        if (g.has("service")) {
            JsonObject service = new JsonObject();
            service.addProperty("title", "服务说明");
            service.addProperty("subhead", "");
            service.add("items", g.get("service"));
            base.add("service", service);
        }
        if (g.has("is_group")) {
            JsonObject rule = new JsonObject();
            rule.addProperty("title", g.get("group_number").getAsInt() + "人成团");
            rule.addProperty("jump_url", "");
            base.add("group_rule", rule);
            base.add("group_buying", GroupEndpoints.open(request.store, g));
        }
        detail.getAsJsonArray("floors").add(shopFloor(store));
        detail.getAsJsonArray("floors").add(ReviewEndpoints.evaluateFloor(request.store, g));
        detail.getAsJsonArray("floors").add(ReviewEndpoints.inquiryFloor(request.store, g));
        if (g.has("limit_provinces")) detail.add("limit_provinces", g.get("limit_provinces"));
        if (g.has("ship")) detail.add("ship", g.get("ship"));
        return detail;
    }

    /** The parts of a detail that are the same for every goods. */
    private static final JsonObject SHAPE = com.google.gson.JsonParser.parseString("{\"banner\": {\"goods_gallery\": [{\"img_url\": \"\", \"video\": false}], \"video\": \"\", \"vr\": \"\"},"
            + " \"header\": {\"search_word_list\": [], \"collect_goods\": false}, \"promote_info\": {\"is_show\": false, \"content\": \"\", \"btn\": {\"name\": \"\", \"url\": \"\"}},"
            + " \"sidebar\": {}, \"discount_list\": {\"short_desc_list\": [], \"btn\": {\"name\": \"\"}, \"popup_data\": {}}, \"sku_param_list\": {\"param\": []},"
            + " \"price_desc\": {\"is_show\": \"0\", \"title\": \"\", \"content\": \"\"}, \"floors\": [{\"mId\": \"base\", \"data\": {\"is_show\": true}}],"
            + " \"act_type\": 0, \"cart_number\": 0, \"server_is_show\": \"1\", \"is_goods_stock\": false,"
            + " \"goods_cost\": {\"shipping\": [], \"repositorys\": [], \"payTypes\": [], \"periods\": []}}").getAsJsonObject();

    /** The shop floor: the store's own fields. */
    private static JsonObject shopFloor(JsonObject store) {
        JsonObject floor = new JsonObject();
        floor.addProperty("mId", "shop");
        JsonObject data = store.deepCopy();
        data.addProperty("is_show", true);
        data.addProperty("show_recommend_list", "1");
        floor.add("data", data);
        return floor;
    }

    /** The goods' promotions (its activity) and the coupons of its seller; one the user holds to its limit is to be used (立即使用), no more claimed. */
    private static void discounts(ApiRequest request, JsonObject g, JsonObject detail) {
        JsonObject user = request.token == null ? null : request.store.userByToken(request.token);
        JsonArray shortDesc = new JsonArray();
        JsonArray discountList = new JsonArray();
        for (JsonElement e : g.has("activity") ? g.getAsJsonArray("activity") : new JsonArray()) {
            JsonObject a = e.getAsJsonObject();
            shortDesc.add(str(a, "short_desc"));
            JsonObject item = new JsonObject();
            item.addProperty("title", str(a, "name"));
            item.addProperty("desc", str(a, "desc"));
            discountList.add(item);
        }
        JsonArray couponList = new JsonArray();
        JsonArray storeCoupons = new JsonArray();
        for (JsonElement e : request.store.list("coupons")) {
            JsonObject c = e.getAsJsonObject();
            if (!str(c, "seller_id").equals(str(g, "seller_id"))) continue;
            shortDesc.add("满" + str(c, "min_amount") + "减" + str(c, "money"));
            JsonObject coupon = c.deepCopy();
            boolean atLimit = user != null && claimed(request.store, user, c) >= c.get("limit").getAsInt();
            coupon.addProperty("max_limit", atLimit);
            coupon.addProperty("type", "1");
            coupon.addProperty("is_new_guest", "0");
            coupon.add("limit_info", new JsonArray());
            JsonObject btn = new JsonObject();
            btn.addProperty("name", atLimit ? "立即使用" : "领取");
            btn.addProperty("url", searchUrl(c));
            coupon.add("btn", btn);
            couponList.add(coupon);
            storeCoupons.add(coupon);
        }
        JsonObject discounts = detail.getAsJsonObject("discount_list");
        discounts.add("short_desc_list", shortDesc);
        discounts.getAsJsonObject("btn").addProperty("name", couponList.size() > 0 ? "领券" : "");
        JsonObject popup = new JsonObject();
        popup.add("discount_list", discountList);
        popup.add("coupon_list", couponList);
        discounts.add("popup_data", popup);
        if (storeCoupons.size() > 0) detail.add("store_coupons", storeCoupons);
    }

    /** How many of this coupon the user holds. */
    private static int claimed(Store store, JsonObject user, JsonObject coupon) {
        int n = 0;
        for (JsonElement e : store.list("user_coupons")) {
            JsonObject c = e.getAsJsonObject();
            if (str(user, "id").equals(str(c, "user_id")) && str(coupon, "coupon_id").equals(str(c, "coupon_id"))) n++;
        }
        return n;
    }

    /** Where a claimed coupon leads: the search, to find goods to use it on. */
    private static String searchUrl(JsonObject coupon) {
        return "shopbrandapp://app/search?keywords=";
    }

    /** The first SKU in stock; null when all are sold out (none is chosen) and for goods without SKUs. */
    private static JsonObject defaultSku(JsonObject g) {
        if (!g.has("skus")) return null;
        for (JsonElement e : g.getAsJsonArray("skus")) {
            if (e.getAsJsonObject().get("number").getAsInt() > 0) return e.getAsJsonObject();
        }
        return null;
    }

    /** The SKU whose spec values are exactly these ids, or null. */
    private static JsonObject skuFor(JsonObject g, String[] ids) {
        java.util.Set<String> wanted = new java.util.HashSet<>(java.util.Arrays.asList(ids));
        for (JsonElement e : g.getAsJsonArray("skus")) {
            if (wanted.equals(new java.util.HashSet<>(java.util.Arrays.asList(str(e.getAsJsonObject(), "spec").split("_"))))) return e.getAsJsonObject();
        }
        return null;
    }

    /** The sku as the app's GoodsSkuBean. */
    private static JsonObject skuOf(JsonObject g, JsonObject sku) {
        if (sku == null) return null;
        JsonObject bean = new JsonObject();
        bean.addProperty("id", str(sku, "id"));
        bean.addProperty("shop_price", str(sku, "shop_price"));
        bean.addProperty("group_price", g.has("group_price") ? str(g, "group_price") : str(sku, "shop_price"));
        bean.addProperty("number", str(sku, "number"));
        bean.addProperty("format_goods_number", "库存" + str(sku, "number") + str(g, "unit"));
        return bean;
    }

    /** The spec groups with the given value ids selected; a value no SKU in stock has is hidden. */
    private static JsonArray params(JsonObject g, String[] selected) {
        java.util.List<String> chosen = java.util.Arrays.asList(selected);
        JsonArray groups = g.getAsJsonArray("specs").deepCopy();
        for (JsonElement group : groups) {
            for (JsonElement v : group.getAsJsonObject().getAsJsonArray("values")) {
                JsonObject value = v.getAsJsonObject();
                value.addProperty("selected", chosen.contains(str(value, "id")));
                boolean inStock = false;
                for (JsonElement s : g.getAsJsonArray("skus")) {
                    inStock |= java.util.Arrays.asList(str(s.getAsJsonObject(), "spec").split("_")).contains(str(value, "id")) && s.getAsJsonObject().get("number").getAsInt() > 0;
                }
                value.addProperty("hidden", !inStock);
            }
        }
        return groups;
    }

    /**
     * The selection after a tap: spec_id holds the selected value ids joined by "_"; the SKU is the
     * one of exactly those values, none while a group has no value selected.
     */
    private static JsonObject updateSku(ApiRequest request) throws ApiError {
        JsonObject g = request.store.find("goods", "goods_id", request.required("goods_id"));
        if (g == null) throw new ApiError(404, "商品不存在");
        if (!g.has("specs")) throw new ApiError(422, "该商品没有规格");
        java.util.List<String> ids = new java.util.ArrayList<>();
        for (String id : request.required("spec_id").split("_")) if (!id.isEmpty()) ids.add(id);
        java.util.List<String> selected = new java.util.ArrayList<>();
        for (JsonElement group : g.getAsJsonArray("specs")) {
            for (JsonElement v : group.getAsJsonObject().getAsJsonArray("values")) {
                if (ids.contains(str(v.getAsJsonObject(), "id"))) selected.add(str(v.getAsJsonObject(), "id"));
            }
        }
        String[] chosen = selected.toArray(new String[0]);
        JsonObject result = new JsonObject();
        result.add("param", params(g, chosen));
        result.add("sku", skuOf(g, skuFor(g, chosen)));
        return result;
    }

    /** The lowest or highest SKU price, else the goods' own. */
    private static String priceBound(JsonObject g, String price, boolean lowest) {
        if (!g.has("skus")) return price;
        double bound = lowest ? Double.MAX_VALUE : 0;
        for (JsonElement e : g.getAsJsonArray("skus")) {
            double p = Double.parseDouble(str(e.getAsJsonObject(), "shop_price"));
            bound = lowest ? Math.min(bound, p) : Math.max(bound, p);
        }
        return String.format("%.2f", bound);
    }

    /** The address given by address_id, else the user's default one; null when logged out or none. */
    private static JsonObject address(ApiRequest request) {
        JsonObject user = request.token == null ? null : request.store.userByToken(request.token);
        if (user == null) return null;
        String id = request.param("address_id");
        JsonObject fallback = null;
        for (JsonElement e : request.store.list("addresses")) {
            JsonObject a = e.getAsJsonObject();
            if (!str(user, "id").equals(str(a, "user_id"))) continue;
            if (id != null && !id.isEmpty()) {
                if (id.equals(str(a, "address_id"))) return a;
            } else if (fallback == null || "1".equals(str(a, "used"))) {
                fallback = a;
            }
        }
        return fallback;
    }

    /** The asked goods_id, or where no goods has it and a jicai act has it as act_id (the jicai detail sends that), the act's goods. */
    private static String goodsId(ApiRequest request) throws ApiError {
        String id = request.required("goods_id");
        if (request.store.find("goods", "goods_id", id) != null) return id;
        for (JsonElement e : request.store.object("jicai").getAsJsonArray("acts")) {
            if (id.equals(str(e.getAsJsonObject(), "act_id"))) return str(e.getAsJsonObject(), "goods_id");
        }
        return id;
    }

    /** The first region of "regions" (province, city, district), for a user with no delivery address. */
    private static JsonObject defaultRegion(Store store) {
        JsonObject province = store.list("regions").get(0).getAsJsonObject();
        JsonObject city = province.getAsJsonArray("children").get(0).getAsJsonObject();
        JsonObject region = new JsonObject();
        region.add("province", province.get("name"));
        region.add("city", city.get("name"));
        region.add("district", city.getAsJsonArray("children").get(0).getAsJsonObject().get("name"));
        return region;
    }

    private static boolean follows(JsonObject user, String goodsId) {
        if (!user.has("attention_goods")) return false;
        for (JsonElement e : user.getAsJsonArray("attention_goods")) {
            if (goodsId.equals(e.getAsString())) return true;
        }
        return false;
    }

    private static JsonObject summary(JsonObject goods) {
        JsonObject item = new JsonObject();
        item.addProperty("goods_id", str(goods, "goods_id"));
        item.addProperty("goods_name", str(goods, "goods_name"));
        item.addProperty("shop_price", str(goods, "shop_price"));
        item.addProperty("goods_thumb", str(goods, "goods_thumb"));
        return item;
    }

    private static int page(String text) {
        try {
            return Math.max(1, Integer.parseInt(text == null ? "1" : text.trim()));
        } catch (NumberFormatException e) {
            return 1;
        }
    }

    private static String str(JsonObject o, String field) {
        JsonElement v = o == null ? null : o.get(field);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }
}
