// Stand-in back end: supply listings of the inquiry hall: the supply categories, the publisher's company, publishing (or editing) a listing, the public list and detail, the user's own listings, showing or hiding one, and its share poster.
package com.evdania.ddshop.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

/**
 * Listings live in "supplies"; each keeps its publisher ("user_id"), "is_show" (1 shown in the hall, 0 hidden)
 * and its pictures as one comma-separated "goods_images"; a listing published again (edited) is shown again. The
 * hall's list finds listings whose goods name, brand or company holds "keywords". Categories are "supply_categories" (cat_id, cat_name).
 * A reply that only carries a message for the app to show is sent as ApiError with code 200.
 */
class SupplyEndpoints implements ShopServer.Part {

    private static final int PAGE_SIZE = 10;
    private static final String[] FIELDS = {"cat_id", "company_name", "contact", "phone", "goods_name", "brand", "goods_sn",
            "goods_number", "shop_price", "unit", "desc", "province", "city", "district", "delivery_warehouse", "goods_images"};
    private static final String[] REQUIRED = {"cat_id", "company_name", "contact", "phone", "goods_name", "goods_number", "shop_price", "unit", "goods_images"};

    @Override
    public void register(ShopServer server) {
        server.on("v3/supply/get_category", request -> request.store.list("supply_categories"));
        server.on("v3/supply/company", request -> {
            JsonObject company = new JsonObject();
            company.addProperty("com_name", QuoteEndpoints.text(request.user(), "com_name"));
            return company;
        });
        server.on("v3/supply/store", request -> {
            JsonObject user = request.user();
            for (String field : REQUIRED) request.required(field);
            if (category(request.store, request.param("cat_id")) == null) throw new ApiError(422, "商品分类不存在");
            JsonObject supply;
            String id = request.param("id");
            if (id != null && !id.isEmpty()) {
                supply = own(request, id);
            } else {
                JsonArray all = request.store.list("supplies");
                supply = new JsonObject();
                supply.addProperty("id", String.valueOf(all.size() + 1));
                supply.addProperty("user_id", user.get("id").getAsString());
                supply.addProperty("created_at", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
                supply.addProperty("exp_time", LocalDate.now().plusDays(30).toString());
                all.add(supply);
            }
            for (String field : FIELDS) supply.addProperty(field, QuoteEndpoints.text(request, field));
            supply.addProperty("is_show", "1");
            throw new ApiError(200, "发布成功");
        });
        server.on("v3/supply/show", request -> {
            JsonObject supply = own(request, request.required("id")).deepCopy();
            supply.addProperty("cat_name", QuoteEndpoints.text(category(request.store, supply.get("cat_id").getAsString()), "cat_name"));
            return supply;
        });
        server.on("v3/supply/index", request -> {
            String keywords = QuoteEndpoints.text(request, "keywords");
            JsonArray found = new JsonArray();
            for (JsonElement e : request.store.list("supplies")) {
                JsonObject supply = e.getAsJsonObject();
                boolean named = (supply.get("goods_name").getAsString() + " " + QuoteEndpoints.text(supply, "brand") + " " + QuoteEndpoints.text(supply, "company_name")).contains(keywords);
                if ("1".equals(supply.get("is_show").getAsString()) && named) found.add(row(request.store, supply));
            }
            return page(found, request.param("page"));
        });
        server.on("v3/supply/my", request -> {
            String userId = request.user().get("id").getAsString();
            JsonArray found = new JsonArray();
            for (JsonElement e : request.store.list("supplies")) {
                if (userId.equals(e.getAsJsonObject().get("user_id").getAsString())) found.add(row(request.store, e.getAsJsonObject()));
            }
            return page(found, request.param("page"));
        });
        server.on("v3/supply/detail", request -> {
            JsonObject supply = request.store.find("supplies", "id", request.required("id"));
            if (supply == null || !"1".equals(supply.get("is_show").getAsString())) throw new ApiError(404, "供应不存在");
            JsonObject detail = row(request.store, supply);
            JsonArray images = new JsonArray();
            for (String image : supply.get("goods_images").getAsString().split(",")) if (!image.isEmpty()) images.add(image);
            detail.add("goods_images", images);
            JsonObject share = new JsonObject();
            share.addProperty("title", supply.get("goods_name").getAsString());
            share.addProperty("description", supply.get("desc").getAsString());
            share.addProperty("share_url", "shopbrandapp://app/supply_show_details?id=" + supply.get("id").getAsString());
            detail.add("share_data", share);
            return detail;
        });
        server.on("v3/supply/change", request -> {
            JsonObject supply = own(request, request.required("id"));
            boolean shown = "1".equals(supply.get("is_show").getAsString());
            supply.addProperty("is_show", shown ? "0" : "1");
            throw new ApiError(200, shown ? "已下架" : "已上架");
        });
        server.on("v3/supply/get_poster", request -> {
            JsonObject supply = request.store.find("supplies", "id", request.required("id"));
            if (supply == null) throw new ApiError(404, "供应不存在");
            JsonObject poster = new JsonObject();
            String images = supply.get("goods_images").getAsString();
            poster.addProperty("img", images.split(",")[0]);
            return poster;
        });
    }

    /** A listing as the lists show it: with its category and its publisher's portrait. */
    private static JsonObject row(Store store, JsonObject supply) {
        JsonObject row = supply.deepCopy();
        JsonObject category = category(store, supply.get("cat_id").getAsString());
        row.add("category", category == null ? new JsonObject() : category);
        JsonObject user = new JsonObject();
        user.addProperty("portrait", QuoteEndpoints.text(store.find("users", "id", supply.get("user_id").getAsString()), "portrait"));
        row.add("user", user);
        return row;
    }

    private static JsonObject category(Store store, String catId) {
        return store.find("supply_categories", "cat_id", catId);
    }

    /** The logged-in user's own listing. */
    private static JsonObject own(ApiRequest request, String id) throws ApiError {
        JsonObject user = request.user();
        JsonObject supply = request.store.find("supplies", "id", id);
        if (supply == null || !supply.get("user_id").getAsString().equals(user.get("id").getAsString())) throw new ApiError(404, "供应不存在");
        return supply;
    }

    private static JsonObject page(JsonArray found, String pageParam) {
        int page = pageParam != null && pageParam.matches("\\d{1,6}") ? Math.max(1, Integer.parseInt(pageParam)) : 1;
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(found.size(), page * PAGE_SIZE); i++) data.add(found.get(i));
        JsonObject result = new JsonObject();
        result.addProperty("per_page", PAGE_SIZE);
        result.add("data", data);
        return result;
    }
}
