// Stand-in back end: the certification endpoints: personal real-name certification, the qualification tiles, the company search and enterprise certification's bank payout check (the bank's small payment is made here).
package com.evdania.ddshop.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.time.LocalDate;

/**
 * A user's personal certification is his "personal_info" ({real_name, id_card}); his enterprise
 * certification is his "company_cert" ({com_name, credit_code, legal_person, province, city,
 * district, area, address, data_status: "2" awaiting the payout check, "3" certified}), made by
 * v4/company/store (a path the code names nowhere: the enterprise form's submit, named after
 * v4/personal/store). "is_attestation" (v3/user) is "1" personal, "2" enterprise. Companies that can
 * be certified are "companies" ({com_name, former_names}); banks and their branches are "banks"
 * and "bank_branches" ({bankName, bankNumber, bank}); the region choice's hot cities are "hot_cities".
 */
class CertificationEndpoints implements ShopServer.Part {

    private static final SecureRandom RANDOM = new SecureRandom();

    @Override
    public void register(ShopServer server) {
        server.on("v4/personal/index", request -> {
            JsonObject user = request.user();
            JsonObject data = new JsonObject();
            data.addProperty("jump_type", user.has("personal_info") ? "1" : user.has("company_cert") ? "2" : "3");
            data.add("personal_info", user.get("personal_info"));
            return data;
        });
        server.on("v4/personal/store", request -> {
            JsonObject user = request.user();
            if (user.has("company_cert")) throw new ApiError(1001, "您已进行企业认证，不支持个人认证");
            String idCard = request.required("id_card");
            if (!validIdCard(idCard)) throw new ApiError(422, "身份证号码格式不正确");
            JsonObject info = new JsonObject();
            info.addProperty("real_name", request.required("real_name"));
            info.addProperty("id_card", idCard);
            user.add("personal_info", info);
            user.addProperty("is_attestation", "1");
            return new ShopServer.Said("认证成功");
        });
        server.on("v3/zizhi/list", request -> {
            JsonObject user = request.user();
            JsonObject data = new JsonObject();
            data.addProperty("company_cert_show", "1");
            data.addProperty("personal_cert_show", "1");
            data.addProperty("danger_cert_show", "0");
            data.addProperty("transport_cert_show", "0");
            data.addProperty("zizhi_cert_status", certified(user) ? "3" : "0");
            return data;
        });
        server.on("v3/zizhi/judge", request -> {
            JsonObject cert = request.user().getAsJsonObject("company_cert");
            JsonObject data = new JsonObject();
            data.addProperty("authentication_mode", "1");
            data.addProperty("cert_status", cert == null ? "0" : "3".equals(cert.get("data_status").getAsString()) ? "1" : "2");
            data.add("data_status", cert == null ? null : cert.get("data_status"));
            return data;
        });
        server.on("v3/zizhi/index", request -> {
            JsonObject user = request.user();
            if (!user.has("mobile_phone") || user.get("mobile_phone").getAsString().isEmpty()) throw new ApiError(3001, "请先绑定手机号后再进行企业认证");
            String name = request.required("company_name").trim();
            for (JsonElement element : request.store.list("companies")) {
                JsonObject company = element.getAsJsonObject();
                boolean former = false;
                for (JsonElement old : company.getAsJsonArray("former_names")) former |= name.equals(old.getAsString());
                if (name.equals(company.get("com_name").getAsString()) || former) {
                    JsonObject data = new JsonObject();
                    data.addProperty("com_name", name);
                    data.add("now_name", company.get("com_name"));
                    data.addProperty("is_original_name", former);
                    return data;
                }
            }
            throw new ApiError(1012, "未查询到该企业，请输入营业执照上的企业全称");
        });
        server.on("v4/company/store", request -> {
            JsonObject user = request.user();
            JsonObject cert = user.getAsJsonObject("company_cert");
            if (cert != null && "3".equals(cert.get("data_status").getAsString())) throw new ApiError(1001, "您已完成企业认证");
            String name = request.required("com_name");
            if (request.store.find("companies", "com_name", name) == null) throw new ApiError(1012, "未查询到该企业，请输入营业执照上的企业全称");
            String code = request.required("credit_code").toUpperCase();
            if (!code.matches("[0-9A-Z]{18}")) throw new ApiError(422, "统一社会信用代码格式不正确");
            cert = new JsonObject();
            cert.addProperty("com_name", name);
            cert.addProperty("credit_code", code);
            for (String key : new String[]{"legal_person", "province", "area", "address"}) cert.addProperty(key, request.required(key));
            cert.addProperty("city", request.param("city"));
            cert.addProperty("district", request.param("district"));
            // Awaits the bank payout check.
            cert.addProperty("data_status", "2");
            user.add("company_cert", cert);
            return new ShopServer.Said("提交成功");
        });
        server.on("v3/zizhi/show", request -> request.user().get("company_cert"));
        server.on("v4/company/get_payouts_status", request -> {
            JsonObject cert = companyCert(request);
            JsonObject data = new JsonObject();
            data.addProperty("payouts_status", cert.has("payouts_status") ? cert.get("payouts_status").getAsString() : "0");
            for (String key : new String[]{"verify_open_blank", "verify_blank_account", "verify_branch", "verify_branch_number"}) {
                data.add(key, cert.get(key));
            }
            if (cert.has("verify_blank_account")) {
                String account = cert.get("verify_blank_account").getAsString();
                data.addProperty("hidden_verify_blank_account", "****" + account.substring(account.length() - 4));
            }
            // The check must be finished within a week of its start.
            if (!cert.has("valid_payment")) cert.addProperty("valid_payment", LocalDate.now().plusDays(7).toString());
            data.add("valid_payment", cert.get("valid_payment"));
            data.add("payee_msg", cert.get("com_name"));
            data.add("payout_company", request.store.object("config").get("shop_name"));
            return data;
        });
        server.on("v4/company/confirm_bank", request -> {
            JsonObject cert = companyCert(request);
            String account = request.required("verify_blank_account");
            if (!account.matches("\\d{8,30}")) throw new ApiError(1008, "对公账户格式不正确");
            JsonObject bank = request.store.find("banks", "bankName", request.required("verify_open_blank"));
            if (bank == null) throw new ApiError(1007, "开户银行不存在");
            cert.addProperty("verify_open_blank", bank.get("bankName").getAsString());
            cert.addProperty("verify_blank_account", account);
            cert.addProperty("verify_branch", request.param("verify_branch"));
            cert.addProperty("verify_branch_number", request.param("verify_branch_number"));
            // The bank's small payment to the account: a random amount under one yuan, made at once.
            cert.addProperty("payout_money", String.format("%.2f", (RANDOM.nextInt(99) + 1) / 100.0));
            cert.addProperty("payouts_status", "2");
            return null;
        });
        server.on("v4/company/confirm_money", request -> {
            JsonObject cert = companyCert(request);
            if (!cert.has("payout_money")) throw new ApiError(1008, "请先提交对公账户");
            String money = request.required("money");
            double paid = Double.parseDouble(cert.get("payout_money").getAsString());
            try {
                if (Math.abs(Double.parseDouble(money) - paid) > 0.001) throw new ApiError(1007, "金额校验失败，请核对到账金额");
            } catch (NumberFormatException e) {
                throw new ApiError(1007, "请输入正确的金额");
            }
            cert.addProperty("data_status", "3");
            request.user().addProperty("is_attestation", "2");
            return null;
        });
        server.on("v3/hotCity", request -> request.store.list("hot_cities"));
        server.on("v4/company/getBankDictionary", request -> matching(request, "banks", null));
        server.on("v4/company/getBranch", request -> matching(request, "bank_branches", request.required("bankName")));
    }

