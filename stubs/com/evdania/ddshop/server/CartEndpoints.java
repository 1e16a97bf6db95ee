// Stand-in back end: the cart endpoints: a user's cart lines grouped by shop, adding, selecting, quantities, deleting, moving to favourites, the count, checkout's check and the self-run recommendations.
package com.evdania.ddshop.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A user's cart lines are "carts" (rec_id, user_id, goods_id, sku_id, goods_number, is_pay
 * "0"/"1"); the same goods and sku is one line. A line whose goods is off sale or out of stock is
 * invalid: listed apart, never counted nor checked out. Moving to favourites adds the goods id to
 * the user's "attention_goods", the goods the user follows. A shop with coupons in "coupons"
 * offers them from its cart title (claimed through v3/usercoupon/add).
 */
class CartEndpoints implements ShopServer.Part {

    /** The stock of the goods' SKU sku_id when the goods has SKUs, else the goods' own. */
    static int stock(JsonObject goods, String skuId) {
        if (goods.has("skus")) {
            for (JsonElement e : goods.getAsJsonArray("skus")) {
                if (e.getAsJsonObject().get("id").getAsString().equals(skuId)) return e.getAsJsonObject().get("number").getAsInt();
            }
        }
        return goods.get("stock").getAsInt();
    }

    @Override
    public void register(ShopServer server) {
        server.on("v3/cart/store", request -> {
            JsonObject user = request.user();
            JsonObject goods = goods(request, request.required("goods_id"));
            if (!valid(goods)) throw new ApiError(1002, "商品已下架或无货");
            int number = Math.max(1, count(request.param("goods_number")));
            String skuId = orZero(request.param("sku_id"));
            JsonObject line = line(request, user, HomeEndpoints.str(goods, "goods_id"), skuId);
            int total = number + (line == null ? 0 : line.get("goods_number").getAsInt());
            if (total > stock(goods, skuId)) throw new ApiError(1000, "库存不足，最多可购买" + stock(goods, skuId) + goods.get("unit").getAsString());
            if (line == null) {
                line = new JsonObject();
                line.addProperty("rec_id", String.valueOf(nextRecId(request.store)));
                line.add("user_id", user.get("id"));
                line.add("goods_id", goods.get("goods_id"));
                line.addProperty("sku_id", skuId);
                line.addProperty("is_pay", "1");
                request.store.list("carts").add(line);
            }
            line.addProperty("goods_number", total);
            return null;
        });
        server.on("v3/cart/index", request -> cart(request, request.user()));
        server.on("v3/cart/getCartNum", request -> {
            int number = 0;
            if (request.token != null) {
                for (JsonObject line : lines(request, request.user())) {
                    if (valid(goods(request, str(line, "goods_id")))) number += line.get("goods_number").getAsInt();
                }
            }
            JsonObject result = new JsonObject();
            result.addProperty("number", String.valueOf(number));
            return result;
        });
        server.on("v3/cart/editByGoods", request -> {
            JsonObject user = request.user();
            String goodsId = request.required("goods_id");
            String skuId = orZero(request.param("sku_id"));
            List<JsonObject> changed = new ArrayList<>();
            for (JsonObject line : lines(request, user)) {
                if ("0".equals(goodsId) || goodsId.equals(str(line, "goods_id")) && skuId.equals(str(line, "sku_id"))) changed.add(line);
            }
            if (changed.isEmpty()) throw new ApiError(404, "购物车中没有该商品");
            return select(request, changed, request.required("is_pay"));
        });
        server.on("v3/cart/editByShop", request -> {
            JsonObject user = request.user();
            String sellerId = request.required("seller_id");
            List<JsonObject> changed = new ArrayList<>();
            for (JsonObject line : lines(request, user)) {
                if (sellerId.equals(str(goods(request, str(line, "goods_id")), "seller_id"))) changed.add(line);
            }
            if (changed.isEmpty()) throw new ApiError(404, "购物车中没有该店铺的商品");
            return select(request, changed, request.required("is_pay"));
        });
        server.on("v3/cart/changeCartGoodsNumber", request -> {
            JsonObject user = request.user();
            JsonObject line = line(request, user, request.required("goods_id"), orZero(request.param("sku_id")));
            if (line == null) throw new ApiError(404, "购物车中没有该商品");
            JsonObject goods = goods(request, str(line, "goods_id"));
            if (!valid(goods)) throw new ApiError(1002, "商品已下架或无货");
            int stock = goods.get("stock").getAsInt();
            int wanted = count(request.required("goods_number"));
            int number = Math.max(1, Math.min(stock, wanted));
            line.addProperty("goods_number", number);
            line.addProperty("is_pay", "1");
            JsonObject result = new JsonObject();
            result.addProperty("subtotal", money(unitPrice(goods, line).multiply(BigDecimal.valueOf(number))));
            result.addProperty("goods_price", money(unitPrice(goods, line)));
            result.addProperty("goods_number", String.valueOf(number));
            result.addProperty("max_number", String.valueOf(stock));
            result.addProperty("min_number", "1");
            result.addProperty("limit_number", wanted > stock ? String.valueOf(stock) : goods.has("limit_number") ? str(goods, "limit_number") : "0");
            result.addProperty("increase_desc", wanted > stock ? "库存不足，最多可购买" + stock + str(goods, "unit") : "");
            if (wanted > stock) throw new ApiError(1000, "库存不足，最多可购买" + stock + str(goods, "unit"), result);
            return result;
        });
        server.on("v3/cart/newDelete", request -> {
            for (JsonObject line : linesById(request)) request.store.list("carts").remove(line);
            return null;
        });
        server.on("v3/cart/newAddAttension", request -> {
            JsonObject user = request.user();
            for (JsonObject line : linesById(request)) {
                if (!user.has("attention_goods")) user.add("attention_goods", new JsonArray());
                if (!followed(user, str(line, "goods_id"))) user.getAsJsonArray("attention_goods").add(line.get("goods_id"));
                request.store.list("carts").remove(line);
            }
            return null;
        });
        server.on("v3/cart/emptyInvalid", request -> {
            for (JsonObject line : lines(request, request.user())) {
                if (!valid(goods(request, str(line, "goods_id")))) request.store.list("carts").remove(line);
            }
            return null;
        });
        server.on("v3/cart/placeOrder", request -> {
            int selected = 0;
            for (JsonObject line : lines(request, request.user())) {
                if (!"1".equals(str(line, "is_pay"))) continue;
                JsonObject goods = goods(request, str(line, "goods_id"));
                if (!valid(goods)) continue;
                if (line.get("goods_number").getAsInt() > goods.get("stock").getAsInt()) {
                    throw new ApiError(1002, str(goods, "goods_name") + " 库存不足，请修改数量");
                }
                selected++;
            }
            if (selected == 0) throw new ApiError(422, "请选择要结算的商品");
            return null;
        });
        server.on("v3/cart/getCostInfo", request -> {
            JsonObject line = line(request, request.user(), request.required("goods_id"), orZero(request.param("sku_id")));
            if (line == null) throw new ApiError(404, "购物车中没有该商品");
            return costInfo(goods(request, str(line, "goods_id")), line.get("goods_number").getAsInt(), line);
        });
        server.on("v3/cart/getNewCostGoodPrice", request -> {
            JsonObject goods = goods(request, request.required("goods_id"));
            JsonObject chosen = new JsonObject();
            for (String[] g : COSTS) chosen.addProperty(g[2], orEmpty(request.param(g[2])));
            JsonObject result = new JsonObject();
            result.addProperty("goods_price", money(unitPrice(goods, chosen)));
            result.addProperty("format_goods_stock", stockText(goods, chosen));
            return result;
        });
        server.on("v3/cart/costSure", request -> {
            JsonObject line = linesById(request).get(0);
            JsonObject goods = goods(request, str(line, "goods_id"));
            if (!request.required("goods_id").equals(str(goods, "goods_id"))) throw new ApiError(422, "商品与购物车不符");
            JsonObject chosen = new JsonObject();
            for (String[] g : COSTS) {
                String id = orEmpty(request.param(g[2]));
                if (id.isEmpty() && option(goods, g, "") != null) throw new ApiError(422, "请选择" + g[5]);
                chosen.addProperty(g[2], id);
            }
            JsonObject repository = option(goods, COSTS[1], str(chosen, "repository_id"));
            int number = line.get("goods_number").getAsInt();
            if (repository != null && repository.get("goods_number").getAsInt() < number) {
                JsonObject data = new JsonObject();
                data.addProperty("is_refresh", false);
                data.add("data", costInfo(goods, number, line));
                throw new ApiError(404, str(repository, "name") + "库存不足，请选择其他仓库", data);
            }
            for (String[] g : COSTS) line.add(g[2], chosen.get(g[2]));
            JsonObject result = new JsonObject();
            result.addProperty("sku_id", "");
            result.addProperty("goods_price", money(unitPrice(goods, line)));
            result.addProperty("subtotal", money(unitPrice(goods, line).multiply(BigDecimal.valueOf(number))));
            result.addProperty("cost_info", costText(goods, line));
            return result;
        });
        server.on("v3/coupon/get_coupon", request -> {
            JsonObject user = request.user();
            JsonArray data = new JsonArray();
            for (JsonObject coupon : shopCoupons(request.store, request.required("seller_id"))) {
                int held = 0;
                for (JsonElement e : request.store.list("user_coupons")) {
                    JsonObject c = e.getAsJsonObject();
                    if (str(user, "id").equals(str(c, "user_id")) && str(coupon, "coupon_id").equals(str(c, "coupon_id"))) held++;
                }
                JsonObject bean = new JsonObject();
                bean.add("seller_id", coupon.get("seller_id"));
                bean.add("id", coupon.get("coupon_id"));
                bean.addProperty("status", held >= coupon.get("limit").getAsInt() ? 1 : 0);
                bean.addProperty("is_new_guest", "0");
                for (String f : new String[]{"money", "min_amount", "start_time", "end_time", "desc"}) bean.add(f, coupon.get(f));
                bean.addProperty("unit", "元");
                bean.add("info", coupon.get("name"));
                data.add(bean);
            }
            JsonObject result = new JsonObject();
            result.add("data", data);
            return result;
        });
        server.on("v3/home/getZhiRecommend", request -> {
            List<String> inCart = new ArrayList<>();
            if (request.token != null && request.store.userByToken(request.token) != null) {
                for (JsonObject line : lines(request, request.user())) inCart.add(str(line, "goods_id"));
            }
            return recommend(request.store, inCart);
        });
    }

