// Stand-in back end: the account security endpoints: security questions (set, check, reset a password by them), checking an SMS code, the login and payment phones, the WeChat binding, and the privacy pages (personal data collected, login places, export by e-mail).
package com.evdania.ddshop.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.UUID;

/**
 * The questions are "security_questions" ({id, keys}); a user keeps his answers in "securities"
 * ([{id, answer}]). A password reset by the questions goes: checkUserName (is_register 0) gives a
 * one-time "reset_token", checkSecurity checks the answers with it, resetPassword sets the
 * password of that user once. Login places are "login_ips" ({user_id, ip_address, days_ago});
 * the personal data items are "privacy_collect_items" (a user field or a collection they count).
 */
class SecurityEndpoints implements ShopServer.Part {

    @Override
    public void register(ShopServer server) {
        server.on("v3/security/index", request -> request.store.list("security_questions"));
        server.on("v3/security/checkSecurity", request -> {
            JsonObject user = request.token == null ? null : request.store.find("users", "reset_token", request.token);
            if (user == null || !request.required("user_name").equals(user.get("user_name").getAsString())) {
                throw new ApiError(403, "请重新验证用户名");
            }
            checkAnswers(request, user);
            user.remove("reset_token");
            user.addProperty("reset_allowed", true);
            JsonObject data = new JsonObject();
            data.add("user_id", user.get("id"));
            return data;
        });
        server.on("v3/security/resetPassword", request -> {
            JsonObject user = request.store.find("users", "id", request.required("user_id"));
            if (user == null || !user.has("reset_allowed")) throw new ApiError(403, "请先回答密保问题");
            String password = Passwords.decrypt(request.required("password"));
            if (!password.equals(Passwords.decrypt(request.required("confirm_password")))) throw new ApiError(1005, "两次输入的密码不一致");
            if (password.length() < SettingEndpoints.PASSWORD_MIN_LEN || password.length() > SettingEndpoints.PASSWORD_MAX_LEN) {
                throw new ApiError(1005, "密码长度为" + SettingEndpoints.PASSWORD_MIN_LEN + "-" + SettingEndpoints.PASSWORD_MAX_LEN + "位");
            }
            user.remove("reset_allowed");
            user.addProperty("password_md5", Passwords.md5(password));
            return null;
        });
        server.on("v3/security/check_user_security", request -> {
            JsonObject user = request.user();
            if (user.has("securities")) checkAnswers(request, user);
            user.addProperty("security_checked", true);
            return null;
        });
        server.on("v3/security/update_security", request -> {
            JsonObject user = request.user();
            if (!user.has("security_checked")) throw new ApiError(403, "请先验证原密保问题");
            JsonArray securities = JsonParser.parseString(request.required("securities")).getAsJsonArray();
            if (securities.size() != 2) throw new ApiError(422, "请设置两个密保问题");
            for (JsonElement security : securities) {
                if (request.store.find("security_questions", "id", security.getAsJsonObject().get("id").getAsString()) == null) {
                    throw new ApiError(422, "密保问题不存在");
                }
            }
            user.add("securities", securities);
            user.remove("security_checked");
            return new ShopServer.Said("密保问题设置成功");
        });
        server.on("v3/user/checkCode", request -> {
            JsonObject user = request.user();
            String phone = request.required("mobile_phone");
            if (!phone.equals(field(user, "mobile_phone")) && !phone.equals(field(user, "pay_phone"))) throw new ApiError(422, "手机号不是您绑定的手机号");
            AccountEndpoints.useCode(request, phone);
            return null;
        });
        server.on("v3/bind/phone", request -> {
            JsonObject user = request.user();
            String phone = request.required("phone");
            JsonObject other = request.store.find("users", "mobile_phone", phone);
            if (other != null && other != user) throw new ApiError(1001, "该手机号已被其他账号绑定");
            AccountEndpoints.useCode(request, phone);
            user.addProperty("mobile_phone", phone);
            if (request.param("national_code") != null) user.addProperty("national_code", request.param("national_code"));
            return null;
        });
        server.on("v3/pay/phone", request -> {
            JsonObject user = request.user();
            String phone = request.required("phone");
            AccountEndpoints.useCode(request, phone);
            user.addProperty("pay_phone", phone);
            return null;
        });
        server.on("v3/appWehcatBind", request -> {
            JsonObject user = request.user();
            String unionid = request.required("unionid");
            JsonObject other = request.store.find("users", "wechat_unionid", unionid);
            if (other != null && other != user) throw new ApiError(1009, "该微信已绑定其他账号");
            user.addProperty("wechat_unionid", unionid);
            user.addProperty("app_wechat_nickname", request.param("nickname"));
            return null;
        });
        server.on("v3/set/removeBind", request -> {
            JsonObject user = request.user();
            if (!user.has("wechat_unionid")) throw new ApiError(1010, "未绑定微信");
            user.remove("wechat_unionid");
            user.remove("app_wechat_nickname");
            return null;
        });
        server.on("v4/privacy_collection/verifyCode", request -> {
            JsonObject user = request.user();
            String phone = request.required("phone");
            if (!phone.equals(field(user, "mobile_phone"))) throw new ApiError(422, "手机号不是您绑定的手机号");
            AccountEndpoints.useCode(request, phone);
            return null;
        });
        server.on("v4/privacy_collection/getUserCollectData", request -> {
            JsonObject user = request.user();
            String type = request.required("type");
            JsonArray items = new JsonArray();
            for (JsonElement element : request.store.list("privacy_collect_items")) {
                JsonObject item = element.getAsJsonObject().deepCopy();
                if (!type.equals(item.get("type").getAsString())) continue;
                int number = 0;
                if (item.has("field")) {
                    number = field(user, item.get("field").getAsString()).isEmpty() ? 0 : 1;
                } else if (item.has("collection")) {
                    for (JsonElement entry : request.store.list(item.get("collection").getAsString())) {
                        JsonElement owner = entry.getAsJsonObject().get("user_id");
                        if (owner != null && owner.getAsString().equals(user.get("id").getAsString())) number++;
                    }
                }
                item.addProperty("number", String.valueOf(number));
                items.add(item);
            }
            return items;
        });
        server.on("v4/privacy_collection/getUserIpData", request -> {
            JsonObject user = request.user();
            String timeType = request.required("time_type");
            int days = "1".equals(timeType) ? 7 : "2".equals(timeType) ? 90 : 365;
            JsonArray places = new JsonArray();
            for (JsonElement element : request.store.list("login_ips")) {
                JsonObject login = element.getAsJsonObject();
                if (!login.get("user_id").getAsString().equals(user.get("id").getAsString()) || login.get("days_ago").getAsInt() > days) continue;
                JsonObject place = null;
                for (JsonElement p : places) {
                    if (p.getAsJsonObject().get("ip_address").getAsString().equals(login.get("ip_address").getAsString())) place = p.getAsJsonObject();
                }
                if (place == null) {
                    place = new JsonObject();
                    place.add("ip_address", login.get("ip_address"));
                    place.addProperty("number", "0");
                    places.add(place);
                }
                place.addProperty("number", String.valueOf(place.get("number").getAsInt() + 1));
            }
            return places;
        });
        server.on("v4/privacy_collection/userInfoDownload", request -> {
            JsonObject user = request.user();
            String email = request.required("email");
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[a-zA-Z]{2,6}")) throw new ApiError(422, "邮箱格式不正确");
            JsonObject export = new JsonObject();
            export.add("user_id", user.get("id"));
            export.addProperty("email", email);
            request.store.list("info_downloads").add(export);
            return null;
        });
    }

