// Stand-in back end: the order review endpoints: the review form of a received order, storing its reviews, and the user's orders to review and reviews given.
package com.evdania.ddshop.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

/**
 * A received order (order_status "4", see OrderEndpoints) waits for its review; storing the
 * review of every goods keeps them in "comments" (user_id, order_id, goods_id, rank 1 to 5,
 * content, images, is_anonymous, add_time) and the order is done (order_status "6").
 */
class CommentEndpoints implements ShopServer.Part {

    private static final int PAGE_SIZE = 10;

    @Override
    public void register(ShopServer server) {
        server.on("v3/comment/create", request -> {
            JsonObject order = toReview(request);
            JsonObject result = new JsonObject();
            result.add("order_id", order.get("order_id"));
            JsonArray goods = new JsonArray();
            for (JsonElement e : order.getAsJsonArray("goods")) {
                JsonObject item = e.getAsJsonObject();
                JsonObject bean = new JsonObject();
                bean.add("goods_id", item.get("goods_id"));
                bean.add("goods_name", item.get("goods_name"));
                bean.add("image", item.get("goods_thumb"));
                bean.addProperty("content", "");
                bean.add("images", new JsonArray());
                goods.add(bean);
            }
            result.add("goods", goods);
            return result;
        });
        server.on("v3/comment/store", request -> {
            JsonObject user = request.user();
            JsonObject order = toReview(request);
            JsonArray given = JsonParser.parseString(request.required("goodsList")).getAsJsonArray();
            List<JsonObject> comments = new ArrayList<>();
            for (JsonElement o : order.getAsJsonArray("goods")) {
                String goodsId = HomeEndpoints.str(o.getAsJsonObject(), "goods_id");
                JsonObject comment = null;
                for (JsonElement g : given) {
                    if (goodsId.equals(HomeEndpoints.str(g.getAsJsonObject(), "goods_id"))) comment = g.getAsJsonObject();
                }
                if (comment == null) throw new ApiError(422, "请评价订单中的每件商品");
                int rank = HomeEndpoints.number(HomeEndpoints.str(comment, "rank"), 0);
                if (rank < 1 || rank > 5) throw new ApiError(422, "评分应为 1 到 5");
                if (HomeEndpoints.str(comment, "content").trim().length() < 10) throw new ApiError(422, "评价内容最少 10 个字");
                JsonObject stored = new JsonObject();
                stored.add("user_id", user.get("id"));
                stored.add("order_id", order.get("order_id"));
                stored.addProperty("goods_id", goodsId);
                stored.addProperty("goods_name", HomeEndpoints.str(o.getAsJsonObject(), "goods_name"));
                stored.add("goods_thumb", o.getAsJsonObject().get("goods_thumb"));
                stored.addProperty("rank", rank);
                stored.add("content", comment.get("content"));
                stored.add("images", comment.has("images") && comment.get("images").isJsonArray() ? comment.get("images") : new JsonArray());
                stored.addProperty("is_anonymous", "1".equals(request.param("is_anonymous")) || "true".equals(request.param("is_anonymous")));
                stored.addProperty("add_time", OrderEndpoints.now());
                comments.add(stored);
            }
            comments.forEach(request.store.list("comments")::add);
            order.addProperty("order_status", "6");
            return null;
        });
        server.on("v3/comment/list", request -> {
            JsonObject user = request.user();
            boolean given = "1".equals(request.param("type"));
            List<JsonObject> rows = new ArrayList<>();
            if (given) {
                for (JsonElement e : request.store.list("comments")) {
                    JsonObject c = e.getAsJsonObject();
                    if (!c.get("user_id").equals(user.get("id"))) continue;
                    JsonObject order = request.store.find("orders", "order_id", HomeEndpoints.str(c, "order_id"));
                    JsonObject row = new JsonObject();
                    row.add("shop_name", order.get("shop_name"));
                    row.add("seller_id", order.get("seller_id"));
                    for (String f : new String[]{"goods_name", "content", "rank", "goods_thumb", "images"}) row.add(f, c.get(f));
                    row.addProperty("status", "1");
                    rows.add(row);
                }
            } else {
                for (JsonElement e : request.store.list("orders")) {
                    JsonObject order = e.getAsJsonObject();
                    if (!order.get("user_id").equals(user.get("id")) || !"4".equals(HomeEndpoints.str(order, "order_status"))) continue;
                    JsonObject row = new JsonObject();
                    for (String f : new String[]{"shop_name", "seller_id", "order_id"}) row.add(f, order.get(f));
                    row.add("goods", OrderEndpoints.goods(order));
                    rows.add(row);
                }
            }
            int page = HomeEndpoints.number(request.param("page"), 1);
            JsonArray data = new JsonArray();
            HomeEndpoints.page(rows, page, PAGE_SIZE).forEach(data::add);
            JsonObject result = new JsonObject();
            result.add("data", data);
            result.addProperty("total", rows.size());
            result.addProperty("last_page", Math.max(1, (rows.size() + PAGE_SIZE - 1) / PAGE_SIZE));
            JsonObject wrap = new JsonObject();
            wrap.add("result", result);
            return wrap;
        });
    }

    /** The user's received order of order_id, not yet reviewed. */
    private static JsonObject toReview(ApiRequest request) throws ApiError {
        JsonObject order = OrderEndpoints.own(request);
        if ("6".equals(HomeEndpoints.str(order, "order_status"))) throw new ApiError(1002, "该订单已评价");
        if (!"4".equals(HomeEndpoints.str(order, "order_status"))) throw new ApiError(4000, "确认收货后才能评价");
        return order;
    }
}