    /** The self-run shop's valid goods but those named, best sellers first, as the recommendation grids read them. */
    static JsonArray recommend(Store store, List<String> except) {
        List<JsonObject> goods = new ArrayList<>();
        for (JsonObject g : HomeEndpoints.goodsIn(store, "")) {
            if (valid(g) && "1".equals(str(HomeEndpoints.seller(store, g), "is_ziying")) && !except.contains(str(g, "goods_id"))) goods.add(g);
        }
        goods.sort(Comparator.comparingInt((JsonObject g) -> g.get("sales").getAsInt()).reversed());
        JsonArray result = new JsonArray();
        for (JsonObject g : goods) {
            JsonObject seller = HomeEndpoints.seller(store, g);
            JsonObject bean = new JsonObject();
            bean.add("goods_id", g.get("goods_id"));
            bean.add("image", g.get("goods_thumb"));
            bean.add("goods_name", g.get("goods_name"));
            bean.add("unit", g.get("unit"));
            bean.addProperty("sign", "自营");
            bean.add("shop_price", g.get("shop_price"));
            bean.addProperty("is_ziying", "1");
            bean.addProperty("is_group", false);
            bean.addProperty("act_type", "");
            bean.add("shop_name", seller.get("shop_name"));
            bean.addProperty("attribute_source", "");
            bean.add("seller_id", g.get("seller_id"));
            result.add(bean);
        }
        return result;
    }

