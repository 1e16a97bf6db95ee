// Stand-in back end: the server-built public pages and the category side panels they open.
package com.evdania.ddshop.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The public pages are "public_pages" (id, name, content modules, is_last_recommend); a
 * recommend_cat_or_center module's first category and its goods are filled from "goods" at each
 * request, and v4/public/recommend pages on through a category's goods. v4/cate_tree answers a
 * category's tree, v4/zixun_cate the news categories.
 */
class PublicEndpoints implements ShopServer.Part {

    @Override
    public void register(ShopServer server) {
        server.on("v4/public", request -> {
            JsonObject page = page(request).deepCopy();
            for (JsonElement e : page.getAsJsonArray("content")) {
                JsonObject module = e.getAsJsonObject();
                if (!"recommend_cat_or_center".equals(HomeEndpoints.str(module, "component_name"))) continue;
                JsonObject data = module.getAsJsonObject("data");
                String catId = HomeEndpoints.str(data.getAsJsonArray("cat").get(0).getAsJsonObject(), "cat_id");
                JsonObject first = HomeEndpoints.recommendPage(request.store, catId, 1, module.get("per_page").getAsInt());
                data.add("goods", first.get("goods_data"));
                data.add("no_last_page", first.get("no_last_page"));
            }
            return page;
        });
        server.on("v4/public/recommend", request -> {
            JsonObject page = page(request);
            for (JsonElement e : page.getAsJsonArray("content")) {
                JsonObject module = e.getAsJsonObject();
                if (!"recommend_cat_or_center".equals(HomeEndpoints.str(module, "component_name"))) continue;
                String catId = request.param("cat_id");
                if (catId == null || catId.isEmpty()) catId = HomeEndpoints.str(module.getAsJsonObject("data").getAsJsonArray("cat").get(0).getAsJsonObject(), "cat_id");
                return HomeEndpoints.recommendPage(request.store, catId, HomeEndpoints.number(request.param("page"), 1), module.get("per_page").getAsInt());
            }
            throw new ApiError(404, "该页面没有推荐");
        });
        server.on("v4/cate_tree", request -> {
            String id = request.param("cate_id");
            if (id == null || id.isEmpty()) id = HomeEndpoints.ROOT_CATEGORY;
            if (request.store.find("categories", "cat_id", id) == null) throw new ApiError(3004, "分类不存在");
            return CategoryEndpoints.tree(request.store, id, 3);
        });
        server.on("v4/zixun_cate", request -> {
            JsonObject news = request.store.object("news");
            String h5 = HomeEndpoints.str(request.store.object("config"), "h5_url");
            JsonArray result = new JsonArray();
            for (JsonElement e : news.getAsJsonArray("categories")) {
                JsonObject c = e.getAsJsonObject();
                if (c.get("parent_id").getAsInt() != 0) continue;
                JsonArray children = new JsonArray();
                for (JsonElement s : news.getAsJsonArray("categories")) {
                    JsonObject sub = s.getAsJsonObject();
                    if (sub.get("parent_id").getAsInt() == c.get("cat_id").getAsInt()) children.add(cate(sub, h5, new JsonArray()));
                }
                result.add(cate(c, h5, children));
            }
            return result;
        });
    }

    private static JsonObject cate(JsonObject c, String h5, JsonArray children) {
        JsonObject bean = new JsonObject();
        bean.add("name", c.get("cat_name"));
        bean.addProperty("icon", "");
        bean.addProperty("url_h5", h5 + "/news?cat_id=" + c.get("cat_id").getAsString());
        bean.add("all_children", children);
        return bean;
    }

    private static JsonObject page(ApiRequest request) throws ApiError {
        JsonObject page = request.store.find("public_pages", "id", request.required("id"));
        if (page == null) throw new ApiError(404, "页面不存在");
        return page;
    }
}
