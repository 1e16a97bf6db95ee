// Stand-in back end: the order endpoints: the user's orders by status and keyword, paged, with the actions each status allows; detail, cancel, delete and restore, change of address, confirming receipt, logistics and sharing.
package com.evdania.ddshop.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Orders live in "orders" (see RefundEndpoints and CheckoutEndpoints), with order_status "1" to
 * pay, "2" to ship, "3" to receive, "4" to evaluate, "5" cancelled, "6" done; a deleted order
 * keeps its status and is marked "deleted". The list's order_type is the app's tab: "0" (or none)
 * takes every status, "1" to pay, "4" to ship, "2" to receive, "7" to evaluate, "5" to confirm
 * (no order here waits for the shop's confirmation). An order's shipments are its "deliveries"
 * (see DeliveryEndpoints). Confirming receipt needs the code sent to the user's phone. An order
 * paid by company transfer ("offline") that is cancelled is paid back by the shop, whose bank
 * receipt is the order's refund proof ("order_refund_certificates", the detail's 退款凭证).
 */
class OrderEndpoints implements ShopServer.Part {

    private static final int PAGE_SIZE = 10;
    private static final String[] INFO = {"order_id", "address_id", "order_sn", "add_time", "order_amount", "type", "shop_name", "seller_id"};
    private static final Map<String, String> TYPE_STATUS = Map.of("5", "0", "1", "1", "4", "2", "2", "3", "7", "4");
    /** The status's text, and the app's sign of it in the detail ("1" to confirm … "5" done). */
    private static final Map<String, String[]> STATUS = Map.of(
            "0", new String[]{"待确认", "1"}, "1", new String[]{"待付款", "2"}, "2", new String[]{"待发货", "3"},
            "3", new String[]{"待收货", "4"}, "4", new String[]{"待评价", "5"}, "5", new String[]{"已取消", ""}, "6", new String[]{"已完成", "5"});
    private static final String[] UNKNOWN = {"", ""};
    private static final SecureRandom RANDOM = new SecureRandom();

