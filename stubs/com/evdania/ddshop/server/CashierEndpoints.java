// Stand-in back end: the cashier desk endpoints: an order's payment methods, the pay-phone code, paying (account balance here, WeChat outside), a deposit's pay, the pay-success page, its coupons and gifts.
package com.evdania.ddshop.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.security.SecureRandom;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * An order (see CheckoutEndpoints) keeps what has been paid in money_paid; pay_status is "0"
 * unpaid, "1" part paid, "2" paid, and a paid order moves on to order_status "2" (to ship); a paid
 * group order's user joins its group's members, and an order of a group already full is not paid (该团已满员). The
 * account balance is the user's "user_money"; paying from it needs the code last sent to the
 * user's pay phone (v3/phone/send keeps it in "sms_codes" as v3/user/sendCode does, no SMS leaves
 * this machine). WeChat pays outside the shop: its pay parameters are handed to the WeChat SDK,
 * which answers nothing here, so such an order stays unpaid. A "deposit" order pays its deposit
 * the same way. The banks' custody accounts (pay codes ping_an and shanghai) are the user's
 * "bank_accounts" (by pay code: account, mobile_phone, balance, as the bank reports them): the
 * code goes to the account's phone, and a payment is handed to the bank as a transfer in
 * "bank_transfers" (status "0" until the bank confirms it, which nothing here does), so the order
 * stays unpaid. A Ping An account may also hold a merchant sub-account ("merchant_balance"): when
 * the same-name account is short and the two together cover the payable, the cashier is told so
 * (4005) and the shortfall moves over with the code sent to the account's phone. An order's
 * last_payment ("bank" or "balance") tells the pay-success page whether it waits for the bank.
 * Once paid, the orders' shops give the coupons the user does not hold (v3/order/paySuccess/receive).
 */
class CashierEndpoints implements ShopServer.Part {

    private static final SecureRandom RANDOM = new SecureRandom();