    private static boolean certified(JsonObject user) {
        JsonObject cert = user.getAsJsonObject("company_cert");
        return user.has("personal_info") || cert != null && "3".equals(cert.get("data_status").getAsString());
    }

    private static JsonObject companyCert(ApiRequest request) throws ApiError {
        JsonObject cert = request.user().getAsJsonObject("company_cert");
        if (cert == null) throw new ApiError(1012, "请先提交企业认证资料");
        return cert;
    }

    /** The entries whose name holds the searched text (of the bank named, for branches). */
    private static JsonArray matching(ApiRequest request, String collection, String bank) {
        String name = request.param("name") == null ? "" : request.param("name");
        JsonArray found = new JsonArray();
        for (JsonElement element : request.store.list(collection)) {
            JsonObject entry = element.getAsJsonObject();
            if (bank != null && !bank.equals(entry.get("bank").getAsString())) continue;
            if (entry.get("bankName").getAsString().contains(name)) found.add(entry);
        }
        return found;
    }

    /** 18 characters, 17 digits and a check character by the national standard's weights. */
    private static boolean validIdCard(String id) {
        if (!id.matches("\\d{17}[\\dXx]")) return false;
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (id.charAt(i) - '0') * weights[i];
        return "10X98765432".charAt(sum % 11) == Character.toUpperCase(id.charAt(17));
    }
}
