// Stand-in back end: the goods detail endpoints: the detail, the region limit for an address, the hot-sale and same-shop recommendations, and following a goods.
package com.evdania.ddshop.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * A detail is built from the goods of "goods" (the same ones the cart holds) and its seller, shaped
 * as the app's goods detail reply. A goods' optional "limit_provinces" lists the provinces it is
 * not delivered to, and its "ship" the freight shown for the others. A user follows goods through
 * the ids in its "attention_goods".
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
            JsonObject detail = detail(request, request.required("goods_id"));
            JsonObject address = address(request);
            JsonObject result = new JsonObject();
            if (address == null) {
                result.addProperty("address", "");
                result.addProperty("is_limit", "0");
                return result;
            }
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
                if (!goodsId.equals(str(e.getAsJsonObject(), "goods_id"))) others.add(summary(e.getAsJsonObject()));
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
                if (!str(other, "goods_id").equals(str(detail, "goods_id")) && sellerId.equals(str(other, "seller_id"))) list.add(summary(other));
            }
            return list;
        });
        server.on("v3/goods/checkNumber", request -> {
            JsonObject goods = request.store.find("goods", "goods_id", request.required("goods_id"));
            if (goods == null) throw new ApiError(404, "商品不存在");
            if (!CartEndpoints.valid(goods)) throw new ApiError(1002, "商品已下架或无货");
            int stock = goods.get("stock").getAsInt();
            if (CartEndpoints.count(request.required("number")) > stock) throw new ApiError(1000, "库存不足，最多可购买" + stock + str(goods, "unit"));
            JsonObject result = new JsonObject();
            result.addProperty("format_goods_number", "库存" + stock + str(goods, "unit"));
            return result;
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

    /** The detail of a goods of "goods", with its seller as the store; 404 when there is none. */
    static JsonObject detail(ApiRequest request, String goodsId) throws ApiError {
        JsonObject g = request.store.find("goods", "goods_id", goodsId);
        if (g == null) throw new ApiError(404, "商品不存在");
        JsonObject goods = new JsonObject();
        for (String key : new String[] {"goods_id", "goods_name", "goods_subtitle", "goods_thumb", "shop_price", "unit", "is_on_sale"}) {
            goods.addProperty(key, str(g, key));
        }
        goods.addProperty("market_price", str(g, "shop_price"));
        goods.addProperty("min_number", "1");
        goods.addProperty("min_goods_price", str(g, "shop_price"));
        goods.addProperty("max_goods_price", str(g, "shop_price"));
        goods.addProperty("goods_number", str(g, "stock"));
        goods.addProperty("is_delete", g.has("is_delete") ? str(g, "is_delete") : "0");
        goods.addProperty("is_alone_sale", "1");
        goods.addProperty("buy_type", "0");
        goods.addProperty("is_group", 0);
        goods.addProperty("act_type", 0);
        goods.addProperty("is_set_sku", 0);
        goods.addProperty("service_time", System.currentTimeMillis() / 1000);
        goods.addProperty("goods_desc", "");
        goods.addProperty("customer_service", "");
        JsonObject seller = HomeEndpoints.seller(request.store, g);
        JsonObject store = new JsonObject();
        store.addProperty("seller_id", str(g, "seller_id"));
        store.addProperty("shop_name", str(seller, "shop_name"));
        store.addProperty("shop_type", "1");
        store.addProperty("rank", 5);
        store.addProperty("shop_logo", str(seller, "shop_logo"));
        store.addProperty("is_self", "1".equals(str(seller, "is_ziying")) ? 1 : 0);
        store.addProperty("kf_tel", "");
        store.addProperty("status", "1");
        JsonObject detail = SHAPE.deepCopy();
        detail.addProperty("goods_id", str(g, "goods_id"));
        detail.add("goods", goods);
        detail.add("store", store);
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
