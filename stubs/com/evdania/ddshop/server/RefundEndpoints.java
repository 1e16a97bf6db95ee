// Stand-in back end: the after-sale endpoints: refund types and check, the application form, apply, edit, details, revoke and the refund list.
package com.evdania.ddshop.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;

/**
 * Orders live in "orders" (order_id, user_id, shop_name, seller_id, goods: order goods with
 * order_goods_id, goods_id, goods_name, goods_thumb, goods_price, goods_number, unit, goods_attr),
 * applications in "refunds". An order goods item has at most one open application (status "0");
 * a revoked one (is_revoke "1") no longer counts. The most that can be refunded is the goods'
 * price times its number. A return-goods application ("2") that the shop agrees to (status "2",
 * outside the app) goes back by courier, to the shop's return_address (consignee, phone,
 * address): adding its shipping number moves it to status "3". A revoked one is closed (status
 * "6"). Each step is kept in the application's "logs", its history. An application is of the goods' whole
 * number (refund_number); updated_at is when it was last filled in.
 */
class RefundEndpoints implements ShopServer.Part {

    private static final String[][] TYPES = {{"1", "仅退款", "未收到货，或与商家协商同意后申请"}, {"2", "退货退款", "已收到货，需要退还收到的货物"}};
    private static final String[] REASONS = {"不想要了", "商品与描述不符", "质量问题", "少件/漏发", "其他"};
    private static final int PAGE_SIZE = 10;
    private static final String[] COMPANIES = {"顺丰速运", "中通快递", "圆通速递", "韵达快递", "申通快递", "EMS"};

