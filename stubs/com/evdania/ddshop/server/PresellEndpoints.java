// Stand-in back end: presell: the presell list, a presell goods' detail and share data, and booking one not yet on sale.
package com.evdania.ddshop.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Presells live in "presells": seckill_id, goods_id (of "goods"), price, start_time, end_time,
 * number (people who joined or booked), progress, logistics_desc, and deposit when it is sold by a
 * deposit only (the balance paid after end_time). One is on sale from start_time to
 * end_time and can be booked before it starts; bookings live in "presell_books" (user_id,
 * seckill_id), one per user. The list shows a title row (type 2) above the ones on sale (type 3) and
 * above the coming ones (type 4); one on sale with a big picture ("logo") heads the list (type 1).
 * A presell's detail gives its shop's goods and follower counts.
 * Named by this stand-in only: v3/pre/goods/index (the list; the code names none).
 */
class PresellEndpoints implements ShopServer.Part {

    @Override
    public void register(ShopServer server) {
        server.on("v3/pre/goods/index", request -> {
            JsonObject user = request.token == null ? null : request.store.userByToken(request.token);
            long now = System.currentTimeMillis() / 1000;
            JsonArray onSale = new JsonArray();
            JsonArray coming = new JsonArray();
            JsonArray header = new JsonArray();
            for (JsonElement e : request.store.list("presells")) {
                JsonObject p = e.getAsJsonObject();
                if (Long.parseLong(text(p, "end_time")) <= now) continue;
                boolean started = Long.parseLong(text(p, "start_time")) <= now;
                JsonObject g = request.store.find("goods", "goods_id", text(p, "goods_id"));
                JsonObject item = new JsonObject();
                boolean heads = started && p.has("logo");
                item.addProperty("type", heads ? 1 : started ? 3 : 4);
                item.add("logo", p.get("logo"));
                item.add("seckill_id", p.get("seckill_id"));
                item.add("goods_name", g.get("goods_name"));
                item.add("goods_thumb", g.get("goods_thumb"));
                for (String field : new String[]{"price", "start_time", "end_time", "number", "progress"}) item.add(field, p.get(field));
                item.addProperty("system_time", String.valueOf(now));
                item.addProperty("is_show", "1");
                item.addProperty("is_order", booked(request, user, text(p, "seckill_id")) ? "1" : "0");
                (heads ? header : started ? onSale : coming).add(item);
            }
            JsonArray list = header;
            if (onSale.size() > 0) list.add(title("正在预售", now));
            list.addAll(onSale);
            if (coming.size() > 0) list.add(title("即将开始", now));
            list.addAll(coming);
            return list;
        });
        server.on("v3/pre/book", request -> {
            JsonObject user = request.user();
            JsonObject p = presell(request);
            if (Long.parseLong(text(p, "start_time")) <= System.currentTimeMillis() / 1000) throw new ApiError(422, "预售已开始，无需预约");
            if (booked(request, user, text(p, "seckill_id"))) throw new ApiError(422, "您已预约过该商品");
            JsonObject book = new JsonObject();
            book.add("user_id", user.get("id"));
            book.add("seckill_id", p.get("seckill_id"));
            request.store.list("presell_books").add(book);
            p.addProperty("number", String.valueOf(Integer.parseInt(text(p, "number")) + 1));
            return null;
        });
        server.on("v3/pre/goods/show", request -> {
            JsonObject p = presell(request);
            JsonObject g = request.store.find("goods", "goods_id", text(p, "goods_id"));
            long now = System.currentTimeMillis() / 1000;
            JsonObject sale = new JsonObject();
            sale.addProperty("buy_type_sale", p.has("deposit") ? "0" : "1");
            sale.addProperty("buy_type_deposit", p.has("deposit") ? "1" : "0");
            if (p.has("deposit")) sale.addProperty("format_deposit_total_price", "¥" + text(p, "deposit"));
            sale.addProperty("is_finish", "0");
            sale.addProperty("is_start", Long.parseLong(text(p, "start_time")) <= now ? "1" : "0");
            for (String field : new String[]{"start_time", "end_time", "progress", "logistics_desc"}) sale.add(field, p.get(field));
            sale.add("join_num", p.get("number"));
            sale.addProperty("format_start_time", new java.text.SimpleDateFormat("MM月dd日 HH:mm").format(new java.util.Date(Long.parseLong(text(p, "start_time")) * 1000)));
            JsonObject goods = new JsonObject();
            for (String field : new String[]{"goods_id", "goods_name", "goods_thumb", "unit", "shop_price"}) goods.add(field, g.get(field));
            goods.addProperty("format_shop_price", "¥" + text(p, "price"));
            goods.addProperty("goods_number", text(g, "stock"));
            goods.addProperty("goods_desc", "");
            goods.addProperty("video", "");
            goods.addProperty("is_alone_sale", "1");
            goods.addProperty("is_on_sale", text(g, "is_on_sale"));
            goods.addProperty("is_delete", "0");
            goods.addProperty("service_time", now);
            goods.add("pro_sale", sale);
            JsonObject seller = HomeEndpoints.seller(request.store, g);
            JsonObject shop = new JsonObject();
            shop.add("shop_name", seller.get("shop_name"));
            shop.add("shop_logo", seller.get("shop_logo"));
            shop.add("seller_id", g.get("seller_id"));
            shop.addProperty("shop_type", "1");
            shop.addProperty("rank", 5);
            shop.addProperty("goods_count", String.valueOf(count(request.store, "goods", g)));
            shop.addProperty("focus_counts", String.valueOf(count(request.store, "shop_collects", g)));
            JsonObject detail = new JsonObject();
            detail.add("goods", goods);
            detail.add("goods_gallery", new JsonArray());
            detail.add("shop_info", shop);
            detail.addProperty("cart_number", 0);
            return detail;
        });
        server.on("v3/pre/goods/shareInfo", request -> {
            JsonObject p = presell(request);
            JsonObject g = request.store.find("goods", "goods_id", text(p, "goods_id"));
            JsonObject share = new JsonObject();
            share.add("goods_name", g.get("goods_name"));
            share.add("goods_thumb", g.get("goods_thumb"));
            share.add("price", p.get("price"));
            share.add("shop_price", g.get("shop_price"));
            share.add("unit", g.get("unit"));
            share.addProperty("url", "https://m.shop.example/presell/" + text(p, "seckill_id"));
            share.addProperty("share_title", text(g, "goods_name"));
            share.addProperty("share_desc", "预售价¥" + text(p, "price"));
            return share;
        });
    }

    private static JsonObject title(String name, long now) {
        JsonObject t = new JsonObject();
        t.addProperty("type", 2);
        t.addProperty("goods_name", name);
        t.addProperty("system_time", String.valueOf(now));
        return t;
    }

    /** How many entries of list belong to the goods' shop (its goods, its followers). */
    private static int count(Store store, String list, JsonObject goods) {
        int n = 0;
        for (JsonElement e : store.list(list)) if (text(e.getAsJsonObject(), "seller_id").equals(text(goods, "seller_id"))) n++;
        return n;
    }

    private static JsonObject presell(ApiRequest request) throws ApiError {
        JsonObject p = request.store.find("presells", "seckill_id", request.required("seckill_id"));
        if (p == null) throw new ApiError(404, "预售商品不存在");
        return p;
    }

    private static boolean booked(ApiRequest request, JsonObject user, String id) {
        if (user == null) return false;
        for (JsonElement e : request.store.list("presell_books")) {
            JsonObject b = e.getAsJsonObject();
            if (text(b, "user_id").equals(text(user, "id")) && text(b, "seckill_id").equals(id)) return true;
        }
        return false;
    }

    private static String text(JsonObject o, String field) {
        JsonElement v = o == null ? null : o.get(field);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }
}
