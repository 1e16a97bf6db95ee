// Stand-in back end: the checkout endpoints: filling an order for one goods (buy now, group buy, trial) or for the cart's selected lines, its price, placing it and the order-placed page.
package com.evdania.ddshop.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * An order placed here goes into "orders" (see OrderEndpoints) with order_status "1" (to pay) and
 * pay_status "0"; the goods' stock goes down by the number ordered. The cart's checkout places one
 * order per shop and removes the ordered lines; its answer names the orders' ids joined by ",".
 * A goods is not delivered to the provinces in its "limit_provinces". Payment "online" goes on to
 * the cashier desk; "offline" (company bank transfer) ends at the order-placed page with the
 * shop's bank account. A trial goods (see TrialEndpoints) is ordered free, one place a user, as an
 * order of type "shiyong" that is paid at once. A group goods (one with "group_price" and
 * "group_number", the group's size) is bought at its group price by opening a group or joining
 * one of "groups" (id, goods_id, size, members, end_time, order_id: see GroupEndpoints) that is not yet full;
 * the user is a member once the order is paid (see CashierEndpoints).
 * The user's usable coupons ("user_coupons") and red packets ("user_bonus") of a shop in the order
 * (or of none) whose minimum its goods meet are offered; the chosen ones come off the price and the
 * order and are used up. A goods' gifts come with it on the form and on the order ("gifts"); the
 * delivery type chosen (one go or in batches) is kept on the order. The order of a deposit-only
 * presell's deposit (pre_sale_buy_type "buy_type_deposit") is of the deposit only. A user whose
 * "order_verify" is "1" places an order only with the code sent to the phone (4032 asks for it).
 */
class CheckoutEndpoints implements ShopServer.Part {

    private static final String TRIAL_SHOP = "试用中心";
    private static final String[][] PAYMENTS = {{"online", "1", "在线支付", ""}, {"offline", "2", "公司转账", "下单后向商家对公账户转账"}};
    /** The ways an order reaches the user (配送方式): by courier to the chosen address. */
    private static final String[][] DELIVERY_METHODS = {{"1", "快递配送", ""}};
    private static final String[][] DELIVERY_TYPES = {{"1", "一次性发货", "全部商品一次发出"}, {"2", "分批发货", "按使用计划分批发出"}};

    @Override
    public void register(ShopServer server) {
        server.on("v3/newOrder/checkout/direct", request -> checkout(request, direct(request)));
        server.on("v3/newOrder/checkout/index", request -> checkout(request, cartLines(request)));
        server.on("v3/newOrder/calculatePrice", request -> price(request, direct(request)));
        server.on("v3/newOrder/calculateCartPrice", request -> price(request, cartLines(request)));
        server.on("v3/newOrder/done/direct", request -> done(request, direct(request), false));
        server.on("v3/newOrder/done/index", request -> done(request, cartLines(request), true));
        server.on("v3/try/checkout", request -> {
            JsonObject user = request.user();
            JsonObject trial = trial(request, user);
            JsonObject result = new JsonObject();
            JsonObject address = address(request, user);
            if (address != null) {
                JsonObject a = address.deepCopy();
                a.remove("user_id");
                result.add("address", a);
            }
            JsonObject goods = new JsonObject();
            goods.addProperty("shop_name", TRIAL_SHOP);
            goods.add("image", trial.get("image"));
            goods.add("goods_name", trial.get("goods_name"));
            goods.addProperty("acticity_price", "0.00");
            goods.addProperty("unit", "份");
            goods.addProperty("number", "1");
            result.add("goods", goods);
            JsonObject total = new JsonObject();
            total.addProperty("total", "0.00");
            total.addProperty("pay_total", "0.00");
            result.add("total", total);
            result.addProperty("free_sample_settle_desc", "试用商品免费领取，收货后请提交试用报告");
            return result;
        });
        server.on("v3/try/done", request -> {
            JsonObject user = request.user();
            JsonObject trial = trial(request, user);
            String addressId = request.param("address_id");
            JsonObject address = addressId == null ? null : request.store.find("addresses", "address_id", addressId);
            if (address == null || !address.get("user_id").equals(user.get("id"))) throw new ApiError(1003, "请选择收货地址");
            trial.addProperty("stock", trial.get("stock").getAsInt() - 1);
            JsonObject order = new JsonObject();
            String id = String.valueOf(nextId(request.store, "order_id"));
            order.addProperty("order_id", id);
            order.add("user_id", user.get("id"));
            order.addProperty("order_sn", new SimpleDateFormat("yyyyMMdd").format(new Date()) + String.format("%06d", Integer.parseInt(id)));
            order.addProperty("add_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            order.addProperty("order_status", "2");
            order.addProperty("pay_status", "2");
            order.addProperty("order_amount", "0.00");
            order.addProperty("type", "shiyong");
            order.addProperty("seller_id", "0");
            order.addProperty("shop_name", TRIAL_SHOP);
            order.add("address_id", address.get("address_id"));
            for (String f : new String[]{"consignee", "mobile", "province", "city", "district", "address"}) {
                if (address.has(f)) order.add(f, address.get(f));
            }
            if (request.param("postscript") != null) order.addProperty("postscript", request.param("postscript"));
            JsonObject item = new JsonObject();
            item.addProperty("order_goods_id", String.valueOf(nextId(request.store, "order_goods_id")));
            item.add("goods_id", trial.get("goods_id"));
            item.add("goods_name", trial.get("goods_name"));
            item.add("goods_thumb", trial.get("image"));
            item.addProperty("goods_price", "0.00");
            item.addProperty("goods_number", "1");
            item.addProperty("unit", "份");
            item.addProperty("goods_attr", "");
            JsonArray goods = new JsonArray();
            goods.add(item);
            order.add("goods", goods);
            request.store.list("orders").add(order);
            JsonObject result = new JsonObject();
            result.addProperty("order_id", id);
            result.addProperty("canUseWechatPay", false);
            result.addProperty("service_id", "");
            return result;
        });
        server.on("v3/order/done/success", request -> {
            JsonObject user = request.user();
            JsonObject result = new JsonObject();
            List<JsonObject> orders = orders(request, user, request.required("order_id"));
            JsonObject order = orders.get(0);
            JsonObject seller = request.store.find("sellers", "seller_id", str(order, "seller_id"));
            boolean offline = "offline".equals(str(order, "payment_method_code"));
            result.addProperty("title", "下单成功");
            result.addProperty("message", "shiyong".equals(str(order, "type")) ? "试用申请成功，商品将尽快寄出" : "2".equals(str(order, "pay_status")) ? "订单已支付，商家将尽快发货" : offline ? "请按下方账户转账，商家确认收款后发货" : "订单已提交，请尽快支付");
            result.addProperty("is_ziying", seller == null ? "0" : str(seller, "is_ziying"));
            result.addProperty("status", str(order, "pay_status"));
            result.addProperty("address_id", str(order, "address_id"));
            if (offline && seller != null) {
                JsonObject bank = new JsonObject();
                bank.add("seller_com", seller.get("shop_name"));
                bank.addProperty("bank_account", "6222 0000 " + str(seller, "seller_id") + "00 0001");
                bank.addProperty("open_bank", "示例银行");
                bank.addProperty("branch_no", "1000" + str(seller, "seller_id"));
                bank.addProperty("comment", "转账请备注订单号 " + str(order, "order_sn"));
                result.add("seller_bank_info", bank);
            }
            if (order.has("gifts") && order.getAsJsonArray("gifts").size() > 0) {
                JsonObject gift = new JsonObject();
                gift.addProperty("is_show", true);
                gift.add("gift_list", order.get("gifts"));
                gift.addProperty("gift_url", "");
                gift.addProperty("gift_image", "");
                result.add("gift_info", gift);
            }
            result.add("recommend", CartEndpoints.recommend(request.store, goodsIds(order)));
            return result;
        });
    }

    /** The trial goods of id with places left that the user has not yet ordered. */
    private static JsonObject trial(ApiRequest request, JsonObject user) throws ApiError {
        JsonObject trial = request.store.find("trial_goods", "goods_id", request.required("id"));
        if (trial == null) throw new ApiError(404, "试用商品不存在");
        if (!trial.has("stock") || trial.get("stock").getAsInt() <= 0) throw new ApiError(400, "试用名额已领完");
        for (JsonElement e : request.store.list("orders")) {
            JsonObject order = e.getAsJsonObject();
            if (order.get("user_id").equals(user.get("id")) && "shiyong".equals(str(order, "type"))
                    && str(order.getAsJsonArray("goods").get(0).getAsJsonObject(), "goods_id").equals(str(trial, "goods_id"))) {
                throw new ApiError(400, "您已申请过该试用商品");
            }
        }
        return trial;
    }

    /** The one goods of a buy now: goods_id and goods_number (1 when not given). */
    private static List<JsonObject[]> direct(ApiRequest request) throws ApiError {
        JsonObject goods = request.store.find("goods", "goods_id", request.required("goods_id"));
        if (goods == null) throw new ApiError(404, "商品不存在");
        JsonObject line = new JsonObject();
        line.add("goods_id", goods.get("goods_id"));
        line.addProperty("goods_number", Math.max(1, CartEndpoints.count(request.param("goods_number"))));
        line.addProperty("sku_id", request.param("sku_id") == null ? "0" : request.param("sku_id"));
        if ("20".equals(request.param("act_type"))) line.add("gift_card", ExchangeEndpoints.takeable(request, goods));
        List<JsonObject[]> lines = new ArrayList<>();
        lines.add(new JsonObject[]{line, goods});
        return lines;
    }

    /** The user's selected cart lines with their goods; 422 when none is selected. */
    private static List<JsonObject[]> cartLines(ApiRequest request) throws ApiError {
        JsonObject user = request.user();
        List<JsonObject[]> lines = new ArrayList<>();
        for (JsonElement e : request.store.list("carts")) {
            JsonObject line = e.getAsJsonObject();
            if (!line.get("user_id").equals(user.get("id")) || !"1".equals(str(line, "is_pay"))) continue;
            lines.add(new JsonObject[]{line, request.store.find("goods", "goods_id", str(line, "goods_id"))});
        }
        if (lines.isEmpty()) throw new ApiError(422, "请选择要结算的商品");
        return lines;
    }

    private static JsonObject checkout(ApiRequest request, List<JsonObject[]> lines) throws ApiError {
        JsonObject user = request.user();
        JsonObject address = address(request, user);
        Map<String, JsonObject> shops = new LinkedHashMap<>();
        JsonArray soldOut = new JsonArray();
        int limited = 0;
        for (JsonObject[] l : lines) {
            JsonObject goods = l[1];
            int number = l[0].get("goods_number").getAsInt();
            if (!CartEndpoints.valid(goods) || number > goods.get("stock").getAsInt()) {
                JsonObject bean = new JsonObject();
                bean.add("goods_id", goods.get("goods_id"));
                bean.add("goods_name", goods.get("goods_name"));
                bean.add("goods_thumb", goods.get("goods_thumb"));
                bean.addProperty("number", String.valueOf(number));
                soldOut.add(bean);
                continue;
            }
            JsonObject shop = shops.computeIfAbsent(str(goods, "seller_id"), id -> {
                JsonObject s = new JsonObject();
                s.add("shop_name", HomeEndpoints.seller(request.store, goods).get("shop_name"));
                s.addProperty("seller_id", id);
                s.add("goods", new JsonArray());
                return s;
            });
            boolean limit = limited(goods, address);
            if (limit) limited++;
            JsonObject item = new JsonObject();
            item.add("goods_id", goods.get("goods_id"));
            item.add("goods_thumb", goods.get("goods_thumb"));
            item.add("goods_name", goods.get("goods_name"));
            item.addProperty("goods_attr", "");
            item.addProperty("number", String.valueOf(number));
            item.addProperty("shop_price", unitPrice(request, l));
            item.add("unit", goods.get("unit"));
            item.addProperty("act_type", "0");
            item.add("use_plan", new JsonArray());
            JsonArray gifts = CartEndpoints.gifts(request, goods, number);
            item.add("give_good_list", gifts);
            item.addProperty("give_good_total_number", String.valueOf(CartEndpoints.giftNumber(gifts)));
            JsonObject regionLimit = new JsonObject();
            regionLimit.addProperty("is_limit", limit ? "1" : "0");
            item.add("region_limit", regionLimit);
            shop.getAsJsonArray("goods").add(item);
        }
        JsonObject result = price(request, lines);
        JsonArray goods = new JsonArray();
        shops.values().forEach(goods::add);
        result.add("goods", goods);
        JsonArray payments = new JsonArray();
        for (String[] p : PAYMENTS) {
            JsonObject payment = new JsonObject();
            payment.addProperty("code", p[0]);
            payment.addProperty("id", p[1]);
            payment.addProperty("name", p[2]);
            payment.addProperty("desc", p[3]);
            payment.addProperty("selected", p == PAYMENTS[0]);
            payments.add(payment);
        }
        result.add("paymentMethod", payments);
        if (address != null) {
            JsonObject a = address.deepCopy();
            a.remove("user_id");
            result.add("address", a);
        }
        result.add("couponId", new JsonArray());
        result.add("bonusId", new JsonArray());
        JsonObject region = new JsonObject();
        region.addProperty("isLimit", limited > 0 ? "1" : "0");
        region.addProperty("allTheFailure", limited > 0 && limited == goods.size() ? "1" : "0");
        region.addProperty("message", limited > 0 ? "所选地址不在部分商品的配送范围内，请更换地址" : "");
        result.add("regionLimitInfo", region);
        JsonObject invalid = new JsonObject();
        invalid.add("deleteGoods", new JsonArray());
        invalid.add("soldOut", soldOut);
        invalid.addProperty("canDone", soldOut.size() < lines.size());
        result.add("invalidationGoods", invalid);
        result.addProperty("showPlan", false);
        result.add("delivery_default_method", options(DELIVERY_METHODS));
        result.add("delivery_type_options", options(DELIVERY_TYPES));
        JsonObject presell = deposit(request);
        if (presell != null) {
            int number = lines.get(0)[0].get("goods_number").getAsInt();
            BigDecimal deposit = new BigDecimal(str(presell, "deposit")).multiply(BigDecimal.valueOf(number));
            JsonObject preSale = new JsonObject();
            preSale.addProperty("deposit_price_format", money(deposit));
            preSale.addProperty("balance_price_format", money(new BigDecimal(str(presell, "price")).multiply(BigDecimal.valueOf(number)).subtract(deposit)));
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            preSale.addProperty("pay_start_time", format.format(new Date(Long.parseLong(str(presell, "end_time")) * 1000)));
            preSale.addProperty("pay_end_time", format.format(new Date((Long.parseLong(str(presell, "end_time")) + 7 * 86400) * 1000)));
            result.add("pre_sale", preSale);
        }
        if ("1".equals(request.param("is_group"))) {
            JsonObject group = group(request, user, lines.get(0)[1]);
            JsonObject buying = new JsonObject();
            JsonArray portraits = new JsonArray();
            if (group != null) {
                for (JsonElement member : group.getAsJsonArray("members")) {
                    JsonObject u = request.store.find("users", "id", member.getAsString());
                    portraits.add(u == null ? "" : str(u, "avatar"));
                }
                buying.addProperty("surplus_number", group.get("size").getAsInt() - group.getAsJsonArray("members").size());
            }
            buying.add("portrait", portraits);
            result.add("groupBuying", buying);
        }
        return result;
    }

    /** A choice of the form (value, label, message), the first one checked. */
    private static JsonObject options(String[][] choices) {
        JsonObject options = new JsonObject();
        JsonArray list = new JsonArray();
        for (String[] t : choices) {
            JsonObject choice = new JsonObject();
            choice.addProperty("value", t[0]);
            choice.addProperty("label", t[1]);
            choice.addProperty("message", t[2]);
            list.add(choice);
        }
        options.add("default_list", list);
        options.addProperty("checked", choices[0][0]);
        return options;
    }

    /** The deposit-only presell (see PresellEndpoints) of seckill_id when the order is its deposit (pre_sale_buy_type "buy_type_deposit"), else null. */
    private static JsonObject deposit(ApiRequest request) {
        if (!"buy_type_deposit".equals(request.param("pre_sale_buy_type")) || request.param("seckill_id") == null) return null;
        JsonObject presell = request.store.find("presells", "seckill_id", request.param("seckill_id"));
        return presell != null && presell.has("deposit") ? presell : null;
    }

    /**
     * The group of group_id for the goods, open and without the user; null when group_id is "0"
     * or empty (the user opens a new group). 422 when the goods is no group goods.
     */
    private static JsonObject group(ApiRequest request, JsonObject user, JsonObject goods) throws ApiError {
        if (!goods.has("group_price")) throw new ApiError(422, "该商品不支持拼团");
        String id = request.param("group_id");
        if (id == null || id.isEmpty() || "0".equals(id)) return null;
        JsonObject group = request.store.find("groups", "id", id);
        if (group == null || !str(group, "goods_id").equals(str(goods, "goods_id"))) throw new ApiError(404, "拼团不存在");
        if (group.getAsJsonArray("members").size() >= group.get("size").getAsInt()) throw new ApiError(422, "该团已满员");
        for (JsonElement member : group.getAsJsonArray("members")) {
            if (member.getAsString().equals(str(user, "id"))) throw new ApiError(422, "您已在该团中");
        }
        return group;
    }

    /**
     * GoodsOrderCalculatePriceBean: the totals of the deliverable lines, less the chosen coupons
     * (coupon_id) and red packets (bonus_id) among those offered; no points here. A group buy's goods
     * count at their shop price, less the group discount (groupPrice).
     */
    private static JsonObject price(ApiRequest request, List<JsonObject[]> lines) throws ApiError {
        BigDecimal goodsPrice = BigDecimal.ZERO;
        BigDecimal groupDiscount = BigDecimal.ZERO;
        BigDecimal ship = BigDecimal.ZERO;
        Map<String, BigDecimal> shopPrices = new LinkedHashMap<>();
        for (JsonObject[] l : lines) {
            if (!CartEndpoints.valid(l[1])) continue;
            BigDecimal linePrice = new BigDecimal(unitPrice(request, l)).multiply(BigDecimal.valueOf(l[0].get("goods_number").getAsInt()));
            BigDecimal fullPrice = "1".equals(request.param("is_group")) ? CartEndpoints.unitPrice(l[1], l[0]).multiply(BigDecimal.valueOf(l[0].get("goods_number").getAsInt())) : linePrice;
            goodsPrice = goodsPrice.add(fullPrice);
            groupDiscount = groupDiscount.add(fullPrice.subtract(linePrice));
            shopPrices.merge(str(l[1], "seller_id"), linePrice, BigDecimal::add);
            if (l[1].has("ship")) ship = ship.add(new BigDecimal(str(l[1].getAsJsonObject("ship"), "price")));
        }
        JsonObject result = new JsonObject();
        JsonArray coupons = new JsonArray();
        JsonArray couponIds = new JsonArray();
        BigDecimal coupon = BigDecimal.ZERO;
        for (JsonObject[] offer : offers(request, shopPrices, "user_coupons", "coupon_id", "min_amount")) {
            JsonObject c = offer[0];
            JsonObject bean = new JsonObject();
            bean.add("couponId", c.get("coupon_id"));
            bean.add("money", c.get("money"));
            bean.add("minAmount", c.get("min_amount"));
            bean.add("name", c.get("name"));
            bean.add("desc", c.get("desc"));
            bean.add("startTime", c.get("start_time"));
            bean.add("endTime", c.get("end_time"));
            bean.add("shopName", offer[1].get("shop_name"));
            bean.addProperty("isAdditivity", "0");
            coupons.add(bean);
            if (chosen(request, "coupon_id", str(c, "coupon_id"))) {
                couponIds.add(c.get("coupon_id"));
                coupon = coupon.add(new BigDecimal(str(c, "money")));
            }
        }
        JsonArray bonuses = new JsonArray();
        JsonArray bonusIds = new JsonArray();
        BigDecimal bonus = BigDecimal.ZERO;
        for (JsonObject[] offer : offers(request, shopPrices, "user_bonus", "type_id", "min_goods_amount")) {
            JsonObject b = offer[0];
            JsonObject bean = new JsonObject();
            bean.add("bonusId", b.get("type_id"));
            bean.addProperty("canUse", 1);
            bean.add("money", b.get("type_money"));
            bean.add("minAmount", b.get("min_goods_amount"));
            bean.add("name", b.get("type_name"));
            bean.add("starTime", b.get("use_start_date_format"));
            bean.add("endTime", b.get("use_end_date_format"));
            bean.addProperty("isAdditivity", "0");
            bonuses.add(bean);
            if (chosen(request, "bonus_id", str(b, "type_id"))) {
                bonusIds.add(b.get("type_id"));
                bonus = bonus.add(new BigDecimal(str(b, "type_money")));
            }
        }
        JsonObject total = new JsonObject();
        total.addProperty("goodsPrice", money(goodsPrice));
        total.addProperty("ship_price", money(ship));
        total.addProperty("total", money(goodsPrice.subtract(groupDiscount).add(ship).subtract(coupon).subtract(bonus).max(BigDecimal.ZERO)));
        total.addProperty("coupon", money(coupon));
        total.addProperty("bonus", money(bonus));
        total.addProperty("groupPrice", money(groupDiscount));
        for (String zero : new String[]{"integral_money", "fullReduction", "deposit", "gb_coupon"}) total.addProperty(zero, "0.00");
        total.addProperty("integral", "0");
        JsonObject integral = new JsonObject();
        integral.addProperty("integral", "0");
        integral.addProperty("integral_money", "0.00");
        result.add("total", total);
        result.add("integral", integral);
        result.add("coupon_id", couponIds);
        result.add("couponsList", coupons);
        result.add("bonus_id", bonusIds);
        result.add("bonusList", bonuses);
        for (String empty : new String[]{"cannotUseBonusList", "cannotUseCouponList"}) result.add(empty, new JsonArray());
        return result;
    }

    /**
     * The user's usable ("state" "1") coupons or red packets of list, each with the seller it goes to: one
     * with a seller_id goes to that shop of the order when its goods price meets the minimum (min), one
     * without to the first shop when the whole goods price meets it.
     */
    private static List<JsonObject[]> offers(ApiRequest request, Map<String, BigDecimal> shopPrices, String list, String id, String min) throws ApiError {
        JsonObject user = request.user();
        List<JsonObject[]> offers = new ArrayList<>();
        BigDecimal all = shopPrices.values().stream().reduce(BigDecimal.ZERO, BigDecimal::add);
        for (JsonElement e : request.store.list(list)) {
            JsonObject c = e.getAsJsonObject();
            if (!str(c, "user_id").equals(str(user, "id")) || !"1".equals(str(c, "state")) || shopPrices.isEmpty()) continue;
            String seller = str(c, "seller_id").isEmpty() ? shopPrices.keySet().iterator().next() : str(c, "seller_id");
            BigDecimal price = str(c, "seller_id").isEmpty() ? all : shopPrices.get(seller);
            if (price == null || price.compareTo(new BigDecimal(str(c, min).isEmpty() ? "0" : str(c, min))) < 0) continue;
            JsonObject shop = new JsonObject();
            shop.addProperty("seller_id", seller);
            shop.add("shop_name", request.store.find("sellers", "seller_id", seller) == null ? null : request.store.find("sellers", "seller_id", seller).get("shop_name"));
            offers.add(new JsonObject[]{c, shop});
        }
        return offers;
    }

    /** Whether the ids joined by "," in param name id. */
    private static boolean chosen(ApiRequest request, String param, String id) {
        String ids = request.param(param);
        return ids != null && java.util.Arrays.asList(ids.split(",")).contains(id);
    }

    /** Places the order(s): checks address, delivery area and stock, takes the stock, answers GoodsOrderDownBean. */
    private static JsonObject done(ApiRequest request, List<JsonObject[]> lines, boolean fromCart) throws ApiError {
        JsonObject user = request.user();
        String addressId = request.param("address_id");
        JsonObject address = addressId == null || addressId.isEmpty() || "0".equals(addressId) ? null : request.store.find("addresses", "address_id", addressId);
        if (address == null || !address.get("user_id").equals(user.get("id"))) throw new ApiError(1003, "请选择收货地址");
        if ("1".equals(str(user, "order_verify"))) {
            if (request.param("code") == null || request.param("code").isEmpty()) {
                JsonObject phone = new JsonObject();
                phone.add("data", user.get("mobile_phone"));
                throw new ApiError(4032, "为了您的账户安全，请先验证手机", phone);
            }
            AccountEndpoints.useCode(request, str(user, "mobile_phone"));
        }
        String payment = request.param("payment_method_code");
        if (payment == null || payment.isEmpty()) payment = PAYMENTS[0][0];
        for (JsonObject[] l : lines) {
            if (!CartEndpoints.valid(l[1]) || l[0].get("goods_number").getAsInt() > l[1].get("stock").getAsInt()) {
                throw new ApiError(1004, str(l[1], "goods_name") + " 库存不足");
            }
            if (limited(l[1], address)) throw new ApiError(1004, str(l[1], "goods_name") + " 不在所选地址的配送范围内");
        }
        JsonObject group = null;
        if (!fromCart && "1".equals(request.param("is_group"))) {
            group = group(request, user, lines.get(0)[1]);
            if (group == null) {
                group = new JsonObject();
                group.addProperty("id", String.valueOf(request.store.list("groups").size() + 1));
                group.addProperty("end_time", String.valueOf(System.currentTimeMillis() / 1000 + 24 * 3600));
                group.add("goods_id", lines.get(0)[1].get("goods_id"));
                group.addProperty("size", lines.get(0)[1].has("group_number") ? lines.get(0)[1].get("group_number").getAsInt() : 2);
                group.add("members", new JsonArray());
                request.store.list("groups").add(group);
            }
        }
        Map<String, JsonObject> orders = new LinkedHashMap<>();
        for (JsonObject[] l : lines) {
            JsonObject goods = l[1];
            int number = l[0].get("goods_number").getAsInt();
            JsonObject order = orders.computeIfAbsent(str(goods, "seller_id"), id -> newOrder(request, user, address, goods));
            order.addProperty("payment_method_code", payment);
            if (request.param("delivery_type") != null) order.addProperty("delivery_type", request.param("delivery_type"));
            if (request.param("postscript") != null) order.addProperty("postscript", request.param("postscript"));
            JsonObject item = new JsonObject();
            item.addProperty("order_goods_id", String.valueOf(nextId(request.store, "order_goods_id")));
            item.add("goods_id", goods.get("goods_id"));
            item.add("goods_name", goods.get("goods_name"));
            item.add("goods_thumb", goods.get("goods_thumb"));
            item.addProperty("goods_price", unitPrice(request, l));
            item.addProperty("goods_number", String.valueOf(number));
            item.add("unit", goods.get("unit"));
            item.addProperty("goods_attr", "");
            order.getAsJsonArray("goods").add(item);
            if (l[0].has("gift_card")) { // the card's free take-delivery order is paid as placed, as a trial's is
                ExchangeEndpoints.take(l[0].getAsJsonObject("gift_card"), order);
                order.addProperty("order_status", "2");
                order.addProperty("pay_status", "2");
            }
            if (!order.has("gifts")) order.add("gifts", new JsonArray());
            for (JsonElement g : CartEndpoints.gifts(request, goods, number)) {
                JsonObject gift = new JsonObject();
                gift.addProperty("name", str(g.getAsJsonObject(), "goods_name") + " ×" + str(g.getAsJsonObject(), "number"));
                gift.add("image", g.getAsJsonObject().get("goods_thumb"));
                order.getAsJsonArray("gifts").add(gift);
            }
            BigDecimal amount = new BigDecimal(str(order, "order_amount")).add(new BigDecimal(unitPrice(request, l)).multiply(BigDecimal.valueOf(number)));
            if (goods.has("ship")) amount = amount.add(new BigDecimal(str(goods.getAsJsonObject("ship"), "price")));
            order.addProperty("order_amount", money(amount));
            goods.addProperty("stock", goods.get("stock").getAsInt() - number);
            goods.addProperty("sales", goods.has("sales") ? goods.get("sales").getAsInt() + number : number);
            if (fromCart) request.store.list("carts").remove(l[0]);
        }
        JsonObject presell = deposit(request);
        if (presell != null) {
            JsonObject order = orders.values().iterator().next();
            order.addProperty("order_amount", money(new BigDecimal(str(presell, "deposit")).multiply(BigDecimal.valueOf(lines.get(0)[0].get("goods_number").getAsInt()))));
            order.addProperty("pre_sale_buy_type", "buy_type_deposit");
        }
        Map<String, BigDecimal> shopPrices = new LinkedHashMap<>();
        for (JsonObject[] l : lines) shopPrices.merge(str(l[1], "seller_id"), new BigDecimal(unitPrice(request, l)).multiply(BigDecimal.valueOf(l[0].get("goods_number").getAsInt())), BigDecimal::add);
        for (String[] kind : new String[][]{{"user_coupons", "coupon_id", "min_amount", "money", "coupon"}, {"user_bonus", "type_id", "min_goods_amount", "type_money", "bonus"}}) {
            for (JsonObject[] offer : offers(request, shopPrices, kind[0], kind[1], kind[2])) {
                if (!chosen(request, kind[4] + "_id", str(offer[0], kind[1]))) continue;
                JsonObject order = orders.get(str(offer[1], "seller_id"));
                order.addProperty("order_amount", money(new BigDecimal(str(order, "order_amount")).subtract(new BigDecimal(str(offer[0], kind[3]))).max(BigDecimal.ZERO)));
                order.addProperty(kind[4], str(offer[0], kind[3]));
                offer[0].addProperty("state", "2");
            }
        }
        List<String> ids = new ArrayList<>();
        for (JsonObject order : orders.values()) ids.add(str(order, "order_id"));
        JsonObject result = new JsonObject();
        result.addProperty("order_id", String.join(",", ids));
        result.addProperty("canUseWechatPay", "online".equals(payment));
        result.addProperty("service_id", "");
        if (group != null) {
            for (JsonObject order : orders.values()) order.add("group_id", group.get("id"));
            if (!group.has("order_id")) group.addProperty("order_id", ids.get(0));
            JsonObject info = new JsonObject();
            info.add("group_id", group.get("id"));
            info.addProperty("is_group", 1);
            result.add("group_info", info);
        }
        return result;
    }

    /**
     * The goods' price: nothing for a gift card's goods (act_type 20), the
     * presell price when seckill_id names the goods' presell, its group price in a group buy (is_group "1"), else its
     * shop price (its ladder step's for the line's number) with the cart line's cost options.
     */
    private static String unitPrice(ApiRequest request, JsonObject[] line) throws ApiError {
        JsonObject goods = line[1];
        if (line[0].has("gift_card")) return "0.00";
        JsonObject presell = request.store.find("presells", "seckill_id", request.param("seckill_id"));
        if (presell != null && str(presell, "goods_id").equals(str(goods, "goods_id"))) return str(presell, "price");
        return "1".equals(request.param("is_group")) && goods.has("group_price") ? str(goods, "group_price") : money(CartEndpoints.unitPrice(goods, line[0]));
    }

    private static JsonObject newOrder(ApiRequest request, JsonObject user, JsonObject address, JsonObject goods) {
        JsonObject order = new JsonObject();
        String id = String.valueOf(nextId(request.store, "order_id"));
        order.addProperty("order_id", id);
        order.add("user_id", user.get("id"));
        order.addProperty("order_sn", new SimpleDateFormat("yyyyMMdd").format(new Date()) + String.format("%06d", Integer.parseInt(id)));
        order.addProperty("add_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        order.addProperty("order_status", "1");
        order.addProperty("pay_status", "0");
        order.addProperty("order_amount", "0.00");
        order.addProperty("type", "");
        order.add("seller_id", goods.get("seller_id"));
        order.add("shop_name", HomeEndpoints.seller(request.store, goods).get("shop_name"));
        order.add("address_id", address.get("address_id"));
        for (String f : new String[]{"consignee", "mobile", "province", "city", "district", "address"}) {
            if (address.has(f)) order.add(f, address.get(f));
        }
        order.add("goods", new JsonArray());
        request.store.list("orders").add(order);
        return order;
    }

    /** The goods ids of the order's lines. */
    static List<String> goodsIds(JsonObject order) {
        List<String> ids = new ArrayList<>();
        order.getAsJsonArray("goods").forEach(g -> ids.add(str(g.getAsJsonObject(), "goods_id")));
        return ids;
    }

    /** The user's orders named by ids joined by ","; 404 when one is not the user's. */
    static List<JsonObject> orders(ApiRequest request, JsonObject user, String ids) throws ApiError {
        List<JsonObject> result = new ArrayList<>();
        for (String id : ids.split(",")) {
            JsonObject order = request.store.find("orders", "order_id", id.trim());
            if (order == null || !order.get("user_id").equals(user.get("id"))) throw new ApiError(404, "订单不存在");
            result.add(order);
        }
        return result;
    }

    /** The address of address_id, else the user's default one, else null. */
    private static JsonObject address(ApiRequest request, JsonObject user) {
        JsonObject chosen = null;
        for (JsonElement e : request.store.list("addresses")) {
            JsonObject a = e.getAsJsonObject();
            if (!a.get("user_id").equals(user.get("id"))) continue;
            if (str(a, "address_id").equals(request.param("address_id"))) return a;
            if (chosen == null || "1".equals(str(a, "used"))) chosen = a;
        }
        return chosen;
    }

    private static boolean limited(JsonObject goods, JsonObject address) {
        if (address == null || !goods.has("limit_provinces")) return false;
        for (JsonElement p : goods.getAsJsonArray("limit_provinces")) {
            if (p.getAsString().equals(str(address, "province"))) return true;
        }
        return false;
    }

    static int nextId(Store store, String field) {
        int max = 0;
        for (JsonElement e : store.list("orders")) {
            JsonObject order = e.getAsJsonObject();
            if ("order_id".equals(field)) max = Math.max(max, HomeEndpoints.number(str(order, "order_id"), 0));
            else for (JsonElement g : order.getAsJsonArray("goods")) max = Math.max(max, HomeEndpoints.number(str(g.getAsJsonObject(), field), 0));
        }
        return max + 1;
    }

    static String money(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static String str(JsonObject o, String key) {
        return HomeEndpoints.str(o, key);
    }
}
