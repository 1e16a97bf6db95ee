// Stand-in back end: the trial centre endpoints: the page (title, banners, share data), the paged and searchable list of trial goods, and the apply check.
package com.evdania.ddshop.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The page lives in "trial_center", the goods in "trial_goods". A goods item with "stock" 0 has no
 * trial places left; only a logged-in user may apply.
 */
class TrialEndpoints implements ShopServer.Part {

    private static final int PAGE_SIZE = 10;

    @Override
    public void register(ShopServer server) {
        server.on("v3/try/index", request -> request.store.object("trial_center"));
        server.on("v3/try/load", request -> {
            String keywords = request.param("keywords");
            JsonArray found = new JsonArray();
            for (JsonElement e : request.store.list("trial_goods")) {
                JsonObject goods = e.getAsJsonObject();
                if (keywords == null || keywords.isEmpty() || goods.get("goods_name").getAsString().contains(keywords)) {
                    found.add(goods);
                }
            }
            String pageParam = request.param("page");
            int page = pageParam != null && pageParam.matches("\\d{1,6}") ? Math.max(1, Integer.parseInt(pageParam)) : 1;
            JsonArray data = new JsonArray();
            for (int i = (page - 1) * PAGE_SIZE; i < Math.min(found.size(), page * PAGE_SIZE); i++) {
                data.add(found.get(i));
            }
            JsonObject result = new JsonObject();
            result.addProperty("last_page", Math.max(1, (found.size() + PAGE_SIZE - 1) / PAGE_SIZE));
            result.add("data", data);
            return result;
        });
        server.on("v3/try/check", request -> {
            request.user();
            JsonObject goods = request.store.find("trial_goods", "goods_id", request.required("goods_id"));
            if (goods == null) throw new ApiError(404, "试用商品不存在");
            if (goods.has("stock") && goods.get("stock").getAsInt() <= 0) throw new ApiError(400, "试用名额已领完");
            return null;
        });
    }
}
