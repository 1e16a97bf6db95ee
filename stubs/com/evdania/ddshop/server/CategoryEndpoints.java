// Stand-in back end: the category tab's endpoints: the three-level category tree under a category and the search bar's keywords.
package com.evdania.ddshop.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Categories are "categories" (cat_id, parent_id, name, logo, type); v4/cate?id= answers the
 * category's name and its children, each with theirs, three levels deep. An unknown id is code
 * 3004, which the app shows as its empty view. The keywords are "search_hot_keywords".
 */
class CategoryEndpoints implements ShopServer.Part {
    @Override
    public void register(ShopServer server) {
        server.on("v4/cate", request -> {
            String id = request.param("id");
            if (id == null || id.isEmpty()) id = HomeEndpoints.ROOT_CATEGORY;
            JsonObject category = request.store.find("categories", "cat_id", id);
            if (category == null) throw new ApiError(3004, "分类不存在");
            JsonObject result = new JsonObject();
            result.add("name", category.get("name"));
            result.add("cate_data", tree(request.store, id, 3));
            return result;
        });
        server.on("v4/home/nav", request -> {
            JsonArray items = new JsonArray();
            for (JsonElement keyword : request.store.list("search_hot_keywords")) {
                JsonObject item = new JsonObject();
                item.add("keywords", keyword);
                items.add(item);
            }
            JsonObject search = new JsonObject();
            search.add("items", items);
            JsonObject result = new JsonObject();
            result.add("search_data", search);
            return result;
        });
    }

    /** The children of the category as CateThreeLevelBean, down to the given depth. */
    static JsonArray tree(Store store, String parentId, int depth) {
        JsonArray result = new JsonArray();
        for (JsonObject c : HomeEndpoints.children(store, parentId)) {
            JsonObject bean = new JsonObject();
            bean.add("cat_id", c.get("cat_id"));
            bean.add("name", c.get("name"));
            bean.add("logo", c.get("logo"));
            bean.add("type", c.get("type"));
            bean.addProperty("brand_id", "");
            bean.addProperty("selected", false);
            bean.add("children", depth > 1 ? tree(store, HomeEndpoints.str(c, "cat_id"), depth - 1) : new JsonArray());
            result.add(bean);
        }
        return result;
    }
}