    /**
     * A goods' cost groups in its "costs": the group, its option id, the id the app sends and the
     * line keeps, the option's name, its price added to the unit price, and its word in a refusal.
     */
    private static final String[][] COSTS = {
            {"ships", "shipping_id", "shipping_id", "shipping_name", "", "运输方式"},
            {"repostorys", "repositories_id", "repository_id", "name", "price", "仓库"},
            {"pays", "pay_id", "pay_type_id", "pay_name", "pay_price", "支付方式"}};

    /** The option of id in the goods' cost group (its first when id is empty); null when the group is empty. */
    private static JsonObject option(JsonObject goods, String[] group, String id) throws ApiError {
        if (!goods.has("costs") || !goods.getAsJsonObject("costs").has(group[0])) return null;
        JsonArray options = goods.getAsJsonObject("costs").getAsJsonArray(group[0]);
        if (options.size() == 0) return null;
        if (id == null || id.isEmpty()) return options.get(0).getAsJsonObject();
        for (JsonElement e : options) {
            if (id.equals(str(e.getAsJsonObject(), group[1]))) return e.getAsJsonObject();
        }
        throw new ApiError(422, "所选" + group[5] + "不存在");
    }

    /** The goods' price for chosen's goods_number with the chosen options' prices (ids under the app's names in chosen). */
    static BigDecimal unitPrice(JsonObject goods, JsonObject chosen) throws ApiError {
        BigDecimal price = price(goods, count(str(chosen, "goods_number")));
        for (String[] g : COSTS) {
            JsonObject o = option(goods, g, str(chosen, g[2]));
            if (o != null && !g[4].isEmpty()) price = price.add(new BigDecimal(str(o, g[4])));
        }
        return price;
    }

