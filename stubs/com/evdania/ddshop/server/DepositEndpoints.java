// Stand-in back end: auction deposits: the deposit order of a lot (check, checkout, submit, success), the user's deposits, balance, recharge and withdrawal applications and bills.
package com.evdania.ddshop.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * A lot's deposit order lives in "deposits": deposit_id, user_id, seckill_id, payment, the chosen address_id and status
 * ("0" unpaid, "1" paid, "6" cancelled). Paying by company transfer ("bank") needs no payment here:
 * the order shows the seller's bank account (the lot's seller_bank_info); any other payment goes to
 * the cashier desk, where the order stays unpaid until a payment stand-in pays it. A user with a paid
 * deposit for a lot is enrolled in it ("auction_enrolls"). The checkout offers the user's default
 * address, or the one chosen.
 * The deposit account is kept on the user: deposit_money (usable) and frozen_money; its bills in
 * "deposit_flows" (type "1" in, "2" out). Recharge and withdrawal applications live in
 * "deposit_applies" (kind "recharge" or "withdrawal", check_status "0" until the shop checks it);
 * a withdrawal freezes its money at once and is billed as an outgoing flow under review. The bill tabs: type 1 the flows, 2 recharges, 3 withdrawals.
 * Recharges are paid to the shop's account ("deposit_bank_info"). Recharging and withdrawing
 * need the company certification (CertificationEndpoints).
 * Named by this stand-in only: v4/deposit/cancel (the deposit list's 取消支付).
 */
class DepositEndpoints implements ShopServer.Part {
    private static final int PAGE_SIZE = 10;
    private static final String MIN_WITHDRAWAL = "100.00";

    @Override
    public void register(ShopServer server) {
        server.on("v4/deposit/appliesCheck", request -> {
            JsonObject user = request.user();
            lot(request, request.required("seckill_id"));
            checkOpen(request, user, request.required("seckill_id"));
            return null;
        });
        server.on("v4/deposit/checkout", request -> {
            JsonObject user = request.user();
            JsonObject lot = lot(request, request.required("seckill_id"));
            JsonObject goods = new JsonObject();
            goods.add("goods_id", lot.get("goods_id"));
            goods.add("goods_name", lot.get("goods_name"));
            goods.addProperty("goods_thumb", lot.getAsJsonArray("goods_banner").size() > 0
                    ? text(lot.getAsJsonArray("goods_banner").get(0).getAsJsonObject(), "thumb_url") : "");
            goods.add("number", lot.get("total"));
            goods.add("unit", lot.get("unit"));
            goods.add("shop_price", lot.get("auction_start_price"));
            goods.add("shop_name", lot.get("shop_name"));
            goods.addProperty("deposit_format", "¥" + text(lot, "deposit"));
            goods.add("use_plan", new JsonArray());
            JsonObject planType = new JsonObject();
            planType.addProperty("checked", 0);
            planType.add("default_list", new JsonArray());
            goods.add("use_plan_type", planType);
            JsonObject result = new JsonObject();
            result.add("goods", goods);
            JsonArray payments = new JsonArray();
            payments.add(payment("微信支付", "wxpay", true));
            payments.add(payment("公司转账", "bank", false));
            result.add("paymentMethod", payments);
            String addressId = request.param("address_id");
            for (JsonElement e : request.store.list("addresses")) {
                JsonObject address = e.getAsJsonObject();
                if (!same(address, "user_id", user, "id")) continue;
                if (addressId == null || addressId.isEmpty() ? "1".equals(text(address, "used")) : addressId.equals(text(address, "address_id"))) {
                    JsonObject shown = address.deepCopy();
                    shown.remove("user_id");
                    result.add("address", shown);
                }
            }
            return result;
        });
        server.on("v4/deposit/done", request -> {
            JsonObject user = request.user();
            String lotId = request.required("seckill_id");
            lot(request, lotId);
            String payment = request.param("payment");
            if (payment == null || payment.isEmpty()) throw new ApiError(422, "请选择支付方式");
            checkOpen(request, user, lotId);
            JsonObject deposit = new JsonObject();
            deposit.addProperty("deposit_id", String.valueOf(request.store.list("deposits").size() + 1));
            deposit.add("user_id", user.get("id"));
            deposit.addProperty("seckill_id", lotId);
            deposit.addProperty("payment", payment);
            deposit.addProperty("address_id", request.param("address_id"));
            deposit.addProperty("status", "0");
            deposit.addProperty("created_at", now());
            request.store.list("deposits").add(deposit);
            JsonObject result = new JsonObject();
            result.addProperty("is_to_pay", !"bank".equals(payment));
            result.add("deposit_id", deposit.get("deposit_id"));
            result.addProperty("remind_id", "");
            return result;
        });
        server.on("v4/deposit/doneSuccess", request -> {
            JsonObject deposit = own(request, request.required("deposit_id"));
            JsonObject result = new JsonObject();
            if ("bank".equals(text(deposit, "payment"))) {
                result.add("seller_bank_info", lot(request, text(deposit, "seckill_id")).get("seller_bank_info"));
            }
            return result;
        });
        server.on("v4/deposit/index", request -> {
            JsonObject user = request.user();
            String status = request.param("status");
            String lotId = request.param("seckill_id");
            JsonArray matches = new JsonArray();
            for (JsonElement e : request.store.list("deposits")) {
                JsonObject deposit = e.getAsJsonObject();
                if (!same(deposit, "user_id", user, "id")) continue;
                if (status != null && !status.isEmpty() && !"-1".equals(status) && !status.equals(text(deposit, "status"))) continue;
                if (lotId != null && !lotId.isEmpty() && !lotId.equals(text(deposit, "seckill_id"))) continue;
                matches.add(view(request, deposit));
            }
            JsonObject result = new JsonObject();
            result.add("data", page(matches, request.param("page")));
            result.addProperty("server_time", String.valueOf(System.currentTimeMillis() / 1000));
            return result;
        });
        server.on("v4/deposit/cancel", request -> {
            JsonObject deposit = own(request, request.required("deposit_id"));
            if (!"0".equals(text(deposit, "status"))) throw new ApiError(422, "该保证金订单不能取消");
            deposit.addProperty("status", "6");
            return null;
        });
        server.on("v4/deposit", request -> {
            JsonObject user = request.user();
            JsonObject result = new JsonObject();
            result.addProperty("deposit_money", money(user, "deposit_money").toPlainString());
            result.addProperty("frozen_money", money(user, "frozen_money").toPlainString());
            JsonArray flows = flows(request, user);
            JsonArray latest = new JsonArray();
            for (int i = 0; i < Math.min(5, flows.size()); i++) latest.add(flows.get(i));
            result.add("data", latest);
            return result;
        });
        server.on("v4/deposit/recharge/show", request -> {
            JsonObject user = request.user();
            String id = request.param("id");
            JsonObject result = id == null || id.isEmpty() ? new JsonObject() : apply(request, user, id, "recharge").deepCopy();
            result.addProperty("company_name", text(user, "company_name"));
            result.addProperty("is_edit", id == null || id.isEmpty() || "0".equals(text(result, "check_status")) ? "1" : "0");
            JsonArray modes = new JsonArray();
            modes.add(mode("1", "公司转账"));
            result.add("mode_options", modes);
            if (!result.has("mode")) result.addProperty("mode", "1");
            result.add("payment_info", request.store.object("deposit_bank_info"));
            result.addProperty("payment_desc", "请转账至下述账户后上传转账凭证");
            return result;
        });
        server.on("v4/deposit/recharge/store", request -> {
            JsonObject user = request.user();
            BigDecimal money = amount(request.param("money"));
            if (money.signum() <= 0) throw new ApiError(422, "请输入正确的充值金额");
            if (request.param("flow_img") == null || request.param("flow_img").isEmpty()) throw new ApiError(422, "请上传转账凭证");
            String id = request.param("deposit_apply_id");
            JsonObject apply = id == null || id.isEmpty() ? newApply(request, user, "recharge") : apply(request, user, id, "recharge");
            if (!"0".equals(text(apply, "check_status"))) throw new ApiError(422, "该申请已审核，不能修改");
            for (String field : new String[]{"company_name", "contact", "mobile", "mode", "flow_img"}) {
                apply.addProperty(field, request.param(field));
            }
            apply.addProperty("money", money.setScale(2, RoundingMode.HALF_UP).toPlainString());
            return new ShopServer.Said("充值申请已提交，请等待审核");
        });
        server.on("v4/deposit/apply/initWithdrawal", request -> {
            JsonObject user = request.user();
            JsonObject result = new JsonObject();
            result.addProperty("withdrawal_min_money", MIN_WITHDRAWAL);
            result.addProperty("withdrawal_use_money", money(user, "deposit_money").toPlainString());
            result.addProperty("company_name", text(user, "company_name"));
            result.addProperty("depositary_bank", "");
            result.addProperty("bank_account", "");
            JsonArray modes = new JsonArray();
            modes.add(mode("1", "转账至对公账户"));
            result.add("withdrawal_mode", modes);
            return result;
        });
        server.on("v4/deposit/apply/initiateWithdrawal", request -> {
            JsonObject user = request.user();
            BigDecimal money = checkWithdrawal(request, user, BigDecimal.ZERO);
            JsonObject apply = newApply(request, user, "withdrawal");
            fillWithdrawal(request, apply, money);
            user.addProperty("deposit_money", money(user, "deposit_money").subtract(money).toPlainString());
            user.addProperty("frozen_money", money(user, "frozen_money").add(money).toPlainString());
            JsonObject flow = new JsonObject();
            flow.add("user_id", user.get("id"));
            flow.add("deposit_apply_id", apply.get("deposit_apply_id"));
            flow.addProperty("type", "2");
            flow.addProperty("type_desc", "保证金提现");
            flow.addProperty("status", "审核中");
            flow.addProperty("money", money.setScale(2, RoundingMode.HALF_UP).toPlainString());
            flow.add("user_deposit_money", user.get("deposit_money"));
            flow.add("created_at", apply.get("created_at"));
            flow.addProperty("comment", "提现单号：" + text(apply, "flow_sn"));
            request.store.list("deposit_flows").add(flow);
            return new ShopServer.Said("提现申请已提交，请等待审核");
        });
        server.on("v4/deposit/apply/withdrawal/show", request -> {
            JsonObject user = request.user();
            JsonObject result = apply(request, user, request.required("deposit_apply_id"), "withdrawal").deepCopy();
            result.addProperty("withdrawal_min_money", MIN_WITHDRAWAL);
            result.addProperty("withdrawal_use_money", money(user, "deposit_money").add(amount(text(result, "money"))).toPlainString());
            JsonArray modes = new JsonArray();
            modes.add(mode("1", "转账至对公账户"));
            result.add("withdrawal_mode", modes);
            result.addProperty("status", text(result, "check_status"));
            return result;
        });
        server.on("v4/deposit/apply/withdrawal/update", request -> {
            JsonObject user = request.user();
            JsonObject apply = apply(request, user, request.required("deposit_apply_id"), "withdrawal");
            if (!"0".equals(text(apply, "check_status"))) throw new ApiError(422, "该申请已审核，不能修改");
            BigDecimal before = amount(text(apply, "money"));
            BigDecimal money = checkWithdrawal(request, user, before);
            fillWithdrawal(request, apply, money);
            user.addProperty("deposit_money", money(user, "deposit_money").add(before).subtract(money).toPlainString());
            user.addProperty("frozen_money", money(user, "frozen_money").subtract(before).add(money).toPlainString());
            JsonObject flow = request.store.find("deposit_flows", "deposit_apply_id", text(apply, "deposit_apply_id"));
            if (flow != null) flow.addProperty("money", money.setScale(2, RoundingMode.HALF_UP).toPlainString());
            return new ShopServer.Said("提现申请已修改，请等待审核");
        });
        server.on("v4/deposit/transaction/index", request -> {
            JsonObject user = request.user();
            String type = request.param("type");
            JsonArray all;
            if ("1".equals(type)) {
                all = flows(request, user);
            } else {
                all = new JsonArray();
                String kind = "2".equals(type) ? "recharge" : "withdrawal";
                JsonArray applies = request.store.list("deposit_applies");
                for (int i = applies.size() - 1; i >= 0; i--) {
                    JsonObject apply = applies.get(i).getAsJsonObject();
                    if (!same(apply, "user_id", user, "id") || !kind.equals(text(apply, "kind"))) continue;
                    JsonObject row = apply.deepCopy();
                    row.addProperty("status", "0".equals(text(apply, "check_status")) ? "待审核" : "1".equals(text(apply, "check_status")) ? "已通过" : "已驳回");
                    all.add(row);
                }
            }
            JsonObject result = new JsonObject();
            result.add("data", page(all, request.param("page")));
            result.addProperty("per_page", PAGE_SIZE);
            return result;
        });
    }

    /** Refuses a second deposit order of a lot: an unpaid one waits for payment (1002), a paid one is enrolled. */
    private static void checkOpen(ApiRequest request, JsonObject user, String lotId) throws ApiError {
        for (JsonElement e : request.store.list("deposits")) {
            JsonObject d = e.getAsJsonObject();
            if (!same(d, "user_id", user, "id") || !lotId.equals(text(d, "seckill_id"))) continue;
            if ("0".equals(text(d, "status"))) throw new ApiError(1002, "您有一笔待支付的保证金订单，是否继续支付？");
            if ("1".equals(text(d, "status"))) throw new ApiError(422, "您已缴纳该拍品的保证金");
        }
    }

    /** A deposit as the list shows it: the lot's code, mode, goods and countdown, and which buttons it offers. */
    private static JsonObject view(ApiRequest request, JsonObject deposit) throws ApiError {
        JsonObject lot = lot(request, text(deposit, "seckill_id"));
        JsonObject view = deposit.deepCopy();
        view.remove("user_id");
        view.add("seckill_code", lot.get("seckill_code"));
        view.add("mode", lot.get("mode"));
        String state = text(lot, "auction_status");
        view.addProperty("auction_status", "2".equals(state) ? "0" : "1".equals(state) ? "1" : "2");
        view.addProperty("now_time", "2".equals(state) ? text(lot, "start_time") : "1".equals(state) ? text(lot, "end_time") : text(lot, "end_time_format"));
        JsonObject goods = new JsonObject();
        goods.addProperty("deposit", "¥" + text(lot, "deposit"));
        goods.add("goods_name", lot.get("goods_name"));
        goods.addProperty("goods_thumb", "");
        view.add("goods", goods);
        boolean unpaid = "0".equals(text(deposit, "status"));
        boolean bank = "bank".equals(text(deposit, "payment"));
        view.addProperty("show_cancel", unpaid);
        view.addProperty("show_bank", unpaid && bank);
        view.addProperty("show_pay", unpaid && !bank);
        if (bank) view.add("seller_bank_info", lot.get("seller_bank_info"));
        return view;
    }

    private static BigDecimal checkWithdrawal(ApiRequest request, JsonObject user, BigDecimal released) throws ApiError {
        BigDecimal money = amount(request.param("money"));
        if (money.compareTo(new BigDecimal(MIN_WITHDRAWAL)) < 0) throw new ApiError(422, "提现金额不能少于" + MIN_WITHDRAWAL + "元");
        if (money.compareTo(money(user, "deposit_money").add(released)) > 0) throw new ApiError(422, "提现金额不能大于可提现金额");
        if (request.param("bank_account") == null || request.param("bank_account").isEmpty()) throw new ApiError(422, "请输入银行账号");
        return money;
    }

    private static void fillWithdrawal(ApiRequest request, JsonObject apply, BigDecimal money) {
        for (String field : new String[]{"company_name", "contact", "mobile", "mode_id", "bank_account", "branch_number", "depositary_bank"}) {
            apply.addProperty(field, request.param(field));
        }
        apply.addProperty("money", money.setScale(2, RoundingMode.HALF_UP).toPlainString());
    }

    private static JsonObject newApply(ApiRequest request, JsonObject user, String kind) {
        JsonArray applies = request.store.list("deposit_applies");
        JsonObject apply = new JsonObject();
        apply.addProperty("deposit_apply_id", String.valueOf(applies.size() + 1));
        apply.add("user_id", user.get("id"));
        apply.addProperty("kind", kind);
        apply.addProperty("check_status", "0");
        apply.addProperty("flow_sn", "DA" + (100000 + applies.size() + 1));
        apply.addProperty("created_at", now());
        applies.add(apply);
        return apply;
    }

    private static JsonObject apply(ApiRequest request, JsonObject user, String id, String kind) throws ApiError {
        JsonObject apply = request.store.find("deposit_applies", "deposit_apply_id", id);
        if (apply == null || !same(apply, "user_id", user, "id") || !kind.equals(text(apply, "kind"))) throw new ApiError(404, "申请不存在");
        return apply;
    }

    private static JsonArray flows(ApiRequest request, JsonObject user) {
        JsonArray flows = new JsonArray();
        JsonArray all = request.store.list("deposit_flows");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject f = all.get(i).getAsJsonObject();
            if (same(f, "user_id", user, "id")) flows.add(f);
        }
        return flows;
    }

    private static JsonObject own(ApiRequest request, String id) throws ApiError {
        JsonObject user = request.user();
        JsonObject deposit = request.store.find("deposits", "deposit_id", id);
        if (deposit == null || !same(deposit, "user_id", user, "id")) throw new ApiError(404, "保证金订单不存在");
        return deposit;
    }

    private static JsonObject lot(ApiRequest request, String id) throws ApiError {
        JsonObject lot = request.store.find("auctions", "id", id);
        if (lot == null) throw new ApiError(404, "拍品不存在");
        return lot;
    }

    private static JsonObject payment(String name, String code, boolean selected) {
        JsonObject p = new JsonObject();
        p.addProperty("name", name);
        p.addProperty("code", code);
        p.addProperty("id", code);
        p.addProperty("selected", selected);
        return p;
    }

    private static JsonObject mode(String id, String name) {
        JsonObject m = new JsonObject();
        m.addProperty("mode_id", id);
        m.addProperty("mode_name", name);
        return m;
    }

    private static JsonArray page(JsonArray all, String pageText) {
        int page = 1;
        try {
            page = Math.max(1, Integer.parseInt(pageText));
        } catch (RuntimeException ignored) {
        }
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(all.size(), page * PAGE_SIZE); i++) data.add(all.get(i));
        return data;
    }

    private static BigDecimal money(JsonObject o, String field) {
        return amount(text(o, field)).setScale(2, RoundingMode.HALF_UP);
    }

    private static BigDecimal amount(String text) {
        try {
            return new BigDecimal(text.trim());
        } catch (RuntimeException e) {
            return BigDecimal.ZERO;
        }
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static boolean same(JsonObject a, String fa, JsonObject b, String fb) {
        return !text(a, fa).isEmpty() && text(a, fa).equals(text(b, fb));
    }

    private static String text(JsonObject o, String field) {
        JsonElement v = o == null ? null : o.get(field);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }
}
