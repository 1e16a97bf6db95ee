// Stand-in back end: the pick-up/delivery endpoints of a paid order: what is left to ship with the earlier applications, applying with transport info, and the user's earlier transport info.
package com.evdania.ddshop.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A paid order (order_status "2", see OrderEndpoints) is picked up from its shop's warehouse: the
 * user applies for a quantity of each goods, naming the vehicles (or trains, ships, flights) and
 * drivers. Each application is kept in the order's "deliveries"; an order goods' "shipped" counts
 * what has been applied for. Once every goods is applied for in full the order waits for receipt
 * (order_status "3"). The app names the goods of an application by goodsName.
 */
class DeliveryEndpoints implements ShopServer.Part {

    private static final String[] TRANSPORT_MODES = {"汽车", "铁路", "船运", "空运"};

    @Override
    public void register(ShopServer server) {
        server.on("v3/new/delivery/apply_info", request -> {
            JsonObject order = OrderEndpoints.own(request);
            paid(order);
            JsonObject result = new JsonObject();
            result.addProperty("deliveryType", "1");
            result.addProperty("floatPriceEnabled", false);
            result.addProperty("showProduceModel", false);
            JsonArray goods = new JsonArray();
            for (JsonElement e : order.getAsJsonArray("goods")) {
                JsonObject item = e.getAsJsonObject();
                int left = number(item, "goods_number") - number(item, "shipped");
                if (left <= 0) continue;
                JsonObject info = new JsonObject();
                info.add("goodsName", item.get("goods_name"));
                info.add("price", item.get("goods_price"));
                info.add("goodsNumber", item.get("goods_number"));
                info.add("unit", item.get("unit"));
                info.addProperty("totalNumber", String.valueOf(left));
                info.addProperty("applicationQuantity", "");
                goods.add(info);
            }
            result.add("orderGoodsInfo", goods);
            JsonArray records = new JsonArray();
            for (JsonElement d : OrderEndpoints.deliveries(order)) {
                JsonObject delivery = d.getAsJsonObject();
                JsonObject record = new JsonObject();
                record.add("date", delivery.get("time"));
                record.add("applicationQuantity", delivery.get("number"));
                record.add("shipQuantity", delivery.get("number"));
                record.addProperty("receivingQuantity", "3".equals(HomeEndpoints.str(order, "order_status")) ? "0" : HomeEndpoints.str(delivery, "number"));
                record.add("unit", delivery.get("unit"));
                record.add("name", delivery.get("driver_name"));
                record.add("phone", delivery.get("driver_phone"));
                record.add("address", delivery.get("note"));
                records.add(record);
            }
            result.add("applyForDeliveryRecords", records);
            JsonArray points = new JsonArray();
            JsonObject point = new JsonObject();
            point.addProperty("addr", HomeEndpoints.str(order, "shop_name") + " 仓库");
            point.addProperty("fullAddress", HomeEndpoints.str(order, "shop_name") + " 仓库（" + HomeEndpoints.str(order, "city") + "）");
            points.add(point);
            result.add("tihuoAddress", points);
            return result;
        });
        server.on("v3/new/delivery/apply", request -> {
            JsonObject order = OrderEndpoints.own(request);
            paid(order);
            String point = request.required("tihuo_address");
            int mode = HomeEndpoints.number(request.param("transport_type"), -1);
            if (mode < 0 || mode >= TRANSPORT_MODES.length) throw new ApiError(422, "运输方式无效");
            JsonArray transport = JsonParser.parseString(request.required("transport")).getAsJsonArray();
            if (transport.size() == 0) throw new ApiError(422, "请填写运输信息");
            Map<JsonObject, Integer> wanted = new LinkedHashMap<>();
            for (JsonElement e : JsonParser.parseString(request.required("goods")).getAsJsonArray()) {
                JsonObject g = e.getAsJsonObject();
                JsonObject item = null;
                for (JsonElement o : order.getAsJsonArray("goods")) {
                    if (HomeEndpoints.str(o.getAsJsonObject(), "goods_name").equals(HomeEndpoints.str(g, "goodsName"))) item = o.getAsJsonObject();
                }
                if (item == null) throw new ApiError(422, "订单中没有商品 " + HomeEndpoints.str(g, "goodsName"));
                int quantity = HomeEndpoints.number(HomeEndpoints.str(g, "applicationQuantity"), -1);
                int left = number(item, "goods_number") - number(item, "shipped");
                if (quantity <= 0 || quantity > left) throw new ApiError(422, HomeEndpoints.str(item, "goods_name") + " 的申请数量应在 1 到 " + left + " 之间");
                wanted.put(item, quantity);
            }
            if (wanted.isEmpty()) throw new ApiError(422, "请填写申请数量");
            if (!order.has("deliveries")) order.add("deliveries", new JsonArray());
            for (Map.Entry<JsonObject, Integer> w : wanted.entrySet()) {
                w.getKey().addProperty("shipped", number(w.getKey(), "shipped") + w.getValue());
                for (JsonElement t : transport) {
                    JsonObject vehicle = t.getAsJsonObject();
                    JsonObject delivery = new JsonObject();
                    delivery.addProperty("time", OrderEndpoints.now());
                    delivery.addProperty("ship_type", TRANSPORT_MODES[mode]);
                    delivery.add("license_plate_number", vehicle.get("carNo"));
                    delivery.add("driver_name", vehicle.get("name"));
                    delivery.add("driver_phone", vehicle.get("phone"));
                    delivery.add("id_card", vehicle.get("idCardNo"));
                    delivery.addProperty("number", String.valueOf(w.getValue()));
                    delivery.add("unit", w.getKey().get("unit"));
                    delivery.add("cargo_ship_name", w.getKey().get("goods_name"));
                    delivery.addProperty("note", point);
                    order.getAsJsonArray("deliveries").add(delivery);
                }
            }
            boolean all = true;
            for (JsonElement o : order.getAsJsonArray("goods")) all &= number(o.getAsJsonObject(), "shipped") >= number(o.getAsJsonObject(), "goods_number");
            if (all) {
                order.addProperty("order_status", "3");
                order.addProperty("shipping_time", OrderEndpoints.now());
            }
            return new ShopServer.Said("发货申请已提交");
        });
        server.on("v3/new/delivery/history", request -> {
            JsonObject user = request.user();
            String mode = request.param("transport_mode");
            Map<String, JsonObject> seen = new LinkedHashMap<>();
            for (JsonElement e : request.store.list("orders")) {
                JsonObject order = e.getAsJsonObject();
                if (!order.get("user_id").equals(user.get("id"))) continue;
                for (JsonElement d : OrderEndpoints.deliveries(order)) {
                    JsonObject delivery = d.getAsJsonObject();
                    if (mode != null && !mode.equals(HomeEndpoints.str(delivery, "ship_type"))) continue;
                    JsonObject item = new JsonObject();
                    item.addProperty("plate_number", HomeEndpoints.str(delivery, "license_plate_number"));
                    item.addProperty("name", HomeEndpoints.str(delivery, "driver_name"));
                    item.addProperty("mobile", HomeEndpoints.str(delivery, "driver_phone"));
                    item.addProperty("id_card", HomeEndpoints.str(delivery, "id_card"));
                    seen.put(HomeEndpoints.str(delivery, "license_plate_number"), item);
                }
            }
            JsonArray data = new JsonArray();
            seen.values().forEach(data::add);
            JsonObject result = new JsonObject();
            result.add("data", data);
            return result;
        });
    }

    private static void paid(JsonObject order) throws ApiError {
        if (!"2".equals(HomeEndpoints.str(order, "order_status"))) throw new ApiError(4000, "订单未付款或已全部发货");
    }

    private static int number(JsonObject o, String key) {
        return CartEndpoints.count(HomeEndpoints.str(o, key).isEmpty() ? "0" : HomeEndpoints.str(o, key));
    }
}
