// Stand-in back end: the points (integral) detail list, the points mall (index, areas, goods, search) and redeeming its goods, the DooDoo coin log.
package com.evdania.ddshop.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Points records live in "integral_logs", each with the user_id of its owner and an integral_type:
 * 1 gained, 2 spent on an exchange. flag 0 lists all, 1 the gains, 2 the exchanges, newest first
 * as stored. all is the user's "integral" balance; expire_time and expire_integral come from the
 * user when set.
 * The mall is "integral_mall" (king_class entries, share_data) with "integral_areas" (a points range
 * min_integral..max_integral each) and "integral_goods" (integral_num points plus integral_money
 * cash, goods_number in stock). Redeeming checks the stock, then spends the points: the user's
 * "integral" goes down, an "integral_logs" record of type 2 and an "orders" entry of type "integral"
 * with its goods line are added. The
 * DooDoo coin changes are the user's "pay_points_logs".
 */
class IntegralEndpoints implements ShopServer.Part {

    private static final int PAGE_SIZE = 10;

    @Override
    public void register(ShopServer server) {
        server.on("v3/integration/detail", request -> {
            JsonObject user = request.user();
            int flag = number(request.param("flag"), 0);
            JsonArray mine = new JsonArray();
            for (JsonElement e : request.store.list("integral_logs")) {
                JsonObject log = e.getAsJsonObject();
                if (!str(user, "id").equals(str(log, "user_id"))) continue;
                if (flag == 0 || String.valueOf(flag).equals(str(log, "integral_type"))) mine.add(log);
            }
            int page = Math.max(1, number(request.param("page"), 1));
            JsonArray rows = new JsonArray();
            for (int i = (page - 1) * PAGE_SIZE; i < Math.min(mine.size(), page * PAGE_SIZE); i++) rows.add(mine.get(i));
            JsonObject data = new JsonObject();
            data.add("data", rows);
            data.addProperty("total", mine.size());
            JsonObject result = new JsonObject();
            result.addProperty("all", user.has("integral") ? str(user, "integral") : "0");
            result.addProperty("expire_time", str(user, "expire_time"));
            result.addProperty("expire_integral", str(user, "expire_integral"));
            result.add("data", data);
            return result;
        });
        server.on("v3/integration/index", request -> {
            JsonObject mall = request.store.object("integral_mall");
            JsonArray areas = new JsonArray();
            for (JsonElement e : request.store.list("integral_areas")) {
                JsonObject area = e.getAsJsonObject().deepCopy();
                area.add("goods", cards(inArea(request.store, area)));
                areas.add(area);
            }
            JsonObject data = new JsonObject();
            data.add("king_class", mall.get("king_class"));
            data.add("area", areas);
            return data;
        });
        server.on("v3/integral/area", request -> {
            JsonObject area = request.store.find("integral_areas", "id", request.required("id"));
            if (area == null) throw new ApiError(404, "专区不存在");
            JsonObject data = new JsonObject();
            data.add("data", cards(pageOf(inArea(request.store, area), request.param("page"))));
            data.add("share_data", request.store.object("integral_mall").get("share_data"));
            return data;
        });
        server.on("v3/integration/load", request -> {
            String classId = request.param("class_id"), keywords = request.param("keywords");
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : request.store.list("integral_goods")) {
                JsonObject g = e.getAsJsonObject();
                if (classId != null && !classId.isEmpty() && !classId.equals(str(g, "class_id"))) continue;
                if (keywords != null && !str(g, "goods_name").contains(keywords)) continue;
                found.add(g);
            }
            JsonArray rows = cards(pageOf(found, request.param("page")));
            JsonObject list = new JsonObject();
            list.add("data", rows);
            JsonObject data = new JsonObject();
            data.add("data", rows);
            data.add("list", list);
            data.add("share_data", request.store.object("integral_mall").get("share_data"));
            return data;
        });
        server.on("v3/integration/getKeywords", request -> {
            String keywords = request.param("keywords");
            JsonArray names = new JsonArray();
            for (JsonElement e : request.store.list("integral_goods")) {
                String name = str(e.getAsJsonObject(), "goods_name");
                if (keywords != null && !keywords.isEmpty() && name.contains(keywords)) names.add(name);
            }
            return names;
        });
        server.on("v3/integration/benefit", request -> request.store.object("integral_mall").get("benefit"));
        server.on("v3/integration/goods", request -> {
            JsonObject goods = goods(request);
            JsonObject user = request.token == null ? null : request.store.userByToken(request.token);
            JsonObject info = goods.deepCopy();
            JsonArray gallery = new JsonArray();
            JsonObject thumb = new JsonObject();
            thumb.add("thumb_url", goods.get("goods_thumb"));
            gallery.add(thumb);
            info.add("goods_gallery", gallery);
            info.addProperty("goods_number", str(goods, "goods_number"));
            info.addProperty("all_integral", user == null ? "0" : points(user) + "");
            JsonObject data = new JsonObject();
            data.add("goods_info", info);
            data.add("sku_param_list", skuParams(goods));
            JsonObject share = request.store.object("integral_mall").getAsJsonObject("share_data").deepCopy();
            share.addProperty("name", "积分商城");
            share.add("url", share.get("share_url"));
            data.add("share_data", share);
            data.add("integration_share_data", share);
            data.addProperty("sign", number(str(goods, "goods_number"), 0) <= 0 ? "已售罄"
                    : user != null && points(user) < number(str(goods, "integral_num"), 0) ? "积分不足" : "立即兑换");
            return data;
        });
        server.on("v3/integration/goods/updateSkuParam", request -> skuParams(goods(request)));
        server.on("v3/integral/checkGoodsNumber", request -> {
            request.user();
            stockFor(goods(request), request);
            return null;
        });
        server.on("v3/integral/checkout", request -> {
            JsonObject user = request.user();
            JsonObject goods = goods(request);
            int count = stockFor(goods, request);
            JsonObject row = new JsonObject();
            for (String key : new String[] {"goods_id", "goods_name", "integral_num", "integral_money", "unit"}) row.add(key, goods.get(key));
            row.add("image", goods.get("goods_thumb"));
            row.addProperty("goods_number", String.valueOf(count));
            row.addProperty("goods_attr", "");
            row.addProperty("integral_num_total", count * number(str(goods, "integral_num"), 0));
            row.addProperty("integral_money_total", new java.math.BigDecimal(str(goods, "integral_money")).multiply(new java.math.BigDecimal(count)).setScale(2).toPlainString());
            JsonObject data = new JsonObject();
            data.add("goods", row);
            data.addProperty("pay_phone", str(user, "mobile_phone"));
            data.addProperty("national_code", "86");
            data.addProperty("phone_area", "+86");
            JsonObject address = null;
            for (JsonElement e : request.store.list("addresses")) {
                JsonObject a = e.getAsJsonObject();
                if (!str(a, "user_id").equals(str(user, "id"))) continue;
                if (str(a, "address_id").equals(request.param("address_id")) || (address == null && "1".equals(str(a, "used")))) address = a;
            }
            data.add("address", address);
            return data;
        });
        server.on("v3/integral/done", request -> {
            JsonObject user = request.user();
            JsonObject goods = goods(request);
            int count = stockFor(goods, request);
            // A points-only order is confirmed with a text message code to the paying phone.
            if (request.param("mobile_phone") != null) AccountEndpoints.useCode(request, request.param("mobile_phone"));
            int spent = count * number(str(goods, "integral_num"), 0);
            if (points(user) < spent) throw new ApiError(422, "积分不足");
            user.addProperty("integral", String.valueOf(points(user) - spent));
            goods.addProperty("goods_number", number(str(goods, "goods_number"), 0) - count);
            String now = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(new Date());
            JsonObject log = new JsonObject();
            log.add("user_id", user.get("id"));
            log.addProperty("integral_type", 2);
            log.addProperty("integral_num", String.valueOf(spent));
            log.addProperty("integral_desc", "兑换" + str(goods, "goods_name"));
            log.addProperty("created_at", now);
            JsonObject order = new JsonObject();
            order.addProperty("order_id", String.valueOf(request.store.list("orders").size() + 5001));
            order.addProperty("order_sn", "JF" + order.get("order_id").getAsString());
            order.add("user_id", user.get("id"));
            order.addProperty("order_status", "2");
            order.addProperty("add_time", now);
            order.add("order_amount", new com.google.gson.JsonPrimitive(str(goods, "integral_money")));
            order.addProperty("type", "integral");
            order.addProperty("address_id", request.param("address_id"));
            JsonObject line = new JsonObject();
            for (String key : new String[] {"goods_id", "goods_name", "goods_thumb", "unit"}) line.add(key, goods.get(key));
            line.add("goods_price", goods.get("integral_money"));
            line.addProperty("goods_number", String.valueOf(count));
            JsonArray lines = new JsonArray();
            lines.add(line);
            order.add("goods", lines);
            request.store.list("orders").add(order);
            log.add("order_id", order.get("order_id"));
            request.store.list("integral_logs").add(log);
            JsonObject data = new JsonObject();
            data.add("order_id", order.get("order_id"));
            data.addProperty("add_time", now);
            return data;
        });
        server.on("v3/integration/exchange", request -> {
            JsonObject user = request.user();
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : request.store.list("integral_goods")) {
                JsonObject g = e.getAsJsonObject();
                if (number(str(g, "integral_num"), 0) <= points(user)) found.add(g);
            }
            // flag 1 sorts by points from high to low, 2 from low to high, 0 keeps the mall's order.
            int flag = number(request.param("flag"), 0);
            if (flag != 0) found.sort((a, b) -> (flag == 2 ? 1 : -1) * Integer.compare(number(str(a, "integral_num"), 0), number(str(b, "integral_num"), 0)));
            JsonObject data = new JsonObject();
            data.add("data", cards(pageOf(found, request.param("page"))));
            return data;
        });
        server.on("v3/integral", request -> {
            JsonObject user = request.user();
            List<JsonObject> logs = new ArrayList<>();
            if (user.has("pay_points_logs")) for (JsonElement e : user.getAsJsonArray("pay_points_logs")) logs.add(e.getAsJsonObject());
            JsonObject data = new JsonObject();
            JsonArray rows = new JsonArray();
            for (JsonObject l : pageOf(logs, request.param("page"))) rows.add(l);
            data.add("data", rows);
            data.addProperty("last_page", Math.max(1, (logs.size() + PAGE_SIZE - 1) / PAGE_SIZE));
            return data;
        });
    }

    private static List<JsonObject> inArea(Store store, JsonObject area) {
        List<JsonObject> found = new ArrayList<>();
        int min = number(str(area, "min_integral"), 0), max = number(str(area, "max_integral"), Integer.MAX_VALUE);
        for (JsonElement e : store.list("integral_goods")) {
            int points = number(str(e.getAsJsonObject(), "integral_num"), 0);
            if (points >= min && points <= max) found.add(e.getAsJsonObject());
        }
        return found;
    }

    private static List<JsonObject> pageOf(List<JsonObject> items, String pageParam) {
        int page = Math.max(1, number(pageParam, 1));
        return items.subList(Math.min(items.size(), (page - 1) * PAGE_SIZE), Math.min(items.size(), page * PAGE_SIZE));
    }

    private static JsonArray cards(List<JsonObject> goods) {
        JsonArray rows = new JsonArray();
        for (JsonObject g : goods) {
            JsonObject row = new JsonObject();
            for (String key : new String[] {"goods_id", "goods_thumb", "goods_name", "integral_num", "integral_money", "unit", "shop_price"}) row.add(key, g.get(key));
            rows.add(row);
        }
        return rows;
    }

    private static JsonObject goods(ApiRequest request) throws ApiError {
        JsonObject goods = request.store.find("integral_goods", "goods_id", request.required("goods_id"));
        if (goods == null) throw new ApiError(406, "商品不存在或已下架");
        return goods;
    }

    /** The goods_number asked for; ApiError when it is not a count the stock holds. */
    private static int stockFor(JsonObject goods, ApiRequest request) throws ApiError {
        int count = number(request.required("goods_number"), 0);
        if (count < 1) throw new ApiError(422, "兑换数量不正确");
        if (count > number(str(goods, "goods_number"), 0)) throw new ApiError(422, "库存不足");
        return count;
    }

    private static JsonObject skuParams(JsonObject goods) {
        JsonObject list = new JsonObject();
        list.add("param", new JsonArray());
        // The count the quantity sheet starts at; the stock is goods_info's goods_number.
        list.addProperty("goods_number", 1);
        return list;
    }

    private static int points(JsonObject user) {
        return number(str(user, "integral"), 0);
    }

    private static int number(String text, int fallback) {
        try {
            return Integer.parseInt(text.trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    private static String str(JsonObject o, String field) {
        JsonElement v = o.get(field);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }
}