    @Override
    public void register(ShopServer server) {
        server.on("v3/order/paymentMethod", request -> {
            JsonObject user = request.user();
            List<JsonObject> orders = CheckoutEndpoints.orders(request, user, request.required("order_id"));
            JsonObject order = orders.get(0);
            BigDecimal amount = BigDecimal.ZERO;
            BigDecimal payable = BigDecimal.ZERO;
            JsonArray goodsIds = new JsonArray();
            JsonArray goodsNames = new JsonArray();
            for (JsonObject o : orders) {
                amount = amount.add(new BigDecimal(str(o, "order_amount")));
                payable = payable.add(payable(o));
                o.getAsJsonArray("goods").forEach(g -> {
                    goodsIds.add(g.getAsJsonObject().get("goods_id"));
                    goodsNames.add(g.getAsJsonObject().get("goods_name"));
                });
            }
            if (payable.signum() <= 0) throw new ApiError(4004, "订单已支付");
            JsonObject seller = request.store.find("sellers", "seller_id", str(order, "seller_id"));
            JsonObject result = new JsonObject();
            result.add("order_sn", order.get("order_sn"));
            result.add("add_time", order.get("add_time"));
            result.addProperty("order_amount", CheckoutEndpoints.money(amount));
            result.addProperty("order_amount_format", "¥" + CheckoutEndpoints.money(amount));
            result.addProperty("payable", CheckoutEndpoints.money(payable));
            result.addProperty("is_ziying", seller != null && "1".equals(str(seller, "is_ziying")) ? 1 : 0);
            result.add("seller_id", order.get("seller_id"));
            result.addProperty("mobile_phone", str(user, "mobile_phone"));
            result.add("goods_id_list", goodsIds);
            result.add("goods_name_list", goodsNames);
            JsonArray online = new JsonArray();
            JsonObject wechat = new JsonObject();
            wechat.addProperty("pay_code", "wechat");
            wechat.addProperty("pay_name", "微信支付");
            wechat.addProperty("can_use", true);
            wechat.addProperty("use_balance", "");
            wechat.addProperty("amount_limit", -1);
            wechat.addProperty("icon", "");
            online.add(wechat);
            for (String code : BANKS.keySet()) online.add(bankEntry(user, code));
            result.add("online_payment", online);
            JsonArray balances = new JsonArray();
            JsonObject balance = new JsonObject();
            BigDecimal money = balance(user);
            balance.addProperty("pay_code", "balance");
            balance.addProperty("pay_name", "账户余额");
            balance.addProperty("use_balance", money.doubleValue());
            balance.addProperty("use_balance_format", "可用余额 ¥" + CheckoutEndpoints.money(money));
            balance.addProperty("icon", "");
            if (seller != null) balance.add("seller_com", seller.get("shop_name"));
            balance.addProperty("bank_account", "6222 0000 " + str(order, "seller_id") + "00 0001");
            balance.addProperty("open_bank", "示例银行");
            balances.add(balance);
            result.add("balance_payment", balances);
            return result;
        });
        server.on("v3/phone/send", request -> {
            JsonObject user = request.user();
            JsonObject account = bankAccount(user, request.param("pay_code"));
            String phone = account != null ? str(account, "mobile_phone") : str(user, "mobile_phone");
            if (phone.isEmpty()) phone = request.required("mobile_phone");
            sendCode(request, phone);
            if (!user.has("mobile_phone")) user.addProperty("mobile_phone", phone);
            return null;
        });
        server.on("v3/order/paymentMethod/pay", request -> {
            JsonObject user = request.user();
            List<JsonObject> orders = CheckoutEndpoints.orders(request, user, request.required("order_id"));
            JsonObject group = orders.get(0).has("group_id") ? request.store.find("groups", "id", str(orders.get(0), "group_id")) : null;
            if (group != null && group.getAsJsonArray("members").size() >= group.get("size").getAsInt()) throw new ApiError(422, "该团已满员");
            String payCode = request.required("pay_code");
            if ("wechat".equals(payCode)) return wechat(orders.get(0));
            if (BANKS.containsKey(payCode)) {
                JsonObject account = openAccount(user, payCode);
                AccountEndpoints.useCode(request, str(account, "mobile_phone"));
                for (JsonObject o : orders) o.addProperty("last_payment", "bank");
                return transfer(request, user, payCode, "order_id", request.required("order_id"), bankAmount(request, account, payable(orders)));
            }
            if (!"balance".equals(payCode)) throw new ApiError(422, "不支持的支付方式");
            AccountEndpoints.useCode(request, str(user, "mobile_phone").isEmpty() ? request.required("mobile_phone") : str(user, "mobile_phone"));
            BigDecimal amount;
            try {
                amount = new BigDecimal(request.required("pay_amount"));
            } catch (NumberFormatException e) {
                throw new ApiError(422, "支付金额不正确");
            }
            BigDecimal payable = BigDecimal.ZERO;
            for (JsonObject o : orders) payable = payable.add(payable(o));
            if (amount.signum() <= 0 || amount.compareTo(payable) > 0) throw new ApiError(422, "支付金额应大于0且不超过应付金额" + CheckoutEndpoints.money(payable));
            if (amount.compareTo(balance(user)) > 0) throw new ApiError(4001, "账户余额不足");
            user.addProperty("user_money", CheckoutEndpoints.money(balance(user).subtract(amount)));
            for (JsonObject o : orders) {
                BigDecimal part = amount.min(payable(o));
                amount = amount.subtract(part);
                o.addProperty("money_paid", CheckoutEndpoints.money(paid(o).add(part)));
                o.addProperty("last_payment", "balance");
                boolean done = payable(o).signum() <= 0;
                o.addProperty("pay_status", done ? "2" : paid(o).signum() > 0 ? "1" : "0");
                if (done) o.addProperty("order_status", "2");
                if (done && o.has("group_id")) request.store.find("groups", "id", str(o, "group_id")).getAsJsonArray("members").add(user.get("id"));
            }
            return null;
        });
        server.on("v3/order/paymentMethod/pingan/checkBalance", request -> {
            JsonObject account = bankAccount(request.user(), "ping_an");
            if (account == null) {
                JsonObject data = new JsonObject();
                data.addProperty("title", "未开通平安银行存管账户");
                data.addProperty("content", "请先开通与认证名称同名的平安银行存管账户，再使用此方式支付");
                throw new ApiError(4005, "未开通平安银行存管账户", data);
            }
            BigDecimal payable = amount(request.required("payable"));
            if (payable.compareTo(bankBalance(account)) > 0 && payable.compareTo(bankBalance(account).add(merchantBalance(account))) <= 0) {
                JsonObject data = new JsonObject();
                data.addProperty("title", "平安同名账户余额不足");
                data.addProperty("content", "同名存管账户可用余额 ¥" + CheckoutEndpoints.money(bankBalance(account)) + "，可从商户子账户（余额 ¥"
                        + CheckoutEndpoints.money(merchantBalance(account)) + "）转入 ¥" + CheckoutEndpoints.money(payable.subtract(bankBalance(account))) + " 后支付");
                throw new ApiError(4005, "平安同名账户余额不足", data);
            }
            if (payable.compareTo(bankBalance(account)) > 0) throw new ApiError(4001, "平安银行存管账户余额不足");
            return null;
        });
        server.on("v3/order/paymentMethod/pingan/sendCode", request -> {
            JsonObject account = openAccount(request.user(), "ping_an");
            amount(request.required("payable"));
            JsonObject result = new JsonObject();
            result.addProperty("message_no", sendCode(request, str(account, "mobile_phone")));
            return result;
        });
        server.on("v3/order/paymentMethod/pingan/merchantTransferToNormal", request -> {
            JsonObject account = openAccount(request.user(), "ping_an");
            JsonObject sms = request.store.find("sms_codes", "mobile_phone", str(account, "mobile_phone"));
            if (sms == null || !str(sms, "token").equals(request.param("message_no"))) throw new ApiError(422, "请先获取验证码");
            AccountEndpoints.useCode(request, str(account, "mobile_phone"));
            BigDecimal shortfall = amount(request.required("payable")).subtract(bankBalance(account));
            if (shortfall.compareTo(merchantBalance(account)) > 0) throw new ApiError(4001, "商户子账户余额不足");
            if (shortfall.signum() > 0) {
                account.addProperty("merchant_balance", CheckoutEndpoints.money(merchantBalance(account).subtract(shortfall)));
                account.addProperty("balance", CheckoutEndpoints.money(bankBalance(account).add(shortfall)));
            }
            return null;
        });
        server.on("v3/order/paymentMethod/pingan/checkMoney", request -> {
            JsonObject user = request.user();
            bankAmount(request, openAccount(user, "ping_an"), payable(CheckoutEndpoints.orders(request, user, request.required("order_id"))));
            return null;
        });
        server.on("v3/order/paymentMethod/shanghai/sendCode", request -> {
            JsonObject user = request.user();
            JsonObject account = openAccount(user, "shanghai");
            bankAmount(request, account, payable(CheckoutEndpoints.orders(request, user, request.required("order_id"))));
            JsonObject result = new JsonObject();
            result.addProperty("token", sendCode(request, str(account, "mobile_phone")));
            return result;
        });
        server.on("v3/order/paymentMethod/shanghai/pay", request -> {
            JsonObject user = request.user();
            JsonObject account = openAccount(user, "shanghai");
            List<JsonObject> orders = CheckoutEndpoints.orders(request, user, request.required("order_id"));
            BigDecimal amount = bankAmount(request, account, payable(orders));
            useToken(request, str(account, "mobile_phone"));
            for (JsonObject o : orders) o.addProperty("last_payment", "bank");
            return transfer(request, user, "shanghai", "order_id", request.required("order_id"), amount);
        });
        server.on("v3/order/depositPay", request -> {
            // The order-placed page, which pays deposits, registers the app with WeChat as YOUR_WECHAT_APP_ID.
            JsonObject pay = wechat(CheckoutEndpoints.orders(request, request.user(), request.required("order_id")).get(0));
            pay.getAsJsonObject("payment").addProperty("appid", "YOUR_WECHAT_APP_ID");
            return pay;
        });
        server.on("v3/order/paymentMethod/paySuccess", request -> paySuccess(request));
        server.on("v3/order/depositPaySuccess", request -> paySuccess(request));
        server.on("v3/order/paySuccess/welfare", request -> {
            JsonObject user = request.user();
            JsonArray list = new JsonArray();
            for (JsonObject coupon : welfare(request, user, CheckoutEndpoints.orders(request, user, request.required("order_id")))) {
                JsonObject item = new JsonObject();
                item.add("price", coupon.get("money"));
                item.add("desc", coupon.get("name"));
                item.add("limitDesc", coupon.get("desc"));
                item.addProperty("date", str(coupon, "start_time") + "至" + str(coupon, "end_time"));
                item.addProperty("status", false);
                list.add(item);
            }
            JsonObject result = new JsonObject();
            result.addProperty("is_auto_send", "0");
            result.addProperty("send_count", "0");
            result.add("list", list);
            result.addProperty("activity_id", "pay_" + request.required("order_id"));
            return result;
        });
        server.on("v3/order/paySuccess/receive", request -> {
            JsonObject user = request.user();
            List<JsonObject> orders = CheckoutEndpoints.orders(request, user, request.required("order_id"));
            List<JsonObject> coupons = welfare(request, user, orders);
            if (coupons.isEmpty()) throw new ApiError(422, "优惠券已领取");
            for (JsonObject coupon : coupons) {
                JsonObject mine = coupon.deepCopy();
                mine.add("user_id", user.get("id"));
                mine.addProperty("state", "1");
                request.store.list("user_coupons").add(mine);
            }
            for (JsonObject o : orders) o.addProperty("welfare_received", true);
            return new ShopServer.Said("领取成功");
        });
        server.on("v3/order/payment/gift", request -> {
            JsonObject result = new JsonObject();
            JsonArray gifts = new JsonArray();
            boolean paid = true;
            for (JsonObject order : CheckoutEndpoints.orders(request, request.user(), request.required("order_id"))) {
                if (order.has("gifts")) gifts.addAll(order.getAsJsonArray("gifts"));
                paid &= "2".equals(str(order, "pay_status"));
            }
            result.addProperty("is_show", gifts.size() > 0 && paid);
            result.add("gift_list", gifts);
            result.addProperty("gift_url", "");
            result.addProperty("gift_image", "");
            return result;
        });
    }

