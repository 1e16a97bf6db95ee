// Stand-in back end: the settings endpoints: the user's profile fields (portrait, position, industry chain, company type, products of interest), register step two (positions, name, password), passwords (rule, login, reset), message push switches, feedback, the app's latest version.
package com.evdania.ddshop.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * Profile edits change the logged-in user in "users", so v3/set/getinfo shows them. Push switches
 * are kept per user under "push_settings" (alias to "1"/"0"); feedback goes to "feedbacks".
 * Passwords come RSA-encrypted (Passwords) and are kept as their MD5 in the user's "password_md5".
 * The choices of the profile come from "positions", "industrial_chains" (groups with their
 * "selves"), "company_types" and "interest_products"; the user keeps the chosen ids. The app's
 * releases are "app_versions", the last one the newest.
 */
class SettingEndpoints implements ShopServer.Part {

    /** The length rule the register and password screens check before they submit. */
    static final int PASSWORD_MIN_LEN = 6;
    static final int PASSWORD_MAX_LEN = 20;

    @Override
    public void register(ShopServer server) {
        System.setProperty(Passwords.PROPERTY, Passwords.publicKey());
        server.on("v3/set/nickname", request -> set(request, "nickname", "nickname"));
        server.on("v3/set/user", request -> {
            checkNameFree(request, request.user(), request.required("user_name"));
            return set(request, "user_name", "user_name");
        });
        server.on("v3/set/userOther/contacts", request -> set(request, "contact", "contacts"));
        server.on("v3/set/userOther/department", request -> set(request, "department_name", "department_name"));
        server.on("v3/set/user_company_name", request -> set(request, "user_company_name", "com_name"));
        server.on("v3/set/portrait", request -> set(request, "portrait", "portrait"));
        server.on("v3/set/userPosition/init", request -> request.store.list("positions"));
        server.on("v3/set/userPosition/update", request -> {
            String value = request.required("position");
            if (request.store.find("positions", "value", value) == null) throw new ApiError(422, "职位不存在");
            request.user().addProperty("position", value);
            return null;
        });
        server.on("v3/industrialChain/index", request -> request.store.list("industrial_chains"));
        server.on("v3/industrialChain/update", request -> choose(request, "industrial_chains", "industrial_chain_id"));
        server.on("v3/industrialChain/store", request -> {
            JsonObject user = request.user();
            String ids = request.required("industrial_chain_ids");
            for (String id : ids.split(",")) {
                if (chosen(request, "industrial_chains", id.trim()) == null) throw new ApiError(422, "产业链不存在");
            }
            user.addProperty("industrial_chain_id", ids.split(",")[0].trim());
            user.addProperty("industrial_chain_ids", ids);
            return new ShopServer.Said("保存成功");
        });
        server.on("v3/companyType/index", request -> request.store.list("company_types"));
        server.on("v3/companyType/update", request -> choose(request, "company_types", "company_type_id"));
        server.on("v3/interestProduct/index", request -> request.store.list("interest_products"));
        server.on("v3/interestProduct/update", request -> {
            JsonObject user = request.user();
            String ids = request.param("interest_product_ids");
            for (String id : ids == null || ids.isEmpty() ? new String[0] : ids.split(",")) {
                if (request.store.find("interest_products", "id", id.trim()) == null) throw new ApiError(422, "产品不存在");
            }
            user.addProperty("interest_product_ids", ids == null ? "" : ids);
            return new ShopServer.Said("保存成功");
        });
        server.on("v3/app/version", request -> {
            JsonArray versions = request.store.list("app_versions");
            return versions.size() == 0 ? null : versions.get(versions.size() - 1);
        });
        server.on("v3/user/passwordRule", request -> {
            JsonObject rule = new JsonObject();
            rule.addProperty("min_len", PASSWORD_MIN_LEN);
            rule.addProperty("max_len", PASSWORD_MAX_LEN);
            rule.addProperty("err_msg", "密码长度为" + PASSWORD_MIN_LEN + "-" + PASSWORD_MAX_LEN + "位");
            JsonObject data = new JsonObject();
            data.add("config", rule);
            return data;
        });
        server.on("v3/user/passwordVerify", request -> {
            checkRule(Passwords.decrypt(request.required("password")));
            return null;
        });
        server.on("v3/register/init", request -> request.store.list("positions"));
        server.on("v3/register/checkUserName", request -> {
            if ("0".equals(request.param("is_register"))) return SecurityEndpoints.resetToken(request, request.required("user_name"));
            JsonObject user = request.user();
            checkNameFree(request, user, request.required("user_name"));
            JsonObject data = new JsonObject();
            data.add("token", user.get("token"));
            data.add("id", user.get("id"));
            return data;
        });
        server.on("v3/register/security", request -> {
            JsonObject user = request.user();
            String name = request.required("user_name");
            checkNameFree(request, user, name);
            String password = newPassword(request, "password", "password_confirmation");
            user.addProperty("user_name", name);
            user.addProperty("password_md5", Passwords.md5(password));
            user.addProperty("com_name", request.param("company_name"));
            user.addProperty("contacts", request.param("contacts"));
            user.addProperty("department_name", request.param("department_name"));
            user.addProperty("position", request.param("position"));
            user.addProperty("parent_id", request.param("parent_id"));
            String security = request.param("security");
            if (security != null) user.add("securities", JsonParser.parseString(security));
            return AccountEndpoints.login(request, user, "register");
        });
        server.on("v3/user/login", request -> {
            String account = request.required("user_name");
            JsonObject user = request.store.find("users", "user_name", account);
            if (user == null) user = request.store.find("users", "mobile_phone", account);
            String md5 = Passwords.decrypt(request.required("password"));
            if (user == null || !user.has("password_md5") || !user.get("password_md5").getAsString().equalsIgnoreCase(md5)) {
                throw new ApiError(1004, "账号或密码错误");
            }
            return AccountEndpoints.login(request, user, "login");
        });
        server.on("v3/user/password", request -> {
            String phone = request.required("mobile_phone");
            JsonObject user = request.store.find("users", "mobile_phone", phone);
            if (user == null) throw new ApiError(1012, "该手机号未注册");
            String password = newPassword(request, "password", "password_confirmation");
            AccountEndpoints.useCode(request, phone);
            user.addProperty("password_md5", Passwords.md5(password));
            return null;
        });
        server.on("v4/push/set", request -> {
            JsonObject user = request.user();
            String value = request.required("value");
            if (!"1".equals(value) && !"0".equals(value)) throw new ApiError(422, "参数错误 value");
            if (!user.has("push_settings")) user.add("push_settings", new JsonObject());
            user.getAsJsonObject("push_settings").addProperty(request.required("alias"), value);
            return null;
        });
        server.on("v3/feedback/store", request -> {
            JsonObject user = request.user();
            JsonObject feedback = new JsonObject();
            feedback.add("user_id", user.get("id"));
            feedback.addProperty("msg_content", request.required("msg_content"));
            feedback.addProperty("mobile_phone", request.param("mobile_phone"));
            String images = request.param("message_img");
            if (images != null) feedback.add("message_img", JsonParser.parseString(images));
            request.store.list("feedbacks").add(feedback);
            return null;
        });
    }

