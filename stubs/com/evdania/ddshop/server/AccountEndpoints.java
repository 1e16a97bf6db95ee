// Stand-in back end: the account endpoints: SMS codes, phone check, register and phone login, carrier one-tap and WeChat login, area codes, the user's settings info, desktop scan login.
package com.evdania.ddshop.server;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.UUID;

/**
 * An SMS code is kept per phone in "sms_codes" (no SMS leaves this machine) and is used up by the
 * first login or register that names it. Users live in "users", each with its login token.
 * A carrier one-tap token is looked up in "carrier_tokens" (token → mobile_phone, issued by the
 * carrier, which the SDK stand-in never reaches); a WeChat account is the user's "wechat_unionid".
 */
class AccountEndpoints implements ShopServer.Part {

    private static final SecureRandom RANDOM = new SecureRandom();

    @Override
    public void register(ShopServer server) {
        server.on("v3/user/sendCode", request -> {
            String phone = request.required("mobile_phone");
            JsonObject sms = request.store.find("sms_codes", "mobile_phone", phone);
            if (sms == null) {
                sms = new JsonObject();
                sms.addProperty("mobile_phone", phone);
                request.store.list("sms_codes").add(sms);
            }
            sms.addProperty("code", String.format("%06d", RANDOM.nextInt(1000000)));
            sms.addProperty("type", request.param("type"));
            sms.addProperty("national_code", request.param("national_code") == null ? "86" : request.param("national_code"));
            return new ShopServer.Said("验证码已发送");
        });
        server.on("v3/areaCodeList", request -> request.store.list("area_codes"));
        server.on("v3/user/tokenLogin", request -> {
            JsonObject carrier = request.store.find("carrier_tokens", "token", request.required("token"));
            if (carrier == null) throw new ApiError(1007, "本机号码校验失败，请使用其他方式登录");
            request.store.list("carrier_tokens").remove(carrier);
            String phone = carrier.get("mobile_phone").getAsString();
            JsonObject user = request.store.find("users", "mobile_phone", phone);
            return user == null ? login(request, createUser(request, phone), "register") : login(request, user, "login");
        });
        server.on("v3/user/wechatLogin", request -> {
            String unionid = request.required("unionid");
            JsonObject user = request.store.find("users", "wechat_unionid", unionid);
            if (user != null) return login(request, user, "login");
            JsonObject pending = request.store.find("wechat_pending", "unionid", unionid);
            if (pending == null) request.store.list("wechat_pending").add(pending = new JsonObject());
            for (String field : new String[]{"unionid", "openid", "nickname", "headimgurl"}) pending.addProperty(field, request.param(field));
            JsonObject data = new JsonObject();
            data.addProperty("token", "");
            return data;
        });
        server.on("v3/user/wechatBindPhone", request -> {
            String unionid = request.required("unionid");
            String phone = request.required("phone");
            JsonObject pending = request.store.find("wechat_pending", "unionid", unionid);
            if (pending == null) throw new ApiError(1008, "微信授权已失效，请重新登录");
            if (request.store.find("users", "wechat_unionid", unionid) != null) throw new ApiError(1009, "该微信已绑定其他账号");
            useCode(request, phone);
            JsonObject user = request.store.find("users", "mobile_phone", phone);
            if (user == null) user = createUser(request, phone);
            user.addProperty("wechat_unionid", unionid);
            user.add("app_wechat_nickname", pending.get("nickname"));
            request.store.list("wechat_pending").remove(pending);
            return login(request, user, "login");
        });
        server.on("v3/register/checkPhone", request ->
                request.store.find("users", "mobile_phone", request.required("mobile_phone")) != null);
        server.on("v3/user/register", request -> {
            String phone = request.required("mobile_phone");
            useCode(request, phone);
            if (request.store.find("users", "mobile_phone", phone) != null) throw new ApiError(1001, "该手机号已注册");
            return login(request, createUser(request, phone), "register");
        });
        server.on("v3/user/phoneLogin", request -> {
            String phone = request.required("mobile_phone");
            JsonObject user = request.store.find("users", "mobile_phone", phone);
            if (user == null) throw new ApiError(1012, "该手机号未注册");
            useCode(request, phone);
            return login(request, user, "login");
        });
        server.on("v3/user/phoneLoginOrRegister", request -> {
            String phone = request.required("mobile_phone");
            useCode(request, phone);
            JsonObject user = request.store.find("users", "mobile_phone", phone);
            return user == null ? login(request, createUser(request, phone), "register") : login(request, user, "login");
        });
        server.on("v3/set/getinfo", request -> {
            JsonObject user = request.user();
            JsonObject info = new JsonObject();
            info.add("user_name", user.get("user_name"));
            info.add("nickname", user.get("nickname"));
            info.add("portrait", user.get("portrait"));
            info.add("mobile_phone", user.get("mobile_phone"));
            info.add("phone", user.get("mobile_phone"));
            info.add("national_code", user.get("national_code"));
            info.add("com_name", user.get("com_name"));
            info.addProperty("com_name_change", true);
            info.add("contacts", user.get("contacts"));
            info.add("department_name", user.get("department_name"));
            info.add("position", SettingEndpoints.position(request, user));
            info.add("industry_chain", SettingEndpoints.named(request, "industrial_chains", user, "industrial_chain_id"));
            info.add("company_type", SettingEndpoints.named(request, "company_types", user, "company_type_id"));
            info.add("interest_product", SettingEndpoints.interestProducts(request, user));
            info.addProperty("is_show_industry_chain", showsIndustryChain(request));
            info.addProperty("is_show_interest_product", request.store.list("interest_products").size() > 0);
            info.add("pay_phone", user.get("pay_phone"));
            info.add("app_wechat_nickname", user.get("app_wechat_nickname"));
            info.add("icp_number", request.store.object("config").get("icp_number"));
            info.add("icp_number_url", request.store.object("config").get("icp_number_url"));
            return info;
        });
        server.on("v3/user/scanLogin", request -> {
            JsonObject user = request.user();
            String lgToken = request.required("lgToken");
            JsonObject scan = request.store.find("scan_logins", "lgToken", lgToken);
            if (scan == null) {
                scan = new JsonObject();
                scan.addProperty("lgToken", lgToken);
                request.store.list("scan_logins").add(scan);
            }
            scan.addProperty("status", request.required("status"));
            scan.add("user_id", user.get("id"));
            return null;
        });
    }