    /**
     * The pay-success welfare of the orders: once they are all paid and until it is taken, the coupons
     * ("coupons") of their shops that the user does not hold.
     */
    private static List<JsonObject> welfare(ApiRequest request, JsonObject user, List<JsonObject> orders) {
        List<JsonObject> coupons = new java.util.ArrayList<>();
        for (JsonObject o : orders) {
            if (!"2".equals(str(o, "pay_status")) || o.has("welfare_received")) return new java.util.ArrayList<>();
        }
        for (com.google.gson.JsonElement e : request.store.list("coupons")) {
            JsonObject coupon = e.getAsJsonObject();
            boolean ofOrder = false;
            for (JsonObject o : orders) ofOrder |= str(o, "seller_id").equals(str(coupon, "seller_id"));
            boolean held = false;
            for (com.google.gson.JsonElement m : request.store.list("user_coupons")) {
                held |= str(m.getAsJsonObject(), "user_id").equals(str(user, "id")) && str(m.getAsJsonObject(), "coupon_id").equals(str(coupon, "coupon_id"));
            }
            if (ofOrder && !held) coupons.add(coupon);
        }
        return coupons;
    }

    /** The banks' custody accounts by pay code, with the names the cashier shows. */
    static final Map<String, String> BANKS = new LinkedHashMap<>();

