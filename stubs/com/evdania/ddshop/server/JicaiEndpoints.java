// Stand-in back end: centralised purchase (jicai): the activities list and an activity's detail, checking a quantity, the order's checkout and placing it, the success title, the user's jicai orders, an order's detail, paying its deposit and cancelling it.
package com.evdania.ddshop.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

/**
 * The activities live in "jicai": "page_title", "banners" and "acts" (act_id, goods_id of a shop goods,
 * min_number, limit_number per person (0: none), surplus_number, deposit per order, shop_price …). Orders
 * live in "jicai_orders" with their user; order_status 4 awaits the deposit (unpaid), 0 is to be verified,
 * 1 to be ordered, 2 ordered, 3 cancelled. Placing an order takes its quantity from the surplus, cancelling
 * gives it back.
 */
class JicaiEndpoints implements ShopServer.Part {

    private static final String[] STATUS_NAMES = {"待核实", "待下单", "下单成功", "已取消", "待支付"};

    @Override
    public void register(ShopServer server) {
        server.on("v3/jicai/index", request -> {
            JsonObject jicai = request.store.object("jicai");
            JsonArray list = new JsonArray();
            for (JsonElement e : jicai.getAsJsonArray("acts")) {
                JsonObject act = e.getAsJsonObject();
                JsonObject row = new JsonObject();
                row.add("id", act.get("act_id"));
                row.add("thumb", act.get("goods_thumb"));
                row.add("name", act.get("goods_name"));
                row.add("time_segment", act.get("time_segment"));
                row.add("price", act.get("shop_price"));
                row.add("unit", act.get("unit"));
                list.add(row);
            }
            JsonObject tdk = new JsonObject();
            tdk.add("page_title", jicai.get("page_title"));
            JsonObject result = new JsonObject();
            result.add("banners", jicai.get("banners"));
            result.add("list", list);
            result.add("tdk", tdk);
            return result;
        });
        server.on("v3/jicai/show", request -> {
            JsonObject act = act(request.store, request.required("id"));
            JsonObject goods = act.deepCopy();
            JsonObject seller = request.store.find("sellers", "seller_id", act.get("seller_id").getAsString());
            JsonObject shop = seller == null ? new JsonObject() : seller.deepCopy();
            shop.addProperty("rank", 5);
            goods.add("shop_info", shop);
            JsonArray orders = new JsonArray();
            for (JsonElement e : request.store.list("jicai_orders")) {
                JsonObject order = e.getAsJsonObject();
                if (!order.get("act_id").getAsString().equals(act.get("act_id").getAsString()) || "3".equals(order.get("order_status").getAsString())) continue;
                JsonObject line = new JsonObject();
                line.addProperty("desc", "已集采 " + order.get("goods_number").getAsString() + act.get("unit").getAsString());
                orders.add(line);
            }
            goods.add("order_list", orders);
            goods.addProperty("service_time", (int) (System.currentTimeMillis() / 1000));
            JsonObject result = new JsonObject();
            result.add("goods", goods);
            return result;
        });
        server.on("v3/jicai/show/checkNumber", request -> {
            JsonObject user = request.user();
            checkNumber(request.store, act(request.store, request.required("id")), user, number(request.required("number")));
            return new JsonObject();
        });
        server.on("v3/order/jicai/checkout", request -> {
            JsonObject user = request.user();
            JsonObject act = act(request.store, request.required("seckill_id"));
            BigDecimal number = number(request.required("goods_number"));
            checkNumber(request.store, act, user, number);
            JsonObject checkout = new JsonObject();
            String addressId = request.param("address_id");
            JsonObject address = null;
            for (JsonElement e : request.store.list("addresses")) {
                JsonObject a = e.getAsJsonObject();
                if (!a.get("user_id").getAsString().equals(user.get("id").getAsString())) continue;
                if (addressId != null && !addressId.isEmpty() ? addressId.equals(a.get("address_id").getAsString()) : "1".equals(QuoteEndpoints.text(a, "used"))) address = a;
            }
            checkout.add("address", address == null ? new JsonObject() : address);
            JsonObject seller = request.store.find("sellers", "seller_id", act.get("seller_id").getAsString());
            checkout.addProperty("shop_name", QuoteEndpoints.text(seller, "shop_name"));
            JsonObject goods = new JsonObject();
            goods.add("goods_thumb", act.get("goods_thumb"));
            goods.add("goods_name", act.get("goods_name"));
            goods.addProperty("goods_number", number.toPlainString());
            goods.add("shop_price", act.get("shop_price"));
            JsonArray list = new JsonArray();
            list.add(goods);
            checkout.add("goods", list);
            checkout.addProperty("total", act.get("deposit").getAsString());
            return checkout;
        });
        server.on("v3/order/jicai/done", request -> {
            JsonObject user = request.user();
            JsonObject act = act(request.store, request.required("seckill_id"));
            BigDecimal number = number(request.required("goods_number"));
            checkNumber(request.store, act, user, number);
            JsonObject address = request.store.find("addresses", "address_id", request.required("address_id"));
            if (address == null || !address.get("user_id").getAsString().equals(user.get("id").getAsString())) throw new ApiError(422, "请选择收货地址");
            JsonArray all = request.store.list("jicai_orders");
            JsonObject order = new JsonObject();
            String id = String.valueOf(all.size() + 1);
            order.addProperty("order_id", id);
            order.addProperty("order_sn", "JC" + (100000 + all.size() + 1));
            order.addProperty("user_id", user.get("id").getAsString());
            order.add("act_id", act.get("act_id"));
            order.addProperty("goods_number", number.toPlainString());
            order.addProperty("order_status", new BigDecimal(act.get("deposit").getAsString()).signum() > 0 ? "4" : "0");
            order.add("address_id", address.get("address_id"));
            order.addProperty("postscript", QuoteEndpoints.text(request, "postscript"));
            order.addProperty("add_time", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
            all.add(order);
            act.addProperty("surplus_number", new BigDecimal(act.get("surplus_number").getAsString()).subtract(number).toPlainString());
            act.addProperty("buy_number", new BigDecimal(act.get("buy_number").getAsString()).add(number).toPlainString());
            JsonObject result = new JsonObject();
            result.addProperty("order_id", id);
            return result;
        });
        server.on("v3/order/jicai/doneSuccess", request -> {
            JsonObject order = own(request, request.required("order_id"));
            JsonObject result = new JsonObject();
            result.addProperty("title", "4".equals(order.get("order_status").getAsString()) ? "集采订单已提交，请支付保证金" : "集采订单已提交");
            return result;
        });
        server.on("v3/order/jicai/index", request -> {
            String userId = request.user().get("id").getAsString();
            String status = request.param("status");
            JsonArray list = new JsonArray();
            for (JsonElement e : request.store.list("jicai_orders")) {
                JsonObject order = e.getAsJsonObject();
                if (!userId.equals(order.get("user_id").getAsString())) continue;
                if (status != null && !status.isEmpty() && !status.equals("-1") && !status.equals(order.get("order_status").getAsString())) continue;
                list.add(row(request.store, order));
            }
            JsonObject result = new JsonObject();
            result.add("list", list);
            result.addProperty("hasPage", false);
            return result;
        });
        server.on("v3/order/jicai/show", request -> {
            JsonObject order = own(request, request.required("id"));
            JsonObject act = act(request.store, order.get("act_id").getAsString());
            JsonObject address = request.store.find("addresses", "address_id", order.get("address_id").getAsString());
            JsonObject seller = request.store.find("sellers", "seller_id", act.get("seller_id").getAsString());
            JsonObject detail = row(request.store, order);
            detail.add("shop_id", act.get("seller_id"));
            detail.addProperty("shop_name", QuoteEndpoints.text(seller, "shop_name"));
            detail.addProperty("is_show_receipt_address", "1");
            detail.addProperty("consignee", QuoteEndpoints.text(address, "consignee"));
            detail.addProperty("mobile", QuoteEndpoints.text(address, "mobile"));
            detail.addProperty("address", QuoteEndpoints.text(address, "address"));
            detail.add("order_add_time", order.get("add_time"));
            detail.addProperty("pay_name", "微信支付");
            detail.addProperty("delivery_method", "快递");
            detail.add("deposit", act.get("deposit"));
            detail.addProperty("shipping_fee", "0.00");
            return detail;
        });
        server.on("v3/order/jicai/pay", request -> {
            JsonObject order = own(request, request.required("order_id"));
            if (!"4".equals(order.get("order_status").getAsString())) throw new ApiError(422, "该订单无需支付");
            return WechatPay.payment(order.get("order_sn").getAsString());
        });
        server.on("v3/order/jicai/cancel", request -> {
            JsonObject order = own(request, request.required("id"));
            String status = order.get("order_status").getAsString();
            if (!"4".equals(status) && !"0".equals(status)) throw new ApiError(422, "该订单不能取消");
            order.addProperty("order_status", "3");
            JsonObject act = act(request.store, order.get("act_id").getAsString());
            BigDecimal number = new BigDecimal(order.get("goods_number").getAsString());
            act.addProperty("surplus_number", new BigDecimal(act.get("surplus_number").getAsString()).add(number).toPlainString());
            act.addProperty("buy_number", new BigDecimal(act.get("buy_number").getAsString()).subtract(number).toPlainString());
            throw new ApiError(200, "订单已取消");
        });
    }

    private static JsonObject act(Store store, String id) throws ApiError {
        for (JsonElement e : store.object("jicai").getAsJsonArray("acts")) {
            if (e.getAsJsonObject().get("act_id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        throw new ApiError(404, "集采活动不存在");
    }

    /** The quantity is at least the minimum, within the surplus, and within the per-person limit with the user's open orders. */
    private static void checkNumber(Store store, JsonObject act, JsonObject user, BigDecimal number) throws ApiError {
        if (act.get("is_finished").getAsBoolean()) throw new ApiError(422, "活动已结束");
        String unit = act.get("unit").getAsString();
        if (number.compareTo(new BigDecimal(act.get("min_number").getAsString())) < 0) throw new ApiError(422, "起订量为" + act.get("min_number").getAsString() + unit);
        if (number.compareTo(new BigDecimal(act.get("surplus_number").getAsString())) > 0) throw new ApiError(422, "集采剩余量不足");
        BigDecimal limit = new BigDecimal(act.get("limit_number").getAsString());
        if (limit.signum() > 0) {
            BigDecimal bought = number;
            for (JsonElement e : store.list("jicai_orders")) {
                JsonObject order = e.getAsJsonObject();
                if (order.get("user_id").getAsString().equals(user.get("id").getAsString()) && order.get("act_id").getAsString().equals(act.get("act_id").getAsString())
                        && !"3".equals(order.get("order_status").getAsString())) bought = bought.add(new BigDecimal(order.get("goods_number").getAsString()));
            }
            if (bought.compareTo(limit) > 0) throw new ApiError(422, "每人限购" + limit.toPlainString() + unit);
        }
    }

    private static BigDecimal number(String text) throws ApiError {
        try {
            return new BigDecimal(text).stripTrailingZeros();
        } catch (NumberFormatException e) {
            throw new ApiError(422, "购买数量有误");
        }
    }

    /** An order as the list shows it: its goods line, its status name and what the user may do. */
    private static JsonObject row(Store store, JsonObject order) throws ApiError {
        JsonObject act = act(store, order.get("act_id").getAsString());
        JsonObject goods = new JsonObject();
        goods.add("goods_name", act.get("goods_name"));
        goods.add("image", act.get("goods_thumb"));
        goods.add("goods_price", act.get("shop_price"));
        goods.add("goods_number", order.get("goods_number"));
        goods.add("unit", act.get("unit"));
        goods.addProperty("goods_attr", "");
        JsonObject row = order.deepCopy();
        String status = order.get("order_status").getAsString();
        row.add("goods", goods);
        row.addProperty("order_status", STATUS_NAMES[Integer.parseInt(status)]);
        row.addProperty("can_pay", "4".equals(status));
        row.addProperty("can_cancel", "4".equals(status) || "0".equals(status));
        return row;
    }

    /** The logged-in user's own order. */
    private static JsonObject own(ApiRequest request, String id) throws ApiError {
        JsonObject user = request.user();
        JsonObject order = request.store.find("jicai_orders", "order_id", id);
        if (order == null || !order.get("user_id").getAsString().equals(user.get("id").getAsString())) throw new ApiError(404, "订单不存在");
        return order;
    }
}
