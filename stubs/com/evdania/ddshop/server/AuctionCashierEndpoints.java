// Stand-in back end: the cashier desk of an auction deposit: its payment methods, the deposit account's check, code and pay, the banks' custody accounts (handed to the bank, unpaid here), WeChat (unpaid here) and the pay-success page.
package com.evdania.ddshop.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;

/**
 * A deposit order (see DepositEndpoints, "deposits", status "0" unpaid, "1" paid) of a lot in
 * "auctions" pays the lot's deposit. The deposit account (the user's deposit_money) pays it at once
 * with the code sent to the user's phone: the money moves to frozen_money and the deposit is paid,
 * which enrolls the user in the lot. WeChat and the banks' custody accounts pay outside the shop, as
 * at the order cashier (CashierEndpoints), so such a deposit stays unpaid here.
 */
class AuctionCashierEndpoints implements ShopServer.Part {

    @Override
    public void register(ShopServer server) {
        server.on("v4/auctionDeposit/payIndex", request -> {
            JsonObject user = request.user();
            JsonObject deposit = unpaid(request);
            JsonObject lot = lot(request, deposit);
            JsonObject result = new JsonObject();
            result.add("deposit", lot.get("deposit"));
            result.addProperty("deposit_format", "¥" + str(lot, "deposit"));
            result.add("seckill_code", lot.get("seckill_code"));
            result.add("created_at", deposit.get("created_at"));
            result.addProperty("pay_phone", str(user, "mobile_phone"));
            result.addProperty("is_ziying", 0);
            JsonArray online = new JsonArray();
            JsonObject wechat = new JsonObject();
            wechat.addProperty("pay_code", "wechat");
            wechat.addProperty("pay_name", "微信支付");
            wechat.addProperty("can_use", true);
            wechat.addProperty("amount_limit", -1);
            wechat.addProperty("icon", "");
            online.add(wechat);
            JsonObject account = new JsonObject();
            account.addProperty("pay_code", "deposit_balance");
            account.addProperty("pay_name", "保证金账户余额");
            account.addProperty("can_use", true);
            account.addProperty("amount_limit", -1);
            account.addProperty("icon", "");
            account.addProperty("use_balance", CheckoutEndpoints.money(money(user, "deposit_money")));
            account.addProperty("use_balance_format", "¥" + CheckoutEndpoints.money(money(user, "deposit_money")));
            account.addProperty("mobile_phone", str(user, "mobile_phone"));
            account.addProperty("phone_msg", "此手机为您在商城绑定的支付手机号");
            online.add(account);
            for (String code : CashierEndpoints.BANKS.keySet()) online.add(CashierEndpoints.bankEntry(user, code));
            result.add("online_payment", online);
            result.add("balance_payment", new JsonArray());
            return result;
        });
        server.on("v4/auctionDeposit/depositBalanceCheckMoney", request -> {
            JsonObject deposit = unpaid(request);
            if (money(request.user(), "deposit_money").compareTo(amount(request, deposit)) < 0) throw new ApiError(4001, "保证金账户余额不足，请先充值");
            return null;
        });
        server.on("v4/auctionDeposit/depositBalanceSendCode", request -> {
            unpaid(request);
            JsonObject user = request.user();
            CashierEndpoints.sendCode(request, str(user, "mobile_phone").isEmpty() ? request.required("mobile_phone") : str(user, "mobile_phone"));
            return null;
        });
        server.on("v4/auctionDeposit/depositBalancePay", request -> {
            JsonObject user = request.user();
            JsonObject deposit = unpaid(request);
            AccountEndpoints.useCode(request, str(user, "mobile_phone"));
            BigDecimal amount = amount(request, deposit);
            if (money(user, "deposit_money").compareTo(amount) < 0) throw new ApiError(4001, "保证金账户余额不足，请先充值");
            user.addProperty("deposit_money", CheckoutEndpoints.money(money(user, "deposit_money").subtract(amount)));
            user.addProperty("frozen_money", CheckoutEndpoints.money(money(user, "frozen_money").add(amount)));
            deposit.addProperty("status", "1");
            return null;
        });
        server.on("v4/auctionDeposit/checkMoney", request -> {
            JsonObject deposit = unpaid(request);
            CashierEndpoints.bankAmount(request, CashierEndpoints.openAccount(request.user(), "ping_an"), amount(request, deposit));
            return null;
        });
        server.on("v4/auctionDeposit/shanghaiSendCode", request -> {
            unpaid(request);
            CashierEndpoints.sendCode(request, str(CashierEndpoints.openAccount(request.user(), "shanghai"), "mobile_phone"));
            return null;
        });
        server.on("v4/auctionDeposit/shanghaiPay", request -> {
            JsonObject user = request.user();
            JsonObject deposit = unpaid(request);
            JsonObject account = CashierEndpoints.openAccount(user, "shanghai");
            AccountEndpoints.useCode(request, str(account, "mobile_phone"));
            return CashierEndpoints.transfer(request, user, "shanghai", "deposit_id", str(deposit, "deposit_id"), amount(request, deposit));
        });
        server.on("v4/auctionDeposit/commonPay", request -> {
            JsonObject user = request.user();
            JsonObject deposit = unpaid(request);
            String payCode = request.required("pay_code");
            if ("wechat".equals(payCode)) return CashierEndpoints.wechat("D" + str(deposit, "deposit_id"));
            if (!CashierEndpoints.BANKS.containsKey(payCode)) throw new ApiError(422, "不支持的支付方式");
            JsonObject account = CashierEndpoints.openAccount(user, payCode);
            AccountEndpoints.useCode(request, str(account, "mobile_phone"));
            return CashierEndpoints.transfer(request, user, payCode, "deposit_id", str(deposit, "deposit_id"),
                    CashierEndpoints.bankAmount(request, account, amount(request, deposit)));
        });
        server.on("v4/auctionDeposit/paySuccess", request -> {
            JsonObject deposit = own(request);
            boolean paid = "1".equals(str(deposit, "status"));
            JsonObject result = new JsonObject();
            result.addProperty("title", paid ? "保证金支付成功!" : "支付处理中");
            result.addProperty("message", paid ? "您已获得该拍品的竞拍资格" : "银行确认到账后保证金状态自动更新");
            result.add("auction_id", deposit.get("seckill_id"));
            return result;
        });
    }