    /** The chosen options' names, as the cart line shows them; "" for a goods without cost groups. */
    private static String costText(JsonObject goods, JsonObject chosen) throws ApiError {
        List<String> names = new ArrayList<>();
        for (String[] g : COSTS) {
            JsonObject o = option(goods, g, str(chosen, g[2]));
            if (o != null) names.add(str(o, g[3]));
        }
        return String.join("，", names);
    }

    /** The stock of the chosen warehouse, else the goods' own. */
    private static String stockText(JsonObject goods, JsonObject chosen) throws ApiError {
        JsonObject repository = option(goods, COSTS[1], str(chosen, "repository_id"));
        return (repository != null ? str(repository, "goods_number") : str(goods, "stock")) + str(goods, "unit");
    }

    /** GetCostInfoBean: the goods' cost groups with the line's choices; a warehouse short of number is invalid. */
    private static JsonObject costInfo(JsonObject goods, int number, JsonObject line) throws ApiError {
        JsonObject bean = new JsonObject();
        bean.add("rec_id", line.get("rec_id"));
        bean.add("goods_id", goods.get("goods_id"));
        bean.add("image", goods.get("goods_thumb"));
        bean.add("goods_subtitle", goods.get("goods_subtitle"));
        bean.addProperty("goods_price", money(unitPrice(goods, line)));
        bean.addProperty("buy_number", String.valueOf(number));
        bean.addProperty("format_goods_stock", stockText(goods, line));
        for (String[] g : COSTS) {
            JsonObject o = option(goods, g, str(line, g[2]));
            bean.addProperty(g[2], o == null ? "" : str(o, g[1]));
            JsonArray options = o == null ? new JsonArray() : goods.getAsJsonObject("costs").getAsJsonArray(g[0]).deepCopy();
            for (JsonElement e : options) {
                JsonObject option = e.getAsJsonObject();
                if (!option.has("goods_number")) continue;
                option.addProperty("invalid", option.get("goods_number").getAsInt() < number);
                option.addProperty("format_goods_number", str(option, "goods_number") + str(goods, "unit"));
            }
            bean.add(g[0], options);
        }
        bean.add("periods", new JsonArray());
        bean.addProperty("period_id", "");
        return bean;
    }