    /** A user name that another user has is refused. */
    private static void checkNameFree(ApiRequest request, JsonObject user, String name) throws ApiError {
        JsonObject other = request.store.find("users", "user_name", name);
        if (other != null && other != user) throw new ApiError(1002, "该用户名已存在");
    }

    /** The new password of two encrypted fields that must agree and keep the length rule. */
    private static String newPassword(ApiRequest request, String field, String confirmField) throws ApiError {
        String password = Passwords.decrypt(request.required(field));
        if (!password.equals(Passwords.decrypt(request.required(confirmField)))) throw new ApiError(1005, "两次输入的密码不一致");
        checkRule(password);
        return password;
    }

    private static void checkRule(String password) throws ApiError {
        if (password.length() < PASSWORD_MIN_LEN || password.length() > PASSWORD_MAX_LEN) {
            throw new ApiError(1005, "密码长度为" + PASSWORD_MIN_LEN + "-" + PASSWORD_MAX_LEN + "位");
        }
    }

    /** The user's position as {label, value}, or null. */
    static JsonElement position(ApiRequest request, JsonObject user) {
        JsonElement value = user.get("position");
        return value == null || value.isJsonNull() ? null : request.store.find("positions", "value", value.getAsString());
    }

    /** The entry (or a group's child, in "selves") of the collection whose id the user keeps in field, or null. */
    static JsonElement named(ApiRequest request, String collection, JsonObject user, String field) {
        JsonElement id = user.get(field);
        return id == null ? null : chosen(request, collection, id.getAsString());
    }

    static JsonObject chosen(ApiRequest request, String collection, String id) {
        JsonObject item = request.store.find(collection, "id", id);
        if (item != null) return item;
        for (JsonElement group : request.store.list(collection)) {
            JsonElement selves = group.getAsJsonObject().get("selves");
            if (selves == null) continue;
            for (JsonElement child : selves.getAsJsonArray()) {
                if (id.equals(child.getAsJsonObject().get("id").getAsString())) return child.getAsJsonObject();
            }
        }
        return null;
    }

    /** The products of interest the user chose. */
    static JsonArray interestProducts(ApiRequest request, JsonObject user) {
        JsonArray products = new JsonArray();
        JsonElement ids = user.get("interest_product_ids");
        if (ids == null || ids.getAsString().isEmpty()) return products;
        for (String id : ids.getAsString().split(",")) {
            JsonObject product = request.store.find("interest_products", "id", id.trim());
            if (product != null) products.add(product);
        }
        return products;
    }

    /** Keeps the id (a required parameter named as the field) of an entry of the collection. */
    private static Object choose(ApiRequest request, String collection, String field) throws ApiError {
        String id = request.required(field);
        if (chosen(request, collection, id) == null) throw new ApiError(422, "选项不存在");
        request.user().addProperty(field, id);
        return new ShopServer.Said("修改成功");
    }

    /** Sets one field of the logged-in user from a required parameter. */
    private static Object set(ApiRequest request, String param, String field) throws ApiError {
        request.user().addProperty(field, request.required(param));
        return null;
    }
}