    /** checkUserName for a forgotten password: the named user gets a one-time token for checkSecurity. */
    static JsonObject resetToken(ApiRequest request, String userName) throws ApiError {
        JsonObject user = request.store.find("users", "user_name", userName);
        if (user == null) throw new ApiError(1012, "用户名不存在");
        if (!user.has("securities")) throw new ApiError(1013, "该账号未设置密保问题");
        user.addProperty("reset_token", UUID.randomUUID().toString());
        JsonObject data = new JsonObject();
        data.add("token", user.get("reset_token"));
        data.add("id", user.get("id"));
        return data;
    }

    /** The two answers of the request must be the user's answers to the two questions named. */
    private static void checkAnswers(ApiRequest request, JsonObject user) throws ApiError {
        String[][] asked = {{request.required("security_one"), request.required("answer_one")},
                {request.required("security_two"), request.required("answer_two")}};
        if (!user.has("securities")) throw new ApiError(1013, "该账号未设置密保问题");
        for (String[] pair : asked) {
            boolean right = false;
            for (JsonElement security : user.getAsJsonArray("securities")) {
                JsonObject s = security.getAsJsonObject();
                right |= pair[0].equals(s.get("id").getAsString()) && pair[1].equals(s.get("answer").getAsString());
            }
            if (!right) throw new ApiError(1014, "密保问题答案错误");
        }
    }

    private static String field(JsonObject user, String name) {
        JsonElement value = user.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }
}