    /** Checks the code last sent to the phone and uses it up; a wrong or missing code is refused. */
    static void useCode(ApiRequest request, String phone) throws ApiError {
        JsonObject sms = request.store.find("sms_codes", "mobile_phone", phone);
        if (sms == null || !sms.has("code") || !sms.get("code").getAsString().equals(request.required("code"))) {
            throw new ApiError(1003, "验证码错误");
        }
        sms.remove("code");
    }

    private static JsonObject createUser(ApiRequest request, String phone) {
        JsonObject user = new JsonObject();
        int id = 0;
        for (com.google.gson.JsonElement other : request.store.list("users")) {
            String otherId = other.getAsJsonObject().get("id").getAsString();
            if (otherId.matches("\\d+")) id = Math.max(id, Integer.parseInt(otherId));
        }
        user.addProperty("id", String.valueOf(id + 1));
        user.addProperty("mobile_phone", phone);
        JsonObject sms = request.store.find("sms_codes", "mobile_phone", phone);
        String nationalCode = request.param("national_code") != null ? request.param("national_code")
                : sms != null && sms.has("national_code") ? sms.get("national_code").getAsString() : "86";
        user.addProperty("national_code", nationalCode);
        user.addProperty("user_name", "u" + phone);
        user.addProperty("nickname", "");
        user.addProperty("portrait", "");
        user.addProperty("com_name", "");
        request.store.list("users").add(user);
        return user;
    }

    /** The shop asks for the industry chain when config "is_show_industry_chain" is "1". */
    static boolean showsIndustryChain(ApiRequest request) {
        com.google.gson.JsonElement show = request.store.object("config").get("is_show_industry_chain");
        return show != null && "1".equals(show.getAsString());
    }

    /**
     * Gives the user a new token; the reply carries it with the user's id and company, the page a
     * new user is invited to (config "register_redirect_url") and whether the industry chain is
     * still to be chosen.
     */
    static JsonObject login(ApiRequest request, JsonObject user, String action) {
        user.addProperty("token", UUID.randomUUID().toString());
        JsonObject data = new JsonObject();
        data.add("token", user.get("token"));
        data.add("id", user.get("id"));
        data.add("name", user.get("com_name"));
        data.addProperty("action", action);
        com.google.gson.JsonElement redirect = request.store.object("config").get("register_redirect_url");
        data.addProperty("redirect_url", "register".equals(action) && redirect != null ? redirect.getAsString() : "");
        data.addProperty("is_show_industry_chain", showsIndustryChain(request) && !user.has("industrial_chain_id"));
        return data;
    }
}
