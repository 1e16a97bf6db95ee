// Stand-in back end: OEM listings: the public lists of the two kinds, publishing (or editing) one, one's details for editing, and the user's own listings.
package com.evdania.ddshop.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Listings live in "oems": type 1 a manufacturer offering OEM production (manufactor, support_content,
 * rangese, production_line, number, brand), type 2 a demand for it (demand_content); both with
 * contact_person and telephone, and the publisher's "user_id".
 */
class OemEndpoints implements ShopServer.Part {

    private static final int PAGE_SIZE = 10;
    private static final String[] TYPE_1 = {"manufactor", "support_content", "rangese", "production_line", "number", "brand", "contact_person", "telephone"};
    private static final String[] TYPE_2 = {"demand_content", "contact_person", "telephone"};

    @Override
    public void register(ShopServer server) {
        server.on("v3/oem", request -> {
            String type = type(request);
            JsonArray found = new JsonArray();
            for (JsonElement e : request.store.list("oems")) {
                if (type.equals(e.getAsJsonObject().get("type").getAsString())) found.add(e);
            }
            int page = page(request);
            JsonObject pagination = new JsonObject();
            pagination.addProperty("total_pages", Math.max(1, (found.size() + PAGE_SIZE - 1) / PAGE_SIZE));
            JsonObject meta = new JsonObject();
            meta.add("pagination", pagination);
            JsonObject result = new JsonObject();
            result.addProperty("page_title", "OEM");
            result.add("meta", meta);
            result.add("data", slice(found, page));
            return result;
        });
        server.on("v3/oem/store", request -> {
            JsonObject user = request.user();
            String type = type(request);
            String[] fields = type.equals("1") ? TYPE_1 : TYPE_2;
            for (String field : fields) request.required(field);
            if (request.param("contact_person").length() > 30) throw new ApiError(422, "联系人姓名不能超过30个字符");
            JsonObject oem;
            String id = request.param("id");
            if (id != null && !id.isEmpty()) {
                oem = own(request, id);
            } else {
                JsonArray all = request.store.list("oems");
                oem = new JsonObject();
                oem.addProperty("id", String.valueOf(all.size() + 1));
                oem.addProperty("user_id", user.get("id").getAsString());
                all.add(oem);
            }
            oem.addProperty("type", type);
            for (String field : fields) oem.addProperty(field, request.param(field));
            return null;
        });
        server.on("v3/oem/show", request -> own(request, request.required("id")));
        server.on("v3/oem/my_list", request -> {
            String userId = request.user().get("id").getAsString();
            String type = type(request);
            JsonArray found = new JsonArray();
            for (JsonElement e : request.store.list("oems")) {
                JsonObject oem = e.getAsJsonObject();
                if (type.equals(oem.get("type").getAsString()) && userId.equals(oem.get("user_id").getAsString())) found.add(oem);
            }
            return new ShopServer.Paged(slice(found, page(request)), PAGE_SIZE, Math.max(1, (found.size() + PAGE_SIZE - 1) / PAGE_SIZE));
        });
    }

    private static String type(ApiRequest request) throws ApiError {
        String type = request.required("type");
        if (!type.equals("1") && !type.equals("2")) throw new ApiError(422, "类型有误");
        return type;
    }

    private static int page(ApiRequest request) {
        String page = request.param("page");
        return page != null && page.matches("\\d{1,6}") ? Math.max(1, Integer.parseInt(page)) : 1;
    }

    private static JsonArray slice(JsonArray found, int page) {
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(found.size(), page * PAGE_SIZE); i++) data.add(found.get(i));
        return data;
    }

    /** The logged-in user's own listing. */
    private static JsonObject own(ApiRequest request, String id) throws ApiError {
        JsonObject user = request.user();
        JsonObject oem = request.store.find("oems", "id", id);
        if (oem == null || !oem.get("user_id").getAsString().equals(user.get("id").getAsString())) throw new ApiError(404, "信息不存在");
        return oem;
    }
}