    static {
        BANKS.put("ping_an", "平安银行存管支付");
        BANKS.put("shanghai", "上海银行存管支付");
    }

    /** The user's custody account of the bank of payCode; null when none is open. */
    static JsonObject bankAccount(JsonObject user, String payCode) {
        if (payCode == null || !user.has("bank_accounts") || !user.getAsJsonObject("bank_accounts").has(payCode)) return null;
        return user.getAsJsonObject("bank_accounts").getAsJsonObject(payCode);
    }

    static JsonObject openAccount(JsonObject user, String payCode) throws ApiError {
        JsonObject account = bankAccount(user, payCode);
        if (account == null) throw new ApiError(422, "您暂未开通" + BANKS.get(payCode).replace("支付", "账户"));
        return account;
    }

    /** The cashier's entry of a bank: usable with an open account, its balance and reserved phone. */
    static JsonObject bankEntry(JsonObject user, String payCode) {
        JsonObject account = bankAccount(user, payCode);
        JsonObject entry = new JsonObject();
        entry.addProperty("pay_code", payCode);
        entry.addProperty("pay_name", BANKS.get(payCode));
        entry.addProperty("can_use", account != null);
        entry.addProperty("amount_limit", -1);
        entry.addProperty("icon", "");
        entry.addProperty("use_balance", account == null ? "" : CheckoutEndpoints.money(bankBalance(account)));
        entry.addProperty("use_balance_format", account == null ? "" : "¥" + CheckoutEndpoints.money(bankBalance(account)));
        entry.addProperty("msg", "您暂未开通" + BANKS.get(payCode).replace("支付", "账户"));
        entry.addProperty("mobile_phone", account == null ? "" : str(account, "mobile_phone"));
        entry.addProperty("phone_msg", "验证码将发送至您在银行预留的手机号");
        return entry;
    }