    private static JsonObject own(ApiRequest request) throws ApiError {
        JsonObject deposit = request.store.find("deposits", "deposit_id", request.required("deposit_id"));
        if (deposit == null || !deposit.get("user_id").equals(request.user().get("id"))) throw new ApiError(404, "保证金订单不存在");
        return deposit;
    }

    /** The user's deposit order of deposit_id, still to pay; 4004 when it is not. */
    private static JsonObject unpaid(ApiRequest request) throws ApiError {
        JsonObject deposit = own(request);
        if (!"0".equals(str(deposit, "status"))) throw new ApiError(4004, "该保证金订单无需支付");
        return deposit;
    }

    private static JsonObject lot(ApiRequest request, JsonObject deposit) throws ApiError {
        JsonObject lot = request.store.find("auctions", "id", str(deposit, "seckill_id"));
        if (lot == null) throw new ApiError(404, "拍品不存在");
        return lot;
    }

    /** The lot's deposit, the whole of what the order pays. */
    private static BigDecimal amount(ApiRequest request, JsonObject deposit) throws ApiError {
        return new BigDecimal(str(lot(request, deposit), "deposit"));
    }

    private static BigDecimal money(JsonObject user, String field) {
        return user.has(field) ? new BigDecimal(str(user, field)) : BigDecimal.ZERO;
    }

    private static String str(JsonObject o, String key) {
        return HomeEndpoints.str(o, key);
    }
}