    /** The cart as ShoppingCarBean: valid lines by shop with selection and total, invalid lines apart. */
    private static JsonObject cart(ApiRequest request, JsonObject user) throws ApiError {
        Map<String, JsonObject> shops = new LinkedHashMap<>();
        JsonArray invalid = new JsonArray();
        BigDecimal total = BigDecimal.ZERO;
        int payCount = 0;
        int number = 0;
        boolean allSelected = true;
        for (JsonObject line : lines(request, user)) {
            JsonObject goods = goods(request, str(line, "goods_id"));
            if (!valid(goods)) {
                JsonObject bean = new JsonObject();
                bean.add("goods_thumb", goods.get("goods_thumb"));
                bean.add("goods_name", goods.get("goods_name"));
                bean.addProperty("invalid_type", HomeEndpoints.onSale(goods) ? "out_of_stock" : "is_delete");
                bean.add("goods_id", goods.get("goods_id"));
                bean.add("cat_id", goods.get("cat_id"));
                bean.add("rec_id", line.get("rec_id"));
                invalid.add(bean);
                continue;
            }
            JsonObject seller = HomeEndpoints.seller(request.store, goods);
            JsonObject shop = shops.computeIfAbsent(str(goods, "seller_id"), id -> {
                JsonObject s = new JsonObject();
                s.add("goods", new JsonArray());
                s.add("shop_name", seller.get("shop_name"));
                s.addProperty("shop_select", true);
                s.addProperty("is_coupon", shopCoupons(request.store, id).isEmpty() ? 0 : 1);
                s.addProperty("seller_id", id);
                return s;
            });
            boolean pay = "1".equals(str(line, "is_pay"));
            int count = line.get("goods_number").getAsInt();
            BigDecimal subtotal = unitPrice(goods, line).multiply(BigDecimal.valueOf(count));
            number += count;
            if (pay) {
                total = total.add(subtotal);
                payCount++;
            } else {
                shop.addProperty("shop_select", false);
                allSelected = false;
            }
            JsonObject bean = new JsonObject();
            bean.add("rec_id", line.get("rec_id"));
            bean.add("goods_id", goods.get("goods_id"));
            bean.add("sku_id", line.get("sku_id"));
            bean.add("goods_thumb", goods.get("goods_thumb"));
            bean.add("goods_name", goods.get("goods_name"));
            bean.add("unit", goods.get("unit"));
            bean.addProperty("goods_price", money(unitPrice(goods, line)));
            bean.addProperty("goods_number", String.valueOf(count));
            bean.addProperty("subtotal", money(subtotal));
            bean.addProperty("is_pay", pay ? "1" : "0");
            bean.addProperty("min_number", "1");
            bean.addProperty("max_number", String.valueOf(goods.get("stock").getAsInt()));
            bean.addProperty("limit_number", goods.has("limit_number") ? str(goods, "limit_number") : "0");
            bean.addProperty("limitNumberApply", false);
            bean.addProperty("can_use_decimal", false);
            bean.addProperty("increase_desc", count > goods.get("stock").getAsInt() ? "库存不足" : "");
            bean.addProperty("end_time", "");
            bean.addProperty("act_type", "");
            bean.addProperty("timeFlag", false);
            bean.addProperty("reselect", false);
            bean.addProperty("reselect_to_good", false);
            bean.addProperty("cost_info", costText(goods, line));
            bean.addProperty("sku_desc", "");
            JsonArray gifts = gifts(request, goods, count);
            bean.add("gift_list", gifts);
            bean.addProperty("gift_total_number", String.valueOf(giftNumber(gifts)));
            shop.getAsJsonArray("goods").add(bean);
        }
        JsonObject result = new JsonObject();
        JsonArray shopList = new JsonArray();
        shops.values().forEach(shopList::add);
        result.addProperty("allSelected", allSelected && !shops.isEmpty());
        result.add("shop", shopList);
        result.addProperty("service_time", System.currentTimeMillis() / 1000);
        result.add("invalid_goods", invalid);
        result.addProperty("invalid_count", invalid.size());
        result.addProperty("pay_goods_count", payCount);
        result.addProperty("cart_num", String.valueOf(number));
        JsonObject totalBean = new JsonObject();
        totalBean.addProperty("total_price", total.floatValue());
        result.add("total", totalBean);
        return result;
    }

    /** Sets is_pay on the valid lines; answers ShoppingCarCheckResultBean with their goods. */
    private static JsonObject select(ApiRequest request, List<JsonObject> lines, String isPay) throws ApiError {
        if (!"0".equals(isPay) && !"1".equals(isPay)) throw new ApiError(422, "参数 is_pay 无效");
        JsonArray goods = new JsonArray();
        for (JsonObject line : lines) {
            JsonObject g = goods(request, str(line, "goods_id"));
            if (!valid(g)) continue;
            line.addProperty("is_pay", isPay);
            JsonObject bean = new JsonObject();
            bean.add("goods_id", line.get("goods_id"));
            bean.addProperty("increase_desc", line.get("goods_number").getAsInt() > g.get("stock").getAsInt() ? "库存不足" : "");
            goods.add(bean);
        }
        JsonObject result = new JsonObject();
        result.add("goods", goods);
        return result;
    }