    /** Keeps a new code for phone (no SMS leaves this machine) with a token for the bank's pay; answers the token. */
    static String sendCode(ApiRequest request, String phone) {
        JsonObject sms = request.store.find("sms_codes", "mobile_phone", phone);
        if (sms == null) {
            sms = new JsonObject();
            sms.addProperty("mobile_phone", phone);
            request.store.list("sms_codes").add(sms);
        }
        sms.addProperty("code", String.format("%06d", RANDOM.nextInt(1000000)));
        sms.addProperty("type", request.param("type"));
        sms.addProperty("token", Long.toHexString(RANDOM.nextLong()));
        return str(sms, "token");
    }

    /** Checks the code sent to phone and, when the request names one, the token it came with. */
    static void useToken(ApiRequest request, String phone) throws ApiError {
        JsonObject sms = request.store.find("sms_codes", "mobile_phone", phone);
        String token = request.param("token");
        if (token != null && (sms == null || !token.equals(str(sms, "token")))) throw new ApiError(422, "请先获取验证码");
        AccountEndpoints.useCode(request, phone);
    }

    /** pay_amount: above 0, not above what is payable nor the account's balance. */
    static BigDecimal bankAmount(ApiRequest request, JsonObject account, BigDecimal payable) throws ApiError {
        BigDecimal amount = amount(request.required("pay_amount"));
        if (amount.signum() <= 0 || amount.compareTo(payable) > 0) throw new ApiError(422, "支付金额应大于0且不超过应付金额" + CheckoutEndpoints.money(payable));
        if (amount.compareTo(bankBalance(account)) > 0) throw new ApiError(4001, "存管账户余额不足");
        return amount;
    }

    /** Hands the payment to the bank: a transfer waiting for the bank's confirmation; nothing is paid yet. */
    static JsonObject transfer(ApiRequest request, JsonObject user, String payCode, String key, String id, BigDecimal amount) {
        JsonObject transfer = new JsonObject();
        transfer.add("user_id", user.get("id"));
        transfer.addProperty(key, id);
        transfer.addProperty("pay_code", payCode);
        transfer.addProperty("amount", CheckoutEndpoints.money(amount));
        transfer.addProperty("status", "0");
        request.store.list("bank_transfers").add(transfer);
        return null;
    }