    @Override
    public void register(ShopServer server) {
        server.on("v4/apply_refund/init_base", request -> {
            JsonObject result = new JsonObject();
            JsonArray types = new JsonArray();
            for (String[] t : TYPES) {
                JsonObject type = new JsonObject();
                type.addProperty("value", t[0]);
                type.addProperty("label", t[1]);
                type.addProperty("desc", t[2]);
                types.add(type);
            }
            result.add("refund_type", types);
            result.add("goods_info", goodsInfo(request));
            return result;
        });
        server.on("v4/apply_refund/verify", request -> {
            JsonObject goods = orderGoods(request);
            if (openRefund(request, goods) != null) throw new ApiError(4006, "该商品已有售后申请");
            return null;
        });
        server.on("v4/apply_refund/init", request -> {
            JsonObject goods = orderGoods(request);
            JsonObject result = new JsonObject();
            result.add("goods_info", goodsInfo(request));
            JsonArray reasons = new JsonArray();
            for (String r : REASONS) {
                JsonObject reason = new JsonObject();
                reason.addProperty("reason", r);
                reason.addProperty("selected", false);
                reasons.add(reason);
            }
            result.add("reason_list", reasons);
            result.addProperty("max_money", maxMoney(goods).toPlainString());
            return result;
        });
        server.on("v4/apply_refund/store", request -> {
            JsonObject user = request.user();
            JsonObject goods = orderGoods(request);
            if (openRefund(request, goods) != null) throw new ApiError(4006, "该商品已有售后申请");
            int next = 1;
            for (JsonElement e : request.store.list("refunds")) {
                next = Math.max(next, e.getAsJsonObject().get("id").getAsInt() + 1);
            }
            JsonObject refund = new JsonObject();
            refund.addProperty("id", String.valueOf(next));
            refund.add("user_id", user.get("id"));
            refund.addProperty("order_id", request.required("order_id"));
            refund.addProperty("order_goods_id", request.required("order_goods_id"));
            refund.add("goods_id", goods.get("goods_id"));
            refund.addProperty("flow_sn", "RF" + (100000 + next));
            refund.addProperty("status", "0");
            refund.addProperty("is_revoke", "0");
            fill(request, refund, goods);
            refund.addProperty("created_at", OrderEndpoints.now());
            log(request, refund, "提交了售后申请", null);
            request.store.list("refunds").add(refund);
            return new ShopServer.Said("售后申请已提交，请等待商家处理");
        });
        server.on("v4/apply_refund/update", request -> {
            JsonObject refund = ownRefund(request);
            if (!"0".equals(refund.get("status").getAsString()) || "1".equals(refund.get("is_revoke").getAsString())) {
                throw new ApiError(400, "该申请已不能修改");
            }
            fill(request, refund, orderGoods(request, refund.get("order_id").getAsString(), refund.get("order_goods_id").getAsString()));
            log(request, refund, "修改了售后申请", null);
            return null;
        });
        server.on("v4/apply_refund/detail", request -> {
            JsonObject refund;
            String id = request.param("apply_refund_id");
            if (id != null && !id.isEmpty()) {
                refund = ownRefund(request);
            } else {
                refund = openRefund(request, orderGoods(request));
                if (refund == null) throw new ApiError(404, "售后申请不存在");
            }
            JsonObject goods = orderGoods(request, refund.get("order_id").getAsString(), refund.get("order_goods_id").getAsString());
            JsonObject result = new JsonObject();
            JsonObject info = refund.deepCopy();
            info.addProperty("system_time", String.valueOf(System.currentTimeMillis() / 1000));
            result.add("refund_info", info);
            result.add("type", refund.get("type"));
            JsonObject detail = new JsonObject();
            for (String f : new String[]{"unit", "goods_thumb", "goods_name", "goods_price", "goods_number", "goods_attr"}) {
                detail.add(f, goods.get(f));
            }
            result.add("order_detail", detail);
            JsonObject order = request.store.find("orders", "order_id", refund.get("order_id").getAsString());
            JsonObject seller = order == null ? null : request.store.find("sellers", "seller_id", order.get("seller_id").getAsString());
            if ("2".equals(refund.get("type").getAsString()) && seller != null && seller.has("return_address")) {
                JsonObject address = new JsonObject();
                address.add("shop_address", seller.get("return_address"));
                result.add("address", address);
            }
            return result;
        });
        server.on("v3/apply_refund_revoke", request -> {
            JsonObject refund = ownRefund(request);
            if (!"0".equals(refund.get("status").getAsString()) || "1".equals(refund.get("is_revoke").getAsString())) {
                throw new ApiError(400, "该申请已不能撤销");
            }
            refund.addProperty("is_revoke", "1");
            refund.addProperty("status", "6");
            refund.addProperty("comment", "您已撤销售后申请");
            refund.addProperty("updated_at", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
            log(request, refund, "撤销了售后申请", null);
            return new ShopServer.Said("售后申请已撤销");
        });
        server.on("v3/apply_refund_ship_info", request -> {
            JsonObject refund = returning(request);
            JsonObject result = new JsonObject();
            result.add("mobile", request.user().get("mobile_phone"));
            JsonArray companies = new JsonArray();
            for (String c : COMPANIES) companies.add(c);
            result.add("ship_company", companies);
            result.add("apply_refund_id", refund.get("id"));
            return result;
        });
        server.on("v3/apply_refund_add_ship", request -> {
            JsonObject refund = returning(request);
            String company = request.required("company");
            if (!java.util.Arrays.asList(COMPANIES).contains(company)) throw new ApiError(422, "请选择物流公司");
            JsonObject shipping = new JsonObject();
            shipping.addProperty("company", company);
            shipping.addProperty("sn", request.required("sn"));
            shipping.addProperty("phone", request.param("phone") == null ? "" : request.param("phone"));
            String certificate = request.param("certificate");
            JsonArray pictures = new JsonArray();
            if (certificate != null && !certificate.isEmpty()) for (String c : certificate.split(",")) pictures.add(c);
            shipping.add("certificate", pictures);
            shipping.addProperty("commit", request.param("commit") == null ? "" : request.param("commit"));
            refund.add("apply_refund_shipping", shipping);
            refund.addProperty("status", "3");
            log(request, refund, "寄回了商品", shipping);
            return new ShopServer.Said("退货物流已提交，请等待商家收货");
        });
        server.on("v4/apply_refund/log", request -> {
            JsonObject refund = ownRefund(request);
            JsonArray logs = refund.has("logs") ? refund.getAsJsonArray("logs") : new JsonArray();
            java.util.List<JsonElement> newest = new java.util.ArrayList<>();
            logs.forEach(l -> newest.add(0, l));
            JsonArray data = new JsonArray();
            HomeEndpoints.page(newest, HomeEndpoints.number(request.param("page"), 1), PAGE_SIZE).forEach(data::add);
            return new ShopServer.Paged(data, PAGE_SIZE, (newest.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        });
        server.on("v3/refund/index", request -> {
            JsonObject user = request.user();
            String keywords = request.param("keywords");
            JsonArray found = new JsonArray();
            for (JsonElement e : request.store.list("refunds")) {
                JsonObject refund = e.getAsJsonObject();
                if (!refund.get("user_id").equals(user.get("id"))) continue;
                JsonObject order = request.store.find("orders", "order_id", refund.get("order_id").getAsString());
                JsonObject goods = orderGoods(request, refund.get("order_id").getAsString(), refund.get("order_goods_id").getAsString());
                if (keywords != null && !keywords.isEmpty() && !goods.get("goods_name").getAsString().contains(keywords)) continue;
                JsonObject row = refund.deepCopy();
                for (String f : new String[]{"goods_thumb", "goods_name", "goods_attr"}) row.add(f, goods.get(f));
                row.add("shop_name", order.get("shop_name"));
                row.add("seller_id", order.get("seller_id"));
                found.add(row);
            }
            String pageParam = request.param("page");
            int page = pageParam != null && pageParam.matches("\\d{1,6}") ? Math.max(1, Integer.parseInt(pageParam)) : 1;
            JsonArray data = new JsonArray();
            for (int i = (page - 1) * PAGE_SIZE; i < Math.min(found.size(), page * PAGE_SIZE); i++) {
                data.add(found.get(i));
            }
            JsonObject result = new JsonObject();
            result.add("data", data);
            return result;
        });
    }

    /** The user's open return-goods application that the shop has agreed to (status "2"): its goods go back by courier. */
    private static JsonObject returning(ApiRequest request) throws ApiError {
        JsonObject refund = ownRefund(request);
        if (!"2".equals(refund.get("type").getAsString()) || !"2".equals(refund.get("status").getAsString()) || "1".equals(refund.get("is_revoke").getAsString())) {
            throw new ApiError(400, "该申请当前不需要寄回商品");
        }
        return refund;
    }

    /** One entry of the application's history, as RefundHistoryListBean reads it. */
    private static void log(ApiRequest request, JsonObject refund, String action, JsonObject shipping) throws ApiError {
        JsonObject user = request.user();
        JsonObject goods = orderGoods(request, refund.get("order_id").getAsString(), refund.get("order_goods_id").getAsString());
        JsonObject entry = new JsonObject();
        entry.addProperty("name", user.has("nickname") ? user.get("nickname").getAsString() : "买家");
        entry.addProperty("img", "");
        entry.addProperty("action", action);
        entry.addProperty("created_at", OrderEndpoints.now());
        entry.add("money", refund.get("money"));
        entry.add("reason", refund.get("reason"));
        entry.addProperty("type", "1".equals(refund.get("type").getAsString()) ? TYPES[0][1] : TYPES[1][1]);
        entry.add("refund_number", goods.get("goods_number"));
        entry.add("unit", goods.get("unit"));
        entry.add("apply_comment", refund.get("comment"));
        JsonArray pictures = new JsonArray();
        String certificate = refund.has("certificate") ? refund.get("certificate").getAsString() : "";
        if (!certificate.isEmpty()) for (String c : certificate.split(",")) pictures.add(c);
        entry.add("certificate", pictures);
        if (shipping != null) entry.add("apply_refund_shipping", shipping);
        if (!refund.has("logs")) refund.add("logs", new JsonArray());
        refund.getAsJsonArray("logs").add(entry);
    }

    /** The order goods of the request's order_id / order_goods_id, in an order of the logged-in user. */
    private static JsonObject orderGoods(ApiRequest request) throws ApiError {
        return orderGoods(request, request.required("order_id"), request.required("order_goods_id"));
    }

    private static JsonObject orderGoods(ApiRequest request, String orderId, String orderGoodsId) throws ApiError {
        JsonObject user = request.user();
        JsonObject order = request.store.find("orders", "order_id", orderId);
        if (order == null || !order.get("user_id").equals(user.get("id"))) throw new ApiError(404, "订单不存在");
        for (JsonElement e : order.getAsJsonArray("goods")) {
            if (orderGoodsId.equals(e.getAsJsonObject().get("order_goods_id").getAsString())) return e.getAsJsonObject();
        }
        throw new ApiError(404, "订单商品不存在");
    }

    /** The order goods as the order's detail gives it (with is_show_after_sales), and its order_id. */
    private static JsonObject goodsInfo(ApiRequest request) throws ApiError {
        JsonObject info = orderGoods(request).deepCopy();
        for (JsonElement e : OrderEndpoints.goods(OrderEndpoints.own(request))) {
            if (e.getAsJsonObject().get("order_goods_id").equals(info.get("order_goods_id"))) info = e.getAsJsonObject();
        }
        info.addProperty("order_id", request.required("order_id"));
        return info;
    }

    private static JsonObject openRefund(ApiRequest request, JsonObject goods) {
        for (JsonElement e : request.store.list("refunds")) {
            JsonObject refund = e.getAsJsonObject();
            if (refund.get("order_goods_id").getAsString().equals(goods.get("order_goods_id").getAsString())
                    && "0".equals(refund.get("status").getAsString()) && !"1".equals(refund.get("is_revoke").getAsString())) {
                return refund;
            }
        }
        return null;
    }

    private static JsonObject ownRefund(ApiRequest request) throws ApiError {
        JsonObject refund = request.store.find("refunds", "id", request.required("apply_refund_id"));
        if (refund == null || !refund.get("user_id").equals(request.user().get("id"))) throw new ApiError(404, "售后申请不存在");
        return refund;
    }

    private static BigDecimal maxMoney(JsonObject goods) {
        return new BigDecimal(goods.get("goods_price").getAsString()).multiply(new BigDecimal(goods.get("goods_number").getAsString()));
    }

    /** Type, reason, amount (above 0 and at most the goods' total), comment and pictures of the form. */
    private static void fill(ApiRequest request, JsonObject refund, JsonObject goods) throws ApiError {
        String type = request.required("type");
        if (!type.equals(TYPES[0][0]) && !type.equals(TYPES[1][0])) throw new ApiError(422, "退款类型不正确");
        BigDecimal money;
        try {
            money = new BigDecimal(request.required("money"));
        } catch (NumberFormatException e) {
            throw new ApiError(422, "退款金额不正确");
        }
        if (money.signum() <= 0 || money.compareTo(maxMoney(goods)) > 0) throw new ApiError(422, "退款金额不能超过 " + maxMoney(goods).toPlainString());
        refund.addProperty("type", type);
        refund.addProperty("reason", request.required("reason"));
        refund.addProperty("money", money.toPlainString());
        refund.addProperty("comment", request.param("comment") == null ? "" : request.param("comment"));
        refund.addProperty("certificate", request.param("certificate") == null ? "" : request.param("certificate"));
        refund.add("refund_number", goods.get("goods_number"));
        refund.addProperty("updated_at", OrderEndpoints.now());
    }
}
