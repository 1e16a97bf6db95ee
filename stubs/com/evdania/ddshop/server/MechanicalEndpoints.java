// Stand-in back end: machinery supply and demand: the public lists of both kinds, publishing or editing a listing, one's details for editing, the user's own listings and deleting one.
package com.evdania.ddshop.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Listings live in "mechanicals": type 0 a demand for machinery, 1 machinery offered; each with mechanical_type,
 * desc, contact_person, telephone and the publisher's "user_id". Lists answer a page with the total count.
 */
class MechanicalEndpoints implements ShopServer.Part {

    private static final int PAGE_SIZE = 10;
    private static final String[] FIELDS = {"mechanical_type", "desc", "contact_person", "telephone"};

    @Override
    public void register(ShopServer server) {
        server.on("v3/mechanical/list", request -> list(request, null));
        server.on("v3/mechanical/my_list", request -> list(request, request.user().get("id").getAsString()));
        server.on("v3/mechanical/addOrEdit", request -> {
            JsonObject user = request.user();
            String type = request.required("type");
            if (!type.equals("0") && !type.equals("1")) throw new ApiError(422, "类型有误");
            for (String field : FIELDS) request.required(field);
            if (request.param("mechanical_type").length() > 30) throw new ApiError(422, "设备类型不能超过30个字符");
            if (request.param("desc").length() > 100) throw new ApiError(422, "需求信息不能超过100字");
            JsonObject item;
            if ("edit".equals(request.param("action"))) {
                item = own(request, request.required("id"));
            } else {
                JsonArray all = request.store.list("mechanicals");
                item = new JsonObject();
                item.addProperty("id", String.valueOf(all.size() + 1));
                item.addProperty("user_id", user.get("id").getAsString());
                all.add(item);
            }
            item.addProperty("type", Integer.parseInt(type));
            for (String field : FIELDS) item.addProperty(field, request.param(field));
            return null;
        });
        server.on("v3/mechanical/show", request -> own(request, request.required("id")));
        server.on("v3/mechanical/destroy", request -> {
            request.store.list("mechanicals").remove(own(request, request.required("id")));
            throw new ApiError(200, "删除成功");
        });
    }

    /** One page of the listings of the type, of one user when userId is set. */
    private static JsonObject list(ApiRequest request, String userId) throws ApiError {
        String type = request.required("type");
        JsonArray found = new JsonArray();
        for (JsonElement e : request.store.list("mechanicals")) {
            JsonObject item = e.getAsJsonObject();
            if (!type.equals(item.get("type").getAsString())) continue;
            if (userId != null && !userId.equals(item.get("user_id").getAsString())) continue;
            found.add(item);
        }
        String pageParam = request.param("page");
        int page = pageParam != null && pageParam.matches("\\d{1,6}") ? Math.max(1, Integer.parseInt(pageParam)) : 1;
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(found.size(), page * PAGE_SIZE); i++) data.add(found.get(i));
        JsonObject result = new JsonObject();
        result.addProperty("page_title", "机械设备");
        result.add("data", data);
        result.addProperty("total", found.size());
        return result;
    }

    /** The logged-in user's own listing. */
    private static JsonObject own(ApiRequest request, String id) throws ApiError {
        JsonObject user = request.user();
        JsonObject item = request.store.find("mechanicals", "id", id);
        if (item == null || !item.get("user_id").getAsString().equals(user.get("id").getAsString())) throw new ApiError(404, "信息不存在");
        return item;
    }
}