    static BigDecimal amount(String value) throws ApiError {
        try {
            return new BigDecimal(value.trim());
        } catch (NumberFormatException e) {
            throw new ApiError(422, "支付金额不正确");
        }
    }

    /** The Ping An merchant sub-account's balance, which can be moved to the same-name account. */
    private static BigDecimal merchantBalance(JsonObject account) {
        return account.has("merchant_balance") ? new BigDecimal(str(account, "merchant_balance")) : BigDecimal.ZERO;
    }

    private static BigDecimal bankBalance(JsonObject account) {
        return account.has("balance") ? new BigDecimal(str(account, "balance")) : BigDecimal.ZERO;
    }

    private static BigDecimal payable(List<JsonObject> orders) {
        BigDecimal payable = BigDecimal.ZERO;
        for (JsonObject o : orders) payable = payable.add(payable(o));
        return payable;
    }

    /** GoodsOrderDoneSuccessBean after a payment: the order's state, part paid or paid. */
    private static JsonObject paySuccess(ApiRequest request) throws ApiError {
        List<JsonObject> orders = CheckoutEndpoints.orders(request, request.user(), request.required("order_id"));
        JsonObject order = orders.get(0);
        JsonObject seller = request.store.find("sellers", "seller_id", str(order, "seller_id"));
        boolean partial = false;
        for (JsonObject o : orders) partial |= payable(o).signum() > 0;
        boolean waiting = partial && "bank".equals(str(order, "last_payment"));
        JsonObject result = new JsonObject();
        result.addProperty("title", waiting ? "支付处理中" : partial ? "订单已部分支付" : "订单支付成功!");
        result.addProperty("data", waiting ? "银行确认到账后订单状态自动更新" : partial ? "还需支付 ¥" + CheckoutEndpoints.money(payable(order)) : "商家将尽快为您发货");
        // The detail and delivery buttons are of one order: several orders paid together go to the order list.
        result.addProperty("is_ziying", seller == null || orders.size() > 1 ? "0" : str(seller, "is_ziying"));
        result.addProperty("is_partial_payment", partial ? "1" : "0");
        result.addProperty("status", str(order, "pay_status"));
        result.addProperty("is_integral", "integral".equals(str(order, "type")));
        result.add("recommend", CartEndpoints.recommend(request.store, CheckoutEndpoints.goodsIds(order)));
        return result;
    }

    /** WeChat's pay parameters for the order: the WeChat SDK takes them; nothing here pays. */
    private static JsonObject wechat(JsonObject order) throws ApiError {
        if (payable(order).signum() <= 0) throw new ApiError(4004, "订单已支付");
        return wechat(str(order, "order_sn"));
    }

    /** WeChat's pay parameters for the payment numbered sn. */
    static JsonObject wechat(String sn) {
        JsonObject payment = new JsonObject();
        payment.addProperty("appid", "WECHAT_APP_ID");
        payment.addProperty("partnerid", "");
        payment.addProperty("prepayid", "");
        payment.addProperty("noncestr", sn);
        payment.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        payment.addProperty("packageX", "Sign=WXPay");
        payment.addProperty("sign", "");
        JsonObject result = new JsonObject();
        result.add("payment", payment);
        return result;
    }

    private static BigDecimal payable(JsonObject order) {
        return new BigDecimal(str(order, "order_amount")).subtract(paid(order));
    }

    private static BigDecimal paid(JsonObject order) {
        return order.has("money_paid") ? new BigDecimal(str(order, "money_paid")) : BigDecimal.ZERO;
    }

    private static BigDecimal balance(JsonObject user) {
        return user.has("user_money") ? new BigDecimal(str(user, "user_money")) : BigDecimal.ZERO;
    }

    private static String str(JsonObject o, String key) {
        return HomeEndpoints.str(o, key);
    }
}
