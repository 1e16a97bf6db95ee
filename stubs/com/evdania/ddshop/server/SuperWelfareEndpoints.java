// Stand-in back end: a live room's super welfare, a prize draw at the end of a countdown: viewers with a bound phone join it once, the draw picks the winners, a winner leaves the address the prize goes to. v3/room/superWelfare/join and v3/room/superWelfare/draw are paths the code names nowhere: the unpublished live module's join and the room chat's draw result.
package com.evdania.ddshop.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * A room's super welfare is the first of "live_super_welfares" of its alias (id, alias, title, thumb: the prize's
 * image, rules, number: how many win, countdown: seconds to the draw, status "1" open, "200" drawn, users: the
 * winners once drawn). Who joined is in "live_super_welfare_joins" (id, user_id), in the order they joined; the
 * draw gives the prizes to the first number of them. A winner's address goes into "live_super_welfare_addresses"
 * (id, user_id, consignee, phone, address), one a winner.
 */
class SuperWelfareEndpoints implements ShopServer.Part {

    @Override
    public void register(ShopServer server) {
        server.on("v3/room/superWelfare/join", request -> {
            JsonObject user = request.user();
            JsonObject welfare = welfare(request, request.required("id"));
            if ("200".equals(welfare.get("status").getAsString())) throw new ApiError(4004, "福袋已开奖");
            if (!user.has("mobile_phone")) throw new ApiError(1002, "请先绑定手机号再参与");
            if (joined(request, welfare, user)) throw new ApiError(4004, "您已参与过该福袋");
            JsonObject join = new JsonObject();
            join.add("id", welfare.get("id"));
            join.add("user_id", user.get("id"));
            request.store.list("live_super_welfare_joins").add(join);
            return new ShopServer.Said("参与成功，开奖后将通知您");
        });
        server.on("v3/room/superWelfare/draw", request -> {
            JsonObject welfare = welfare(request, request.required("id"));
            if (!"200".equals(welfare.get("status").getAsString())) {
                JsonArray users = new JsonArray();
                for (JsonElement e : request.store.list("live_super_welfare_joins")) {
                    JsonObject join = e.getAsJsonObject();
                    if (join.get("id").getAsString().equals(welfare.get("id").getAsString()) && users.size() < welfare.get("number").getAsInt()) users.add(join.get("user_id"));
                }
                welfare.add("users", users);
                welfare.addProperty("status", "200");
            }
            JsonObject result = new JsonObject();
            for (String key : new String[] {"id", "status", "users", "thumb"}) result.add(key, welfare.get(key));
            return result;
        });
        server.on("v3/room/superWelfare/saveAddress", request -> {
            JsonObject user = request.user();
            JsonObject welfare = welfare(request, request.required("room_welfare_id"));
            if (!welfare.has("users") || !welfare.getAsJsonArray("users").contains(user.get("id"))) throw new ApiError(4004, "您未抽中该福袋");
            String phone = request.required("phone");
            if (!phone.matches("1\\d{10}")) throw new ApiError(422, "请输入正确的手机号码");
            JsonObject address = null;
            for (JsonElement e : request.store.list("live_super_welfare_addresses")) {
                JsonObject a = e.getAsJsonObject();
                if (a.get("id").equals(welfare.get("id")) && a.get("user_id").equals(user.get("id"))) address = a;
            }
            if (address == null) {
                address = new JsonObject();
                address.add("id", welfare.get("id"));
                address.add("user_id", user.get("id"));
                request.store.list("live_super_welfare_addresses").add(address);
            }
            address.addProperty("consignee", request.required("consignee"));
            address.addProperty("phone", phone);
            address.addProperty("address", request.required("address"));
            return new ShopServer.Said("提交成功");
        });
    }

    /** The room's super welfare as a viewer sees it (joined: whether the token's user joined it), or null. */
    static JsonObject ofRoom(ApiRequest request, String alias) {
        JsonObject welfare = request.store.find("live_super_welfares", "alias", alias);
        if (welfare == null) return null;
        JsonObject user = request.token == null ? null : request.store.userByToken(request.token);
        JsonObject row = welfare.deepCopy();
        row.addProperty("joined", user != null && joined(request, welfare, user));
        return row;
    }

    private static JsonObject welfare(ApiRequest request, String id) throws ApiError {
        JsonObject welfare = request.store.find("live_super_welfares", "id", id);
        if (welfare == null) throw new ApiError(404, "福袋不存在");
        return welfare;
    }

    private static boolean joined(ApiRequest request, JsonObject welfare, JsonObject user) {
        for (JsonElement e : request.store.list("live_super_welfare_joins")) {
            JsonObject join = e.getAsJsonObject();
            if (join.get("id").getAsString().equals(welfare.get("id").getAsString())
                    && join.get("user_id").getAsString().equals(user.get("id").getAsString())) return true;
        }
        return false;
    }
}
