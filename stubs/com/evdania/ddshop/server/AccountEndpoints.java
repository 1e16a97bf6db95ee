// Stand-in back end: the account endpoints: SMS codes, phone check, register and phone login, the user's settings info, desktop scan login.
package com.evdania.ddshop.server;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.UUID;

/**
 * An SMS code is kept per phone in "sms_codes" (no SMS leaves this machine) and is used up by the
 * first login or register that names it. Users live in "users", each with its login token.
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
            return null;
        });
        server.on("v3/register/checkPhone", request ->
                request.store.find("users", "mobile_phone", request.required("mobile_phone")) != null);
        server.on("v3/user/register", request -> {
            String phone = request.required("mobile_phone");
            useCode(request, phone);
            if (request.store.find("users", "mobile_phone", phone) != null) throw new ApiError(1001, "该手机号已注册");
            return login(createUser(request, phone), "register");
        });
        server.on("v3/user/phoneLogin", request -> {
            String phone = request.required("mobile_phone");
            JsonObject user = request.store.find("users", "mobile_phone", phone);
            if (user == null) throw new ApiError(1012, "该手机号未注册");
            useCode(request, phone);
            return login(user, "login");
        });
        server.on("v3/user/phoneLoginOrRegister", request -> {
            String phone = request.required("mobile_phone");
            useCode(request, phone);
            JsonObject user = request.store.find("users", "mobile_phone", phone);
            return user == null ? login(createUser(request, phone), "register") : login(user, "login");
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
        user.addProperty("id", String.valueOf(request.store.list("users").size() + 1));
        user.addProperty("mobile_phone", phone);
        user.addProperty("national_code", request.param("national_code") == null ? "86" : request.param("national_code"));
        user.addProperty("user_name", "u" + phone);
        user.addProperty("nickname", "");
        user.addProperty("portrait", "");
        user.addProperty("com_name", "");
        request.store.list("users").add(user);
        return user;
    }

    /** Gives the user a new token; the reply carries it with the user's id and company. */
    static JsonObject login(JsonObject user, String action) {
        user.addProperty("token", UUID.randomUUID().toString());
        JsonObject data = new JsonObject();
        data.add("token", user.get("token"));
        data.add("id", user.get("id"));
        data.add("name", user.get("com_name"));
        data.addProperty("action", action);
        data.addProperty("redirect_url", "");
        data.addProperty("is_show_industry_chain", false);
        return data;
    }
}