    @Override
    public void register(ShopServer server) {
        server.on("v4/order", request -> {
            JsonObject user = request.user();
            List<JsonObject> found = list(request, user);
            JsonObject pagination = new JsonObject();
            pagination.addProperty("total_pages", (found.size() + PAGE_SIZE - 1) / PAGE_SIZE);
            JsonObject meta = new JsonObject();
            meta.add("pagination", pagination);
            JsonObject list = new JsonObject();
            list.add("data", page(request, user, found));
            list.add("meta", meta);
            JsonObject result = new JsonObject();
            result.addProperty("user_buy_sell", "");
            result.addProperty("has_recommend", false);
            result.add("order_list", list);
            return result;
        });
        server.on("v4/order/orderPage", request -> {
            JsonObject user = request.user();
            List<JsonObject> found = list(request, user);
            return new ShopServer.Paged(page(request, user, found), PAGE_SIZE, (found.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        });
        server.on("v4/order/detail", request -> {
            JsonObject order = own(request);
            String status = str(order, "order_status");
            JsonObject detail = order.deepCopy();
            detail.remove("user_id");
            detail.remove("deliveries");
            detail.add("goods", goods(order));
            if (!detail.has("type")) detail.addProperty("type", "");
            detail.add("shop_id", order.get("seller_id"));
            detail.addProperty("appOrderSign", STATUS.getOrDefault(status, UNKNOWN)[1]);
            detail.addProperty("orderstatus", STATUS.getOrDefault(status, UNKNOWN)[0]);
            detail.addProperty("order_title", STATUS.getOrDefault(status, UNKNOWN)[0]);
            detail.add("order_add_time", order.get("add_time"));
            JsonObject seller = request.store.find("sellers", "seller_id", str(order, "seller_id"));
            detail.addProperty("is_ziying", seller != null && "1".equals(str(seller, "is_ziying")) ? 1 : 0);
            if (order.has("address")) detail.addProperty("address", str(order, "province") + str(order, "city") + str(order, "district") + str(order, "address"));
            detail.addProperty("is_show_receipt_address", order.has("address"));
            JsonArray deliveries = deliveries(order);
            detail.addProperty("show_ship", deliveries.size() > 0);
            if (deliveries.size() > 0) {
                JsonObject last = deliveries.get(deliveries.size() - 1).getAsJsonObject();
                JsonObject ship = new JsonObject();
                ship.addProperty("title", "物流跟踪");
                ship.addProperty("context", shipText(last));
                ship.add("time", last.get("time"));
                detail.add("ship_info", ship);
            }
            detail.addProperty("deliverynum", deliveries.size());
            if ("offline".equals(str(order, "payment_method_code"))) {
                detail.addProperty("pay_name", "公司转账");
                if (seller != null) {
                    JsonObject remit = new JsonObject();
                    remit.add("seller_com", seller.get("shop_name"));
                    remit.addProperty("bank_account", "6222 0000 " + str(seller, "seller_id") + "00 0001");
                    remit.addProperty("open_bank", "示例银行");
                    remit.addProperty("branch_no", "1000" + str(seller, "seller_id"));
                    remit.addProperty("note", "转账请备注订单号 " + str(order, "order_sn"));
                    detail.add("company_remit", remit);
                }
            } else if (order.has("payment_method_code")) {
                detail.addProperty("pay_name", "在线支付");
            }
            if (!detail.has("money_paid")) detail.addProperty("money_paid", "0.00");
            detail.addProperty("canshare", true);
            JsonObject share = new JsonObject();
            share.addProperty("share_title", "我在" + str(order, "shop_name") + "下单了");
            share.addProperty("share_desc", str(order.getAsJsonArray("goods").get(0).getAsJsonObject(), "goods_name"));
            share.addProperty("share_url", "https://m.shop.example/order/share?order_sn=" + str(order, "order_sn"));
            share.addProperty("share_id", HomeEndpoints.number(str(order, "order_id"), 0));
            detail.add("share_data", share);
            if (!detail.has("pay_details")) detail.add("pay_details", new JsonArray());
            detail.addProperty("server_time", String.valueOf(System.currentTimeMillis() / 1000));
            JsonObject group = order.has("group_id") ? request.store.find("groups", "id", str(order, "group_id")) : null;
            if (group != null) detail.add("group", GroupEndpoints.ofOrder(request.store, group, request.user()));
            return detail;
        });
        server.on("v3/order/gifts", request -> {
            JsonObject order = own(request);
            return order.has("gifts") ? order.getAsJsonArray("gifts") : new JsonArray();
        });
        server.on("v3/order/cancel", request -> {
            JsonObject order = own(request);
            if (!"1".equals(str(order, "order_status"))) throw new ApiError(4000, "订单当前状态不可取消");
            order.addProperty("order_status", "5");
            if ("offline".equals(str(order, "payment_method_code"))) order.add("order_refund_certificates", com.google.gson.JsonParser.parseString("[\"https://img.shop.example/refund/" + str(order, "order_sn") + ".jpg\"]"));
            for (JsonElement e : order.getAsJsonArray("goods")) {
                JsonObject item = e.getAsJsonObject();
                JsonObject goods = request.store.find("goods", "goods_id", str(item, "goods_id"));
                if (goods != null && goods.has("stock")) goods.addProperty("stock", goods.get("stock").getAsInt() + CartEndpoints.count(str(item, "goods_number")));
            }
            return null;
        });
        server.on("v4/order/deleted", request -> {
            JsonObject order = own(request);
            String status = str(order, "order_status");
            if (!"4".equals(status) && !"5".equals(status) && !"6".equals(status)) throw new ApiError(4000, "只能删除已完成或已取消的订单");
            order.addProperty("deleted", true);
            order.addProperty("deleted_time", now());
            return new ShopServer.Said("订单已删除");
        });
        server.on("v4/order/deletedOrderList", request -> {
            JsonObject user = request.user();
            JsonArray result = new JsonArray();
            for (JsonObject order : owned(request, user)) {
                if (!deleted(order)) continue;
                JsonObject row = new JsonObject();
                for (String f : new String[]{"order_id", "order_sn", "shop_name", "order_amount", "seller_id", "deleted_time"}) row.add(f, order.get(f));
                row.addProperty("msg", STATUS.getOrDefault(str(order, "order_status"), UNKNOWN)[0]);
                row.add("goods", goods(order));
                result.add(row);
            }
            int page = HomeEndpoints.number(request.param("page"), 1);
            List<JsonElement> items = new ArrayList<>();
            result.forEach(items::add);
            JsonArray data = new JsonArray();
            HomeEndpoints.page(items, page, PAGE_SIZE).forEach(data::add);
            return new ShopServer.Paged(data, PAGE_SIZE, (items.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        });
        server.on("v4/order/restoreOrder", request -> {
            JsonObject order = own(request);
            if (!deleted(order)) throw new ApiError(4000, "订单未删除");
            order.remove("deleted");
            order.remove("deleted_time");
            return new ShopServer.Said("订单已还原");
        });
        server.on("v3/order/verify_order_goods", request -> {
            JsonObject order = own(request);
            if (!"3".equals(str(order, "order_status"))) throw new ApiError(4000, "订单当前状态不可确认收货");
            return null;
        });
        server.on("v3/order/affirm_receipt_send", request -> {
            JsonObject user = request.user();
            JsonObject order = own(request);
            if (!"3".equals(str(order, "order_status"))) throw new ApiError(4000, "订单当前状态不可确认收货");
            String phone = str(user, "mobile_phone").isEmpty() ? request.required("phone") : str(user, "mobile_phone");
            JsonObject sms = request.store.find("sms_codes", "mobile_phone", phone);
            if (sms == null) {
                sms = new JsonObject();
                sms.addProperty("mobile_phone", phone);
                request.store.list("sms_codes").add(sms);
            }
            sms.addProperty("code", String.format("%06d", RANDOM.nextInt(1000000)));
            sms.addProperty("type", "affirm_receipt");
            JsonObject result = new JsonObject();
            result.addProperty("token", str(order, "order_sn"));
            return result;
        });
        server.on("v3/order/affirm_receipt", request -> {
            JsonObject user = request.user();
            JsonObject order = own(request);
            if (!"3".equals(str(order, "order_status"))) throw new ApiError(4000, "订单当前状态不可确认收货");
            AccountEndpoints.useCode(request, str(user, "mobile_phone").isEmpty() ? request.required("phone") : str(user, "mobile_phone"));
            order.addProperty("order_status", "4");
            order.addProperty("receive_time", now());
            return new ShopServer.Said("已确认收货");
        });
        server.on("v4/order/edit_address", request -> {
            JsonObject user = request.user();
            JsonObject order = own(request);
            JsonObject result = new JsonObject();
            JsonArray addresses = new JsonArray();
            for (JsonElement e : request.store.list("addresses")) {
                JsonObject a = e.getAsJsonObject();
                if (!a.get("user_id").equals(user.get("id"))) continue;
                JsonObject copy = a.deepCopy();
                copy.remove("user_id");
                addresses.add(copy);
                if (str(a, "address_id").equals(str(order, "address_id"))) result.add("original_address", copy);
            }
            result.add("address_list", addresses);
            result.add("order_address_id", order.get("address_id"));
            result.addProperty("delivery_method", "1");
            JsonArray methods = new JsonArray();
            JsonObject express = new JsonObject();
            express.addProperty("value", "1");
            express.addProperty("label", "快递配送");
            express.addProperty("selected", true);
            methods.add(express);
            result.add("default_delivery_method", methods);
            return result;
        });
        server.on("v4/order/update_address", request -> {
            JsonObject user = request.user();
            JsonObject order = own(request);
            String status = str(order, "order_status");
            if (!"1".equals(status) && !"2".equals(status)) throw new ApiError(4000, "订单已发货，不能修改地址");
            JsonObject address = request.store.find("addresses", "address_id", request.required("address_id"));
            if (address == null || !address.get("user_id").equals(user.get("id"))) throw new ApiError(404, "地址不存在");
            order.add("address_id", address.get("address_id"));
            for (String f : new String[]{"consignee", "mobile", "province", "city", "district", "address"}) {
                if (address.has(f)) order.add(f, address.get(f));
            }
            return new JsonArray();
        });
        server.on("v3/deliveryShip/weblist", request -> {
            JsonObject order = own(request);
            JsonArray data = new JsonArray();
            for (JsonElement e : deliveries(order)) {
                JsonObject d = e.getAsJsonObject().deepCopy();
                JsonObject info = new JsonObject();
                info.addProperty("context", shipText(d));
                info.add("time", d.get("time"));
                d.add("info", info);
                d.addProperty("type", str(d, "ship_company").isEmpty() ? 1 : 0);
                d.addProperty("m_url", "");
                data.add(d);
            }
            JsonObject result = new JsonObject();
            result.add("data", data);
            result.addProperty("hasMorePages", false);
            return result;
        });
        server.on("v3/shareOrder", request -> {
            JsonObject order = request.store.find("orders", "order_id", request.required("id"));
            if (order == null || !order.get("user_id").equals(request.user().get("id"))) throw new ApiError(404, "订单不存在");
            JsonObject result = new JsonObject();
            result.addProperty("integral", "0");
            result.addProperty("share_title", "我在" + str(order, "shop_name") + "下单了");
            result.addProperty("share_url", "https://m.shop.example/order/share?order_sn=" + str(order, "order_sn"));
            return result;
        });
    }

    /** The user's orders that are not deleted, of the tab's status and with the keyword in the number or a goods name. */
    static List<JsonObject> list(ApiRequest request, JsonObject user) {
        String type = request.param("order_type");
        String status = type == null || type.isEmpty() || "0".equals(type) ? null : TYPE_STATUS.getOrDefault(type, type);
        String keyword = request.param("keyword");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject order : owned(request, user)) {
            if (deleted(order)) continue;
            if (status != null && !status.equals(str(order, "order_status"))) continue;
            if (keyword != null && !keyword.trim().isEmpty() && !matches(order, keyword.trim())) continue;
            found.add(order);
        }
        return found;
    }

    private static JsonArray page(ApiRequest request, JsonObject user, List<JsonObject> found) {
        JsonArray data = new JsonArray();
        for (JsonObject order : HomeEndpoints.page(found, HomeEndpoints.number(request.param("page"), 1), PAGE_SIZE)) data.add(row(order, user));
        return data;
    }

    private static boolean matches(JsonObject order, String keyword) {
        if (str(order, "order_sn").contains(keyword)) return true;
        for (JsonElement g : order.getAsJsonArray("goods")) {
            if (str(g.getAsJsonObject(), "goods_name").contains(keyword)) return true;
        }
        return false;
    }

    /** An order as a list row: order_info with its status text, goods, pre-sale info, the last shipment and the status's buttons. */
    static JsonObject row(JsonObject order, JsonObject user) {
        String status = str(order, "order_status");
        JsonObject info = new JsonObject();
        for (String f : INFO) {
            if (order.has(f)) info.add(f, order.get(f));
        }
        info.addProperty("msg", STATUS.containsKey(status) ? STATUS.getOrDefault(status, UNKNOWN)[0] : "");
        info.addProperty("use_h5_apply_ship", false);
        JsonObject row = new JsonObject();
        row.add("order_info", info);
        row.add("goods", goods(order));
        Map<String, String> buttons = new LinkedHashMap<>();
        if ("1".equals(status)) {
            buttons.put("can_cancel", "取消订单");
            buttons.put("is_show_change_address_new", "修改地址");
            buttons.put("can_pay", "去支付");
        } else if ("2".equals(status)) {
            buttons.put("is_show_change_address_new", "修改地址");
            buttons.put("can_ship", "申请发货");
        } else if ("3".equals(status)) {
            buttons.put("show_ship", "查看物流");
            buttons.put("is_show_receipt", "确认收货");
        } else if ("4".equals(status)) {
            buttons.put("can_delete", "删除订单");
            if (deliveries(order).size() > 0) buttons.put("show_ship", "查看物流");
            buttons.put("show_again", "再次购买");
            buttons.put("can_evaluate", "评价");
        } else if ("5".equals(status) || "6".equals(status)) {
            buttons.put("can_delete", "删除订单");
            buttons.put("show_again", "再次购买");
        }
        JsonArray button = new JsonArray();
        buttons.forEach((alias, text) -> {
            JsonObject b = new JsonObject();
            b.addProperty("alias", alias);
            b.addProperty("text", text);
            button.add(b);
        });
        row.add("button", button);
        JsonArray deliveries = deliveries(order);
        if (deliveries.size() > 0) {
            JsonObject ship = new JsonObject();
            ship.addProperty("status", "4".equals(status) || "6".equals(status) ? "已签收" : "运输中");
            ship.addProperty("context", shipText(deliveries.get(deliveries.size() - 1).getAsJsonObject()));
            JsonObject logistics = new JsonObject();
            logistics.add("ship_info", ship);
            row.add("logistics", logistics);
        }
        JsonObject payment = new JsonObject();
        payment.addProperty("pay_code", order.has("payment_method_code") ? str(order, "payment_method_code") : "online");
        payment.addProperty("mobile_phone", str(user, "mobile_phone"));
        row.add("payment_info", payment);
        row.add("pre_info", order.has("pre_info") ? order.get("pre_info") : new JsonObject());
        return row;
    }

    /** The order's goods as the app reads them: the thumb as image, the order goods id as value, after-sale once paid. */
    static JsonArray goods(JsonObject order) {
        String status = str(order, "order_status");
        boolean paid = "2".equals(status) || "3".equals(status) || "4".equals(status) || "6".equals(status);
        JsonArray goods = new JsonArray();
        for (JsonElement e : order.getAsJsonArray("goods")) {
            JsonObject item = e.getAsJsonObject().deepCopy();
            item.add("image", item.get("goods_thumb"));
            item.add("value", item.get("order_goods_id"));
            if (!item.has("is_show_after_sales")) item.addProperty("is_show_after_sales", paid ? "1" : "0");
            goods.add(item);
        }
        return goods;
    }

    /** The user's own order of order_id; 404 for another's or none. */
    static JsonObject own(ApiRequest request) throws ApiError {
        JsonObject order = request.store.find("orders", "order_id", request.required("order_id"));
        if (order == null || !order.get("user_id").equals(request.user().get("id"))) throw new ApiError(404, "订单不存在");
        return order;
    }

    private static List<JsonObject> owned(ApiRequest request, JsonObject user) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonElement e : request.store.list("orders")) {
            if (e.getAsJsonObject().get("user_id").equals(user.get("id"))) result.add(e.getAsJsonObject());
        }
        return result;
    }

    static JsonArray deliveries(JsonObject order) {
        return order.has("deliveries") ? order.getAsJsonArray("deliveries") : new JsonArray();
    }

    /** A shipment as one line: its company and number, or its vehicle and driver. */
    private static String shipText(JsonObject d) {
        if (!str(d, "ship_company").isEmpty()) return "【" + str(d, "ship_company") + "】运单号 " + str(d, "ship_sn") + "，已发出";
        return "车辆 " + str(d, "license_plate_number") + "，司机 " + str(d, "driver_name") + " " + str(d, "driver_phone") + "，已发出";
    }

    private static boolean deleted(JsonObject order) {
        return order.has("deleted") && order.get("deleted").getAsBoolean();
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static String str(JsonObject o, String key) {
        return HomeEndpoints.str(o, key);
    }
}