    /** The user's lines named by rec_id (comma separated); 404 when none is the user's. */
    private static List<JsonObject> linesById(ApiRequest request) throws ApiError {
        List<String> ids = Arrays.asList(request.required("rec_id").split(","));
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject line : lines(request, request.user())) {
            if (ids.contains(str(line, "rec_id"))) result.add(line);
        }
        if (result.isEmpty()) throw new ApiError(404, "购物车中没有该商品");
        return result;
    }

    /** The gifts (GiveGoods) that come with count of the goods: its "gifts", each number a goods. */
    static JsonArray gifts(ApiRequest request, JsonObject goods, int count) throws ApiError {
        JsonArray gifts = new JsonArray();
        if (goods.has("gifts")) {
            for (JsonElement e : goods.getAsJsonArray("gifts")) {
                JsonObject gift = goods(request, str(e.getAsJsonObject(), "goods_id"));
                int n = e.getAsJsonObject().get("number").getAsInt() * count;
                JsonObject give = new JsonObject();
                give.add("goods_id", gift.get("goods_id"));
                give.add("goods_name", gift.get("goods_name"));
                give.add("name", gift.get("goods_name"));
                give.add("goods_thumb", gift.get("goods_thumb"));
                give.add("thumb", gift.get("goods_thumb"));
                give.add("shop_price", gift.get("shop_price"));
                give.addProperty("give_number", String.valueOf(n));
                give.addProperty("number", String.valueOf(n));
                gifts.add(give);
            }
        }
        return gifts;
    }

    static int giftNumber(JsonArray gifts) {
        int n = 0;
        for (JsonElement g : gifts) n += g.getAsJsonObject().get("number").getAsInt();
        return n;
    }

    /** The shop's coupons in "coupons" (the ones v3/usercoupon/add hands out). */
    private static List<JsonObject> shopCoupons(Store store, String sellerId) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonElement e : store.list("coupons")) {
            if (sellerId.equals(str(e.getAsJsonObject(), "seller_id"))) result.add(e.getAsJsonObject());
        }
        return result;
    }

    private static List<JsonObject> lines(ApiRequest request, JsonObject user) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonElement e : request.store.list("carts")) {
            if (e.getAsJsonObject().get("user_id").equals(user.get("id"))) result.add(e.getAsJsonObject());
        }
        return result;
    }

    private static JsonObject line(ApiRequest request, JsonObject user, String goodsId, String skuId) {
        for (JsonObject line : lines(request, user)) {
            if (goodsId.equals(str(line, "goods_id")) && skuId.equals(str(line, "sku_id"))) return line;
        }
        return null;
    }

    private static JsonObject goods(ApiRequest request, String goodsId) throws ApiError {
        JsonObject goods = request.store.find("goods", "goods_id", goodsId);
        if (goods == null) throw new ApiError(404, "商品不存在");
        return goods;
    }

    static boolean valid(JsonObject goods) {
        return HomeEndpoints.onSale(goods) && goods.get("stock").getAsInt() > 0;
    }

    static boolean followed(JsonObject user, String goodsId) {
        if (!user.has("attention_goods")) return false;
        for (JsonElement e : user.getAsJsonArray("attention_goods")) {
            if (goodsId.equals(e.getAsString())) return true;
        }
        return false;
    }

    private static int nextRecId(Store store) {
        int max = 0;
        for (JsonElement e : store.list("carts")) max = Math.max(max, HomeEndpoints.number(str(e.getAsJsonObject(), "rec_id"), 0));
        return max + 1;
    }

    /** The shop price, or that of the last price_ladder step whose amount the number reaches. */
    private static BigDecimal price(JsonObject goods, int number) {
        String price = str(goods, "shop_price");
        if (goods.has("price_ladder")) for (JsonElement step : goods.getAsJsonArray("price_ladder")) {
            if (number >= count(str(step.getAsJsonObject(), "amount"))) price = str(step.getAsJsonObject(), "price");
        }
        return new BigDecimal(price);
    }

    private static String money(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** A quantity as the app sends it, "3" or "3.0"; 1 when it is not a number. */
    static int count(String value) {
        try {
            return (int) Double.parseDouble(value.trim());
        } catch (NullPointerException | NumberFormatException e) {
            return 1;
        }
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }

    private static String orZero(String value) {
        return value == null || value.isEmpty() ? "0" : value;
    }

    private static String str(JsonObject o, String key) {
        return HomeEndpoints.str(o, key);
    }
}
