// Stand-in back end: the live square (its banners, platforms and the lists of live, upcoming and recorded streams), a stream's status, an upcoming stream's notice with the seller's replays (code 1002 for a stream live or over) and booking it.
package com.evdania.ddshop.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * "live_square" holds page_title, banners and platforms (label, plate); "lives" the streams (id, alias, title,
 * poster, anchor_name, portrait, seller_id, plate, is_ziying, living_status 1 live / 2 ended / 3 upcoming,
 * live_time in seconds, booking_people, goods: goods ids of "goods"). "live_bookings" holds user_id and live_id.
 * A user with is_anchor "1" hosts: beginLive gives the anchor's room (made on first use, with the anchor's user_id),
 * whose details name the room endpoints the anchor's screen calls; joining it puts it live; changeName renames the anchor
 * (the user's nickname, the anchor_name of the anchor's rooms). The anchor's coupon list is the room's "live_coupons";
 * paged (to add from), the room's and its seller's that no room holds yet (seller_id, alias "") whose desc holds "keywords"; saving coupons
 * gives them the room's alias, not pushed yet (is_push, disable_push "0"); pushing one shows it to the viewers ("1", "1"),
 * pushing it again recalls it for good ("0", "1"). A welfare bag the anchor saves goes into "live_welfares" (status "0"
 * until pushed, then "1"; number: how many, its limit). The room's goods ("goods" of the room) reach the viewers once
 * pushed, as an entry of "live_goods" (alias, goods_id, price; is_explain: one at a time, is_top); pushing again
 * recalls it; deleting takes it out of the room. A viewer's room (its coupons and messages) is LiveRoomEndpoints'.
 */
class LiveEndpoints implements ShopServer.Part {

    private static final int PAGE_SIZE = 10;

    @Override
    public void register(ShopServer server) {
        server.on("v4/live_square/index", request -> {
            JsonObject square = request.store.object("live_square");
            JsonObject result = new JsonObject();
            result.add("page_title", square.get("page_title"));
            result.add("banners", square.get("banners"));
            result.addProperty("selected_type", "live_progress");
            result.addProperty("share_title", square.get("page_title").getAsString());
            result.addProperty("share_desc", "");
            result.addProperty("share_url", "shopbrandapp://app/live_square");
            return result;
        });
        server.on("v4/live_square/platform", request -> request.store.object("live_square").get("platforms"));
        server.on("v4/live_square/list", request -> {
            String status = status(QuoteEndpoints.text(request, "live_type"));
            String plate = QuoteEndpoints.text(request, "plate");
            String ziying = QuoteEndpoints.text(request, "is_ziying");
            String keywords = QuoteEndpoints.text(request, "keywords");
            JsonObject user = request.token == null ? null : request.store.userByToken(request.token);
            JsonArray found = new JsonArray();
            for (JsonElement e : request.store.list("lives")) {
                JsonObject live = e.getAsJsonObject();
                if (!status.equals(live.get("living_status").getAsString())) continue;
                if (!plate.isEmpty() && !plate.equals(QuoteEndpoints.text(live, "plate"))) continue;
                if (!ziying.isEmpty() && !ziying.equals(QuoteEndpoints.text(live, "is_ziying"))) continue;
                if (!keywords.isEmpty() && !live.get("title").getAsString().contains(keywords) && !live.get("anchor_name").getAsString().contains(keywords)) continue;
                JsonObject row = row(request.store, live, user);
                // A list row shows its time as text (a playback's date), not the notice's countdown timestamp.
                row.add("live_time", live.get("live_time_format"));
                found.add(row);
            }
            String pageParam = request.param("page");
            int page = pageParam != null && pageParam.matches("\\d{1,6}") ? Math.max(1, Integer.parseInt(pageParam)) : 1;
            JsonArray data = new JsonArray();
            for (int i = (page - 1) * PAGE_SIZE; i < Math.min(found.size(), page * PAGE_SIZE); i++) data.add(found.get(i));
            JsonObject result = new JsonObject();
            result.add("data", data);
            return result;
        });
        server.on("v3/live/beginLive", request -> {
            JsonObject user = request.user();
            if (!"1".equals(QuoteEndpoints.text(user, "is_anchor"))) throw new ApiError(422, "您还没有开通直播权限");
            JsonObject room = null;
            for (JsonElement e : request.store.list("lives")) {
                if (user.get("id").getAsString().equals(QuoteEndpoints.text(e.getAsJsonObject(), "user_id"))) room = e.getAsJsonObject();
            }
            if (room == null) {
                JsonArray lives = request.store.list("lives");
                room = new JsonObject();
                String id = String.valueOf(70 + lives.size());
                room.addProperty("id", id);
                room.addProperty("alias", "room" + id);
                room.addProperty("title", QuoteEndpoints.text(user, "user_name") + "的直播间");
                room.addProperty("poster", "");
                room.addProperty("anchor_name", QuoteEndpoints.text(user, "user_name"));
                room.addProperty("portrait", QuoteEndpoints.text(user, "portrait"));
                room.add("user_id", user.get("id"));
                room.addProperty("seller_id", QuoteEndpoints.text(user, "seller_id"));
                room.addProperty("plate", "2");
                room.addProperty("is_ziying", "0");
                room.addProperty("living_status", "3");
                room.addProperty("view", "0");
                room.addProperty("booking_people", "0");
                room.add("goods", new JsonArray());
                lives.add(room);
            }
            JsonObject result = new JsonObject();
            result.add("alias", room.get("alias"));
            return result;
        });
        server.on("v3/anchorLive/index", request -> {
            JsonObject room = anchorRoom(request, request.required("alias"));
            JsonObject info = new JsonObject();
            info.addProperty("roomId", Integer.parseInt(room.get("id").getAsString()));
            info.add("roomName", room.get("title"));
            info.add("title", room.get("title"));
            info.add("alias", room.get("alias"));
            info.add("anchorName", room.get("anchor_name"));
            info.add("anchorProster", room.get("portrait"));
            info.add("sellerId", room.get("seller_id"));
            info.add("livingStatus", room.get("living_status"));
            info.addProperty("welcome", "欢迎来到直播间");
            info.addProperty("liveUserNumber", Integer.parseInt(room.get("view").getAsString()));
            info.addProperty("service_time", (int) (System.currentTimeMillis() / 1000));
            for (String[] url : ROOM_URLS) info.addProperty(url[0], "https://api.shop.example" + ShopServer.PREFIX + url[1]);
            return info;
        });
        server.on("v3/anchorLive/join", request -> {
            JsonObject room = request.store.find("lives", "id", request.required("room_id"));
            if (room == null) throw new ApiError(404, "直播间不存在");
            anchorRoom(request, room.get("alias").getAsString()).addProperty("living_status", "1");
            return null;
        });
        server.on("v3/anchorLive/coupons", request -> {
            JsonObject room = roomOf(request);
            String pageParam = request.param("page");
            String keywords = request.param("keywords") == null ? "" : request.param("keywords");
            int page = pageParam != null && pageParam.matches("\\d{1,6}") ? Math.max(1, Integer.parseInt(pageParam)) : 1;
            JsonArray found = new JsonArray();
            for (JsonElement e : request.store.list("live_coupons")) {
                // Paged (AddCouponActivity): those the room can take whose desc holds the keywords; unpaged (the room's list): the room's own.
                if (pageParam != null ? !offered(room, e.getAsJsonObject()) || !QuoteEndpoints.text(e.getAsJsonObject(), "desc").contains(keywords) : !room.get("alias").equals(e.getAsJsonObject().get("alias"))) continue;
                found.add(e);
            }
            JsonArray data = new JsonArray();
            for (int i = (page - 1) * PAGE_SIZE; i < Math.min(found.size(), page * PAGE_SIZE); i++) data.add(found.get(i));
            JsonObject result = new JsonObject();
            result.add("data", data);
            return result;
        });
        server.on("v3/anchorLive/saveCoupons", request -> {
            JsonObject room = roomOf(request);
            java.util.List<JsonObject> chosen = new java.util.ArrayList<>();
            for (String id : request.required("coupon_ids").split(",")) {
                JsonObject coupon = request.store.find("live_coupons", "id", id);
                if (coupon == null || !offered(room, coupon)) throw new ApiError(422, "优惠券不存在");
                chosen.add(coupon);
            }
            for (JsonObject coupon : chosen) {
                if (!coupon.get("alias").equals(room.get("alias"))) {
                    coupon.add("alias", room.get("alias"));
                    coupon.addProperty("is_push", "0");
                    coupon.addProperty("disable_push", "0");
                }
            }
            return null;
        });
        server.on("v3/anchorLive/welfares", request -> ofRoom(request, "live_welfares"));
        server.on("v3/anchorLive/saveWelfare", request -> {
            JsonObject room = roomOf(request);
            String title = request.required("title");
            String limit = request.required("limit");
            if (!limit.matches("[1-9]\\d{0,5}")) throw new ApiError(422, "请填写正确的福利数量");
            int max = 0;
            for (JsonElement e : request.store.list("live_welfares")) max = Math.max(max, Integer.parseInt(e.getAsJsonObject().get("id").getAsString()));
            JsonObject welfare = new JsonObject();
            welfare.addProperty("id", String.valueOf(max + 1));
            welfare.add("alias", room.get("alias"));
            welfare.add("room_id", room.get("id"));
            welfare.addProperty("thumb", "");
            welfare.addProperty("title", title);
            welfare.addProperty("limit", limit);
            welfare.addProperty("unit", QuoteEndpoints.text(request, "unit"));
            welfare.addProperty("status", "0");
            welfare.addProperty("number", Integer.parseInt(limit));
            request.store.list("live_welfares").add(welfare);
            return null;
        });
        server.on("v3/anchorLive/deleteWelfare", request -> {
            JsonObject welfare = request.store.find("live_welfares", "id", request.required("id"));
            if (welfare == null || !welfare.get("alias").equals(roomOf(request).get("alias"))) throw new ApiError(404, "福利不存在");
            request.store.list("live_welfares").remove(welfare);
            return null;
        });
        server.on("v3/anchorLive/searchGoods", request -> {
            JsonObject room = request.store.find("lives", "id", request.required("room_id"));
            if (room == null) throw new ApiError(404, "直播间不存在");
            String keywords = request.param("keywords") == null ? "" : request.param("keywords");
            String pageParam = request.param("page");
            int page = pageParam != null && pageParam.matches("\\d{1,6}") ? Math.max(1, Integer.parseInt(pageParam)) : 1;
            JsonArray found = new JsonArray();
            for (JsonElement e : request.store.list("goods")) {
                JsonObject g = e.getAsJsonObject();
                if (QuoteEndpoints.text(g, "seller_id").equals(QuoteEndpoints.text(room, "seller_id"))
                        && QuoteEndpoints.text(g, "goods_name").contains(keywords) && !room.getAsJsonArray("goods").contains(g.get("goods_id"))) found.add(g);
            }
            JsonArray data = new JsonArray();
            for (int i = (page - 1) * PAGE_SIZE; i < Math.min(found.size(), page * PAGE_SIZE); i++) data.add(found.get(i));
            JsonObject result = new JsonObject();
            result.add("data", data);
            return result;
        });
        server.on("v3/anchorLive/addGoods", request -> {
            JsonObject room = request.store.find("lives", "id", request.required("room_id"));
            if (room == null) throw new ApiError(404, "直播间不存在");
            for (String id : request.required("goods_ids").split(",")) {
                JsonObject g = request.store.find("goods", "goods_id", id);
                if (g == null || !QuoteEndpoints.text(g, "seller_id").equals(QuoteEndpoints.text(room, "seller_id"))) throw new ApiError(422, "商品不存在");
                if (!room.getAsJsonArray("goods").contains(g.get("goods_id"))) room.getAsJsonArray("goods").add(g.get("goods_id"));
            }
            return null;
        });
        server.on("v3/anchorLive/goods", request -> {
            JsonObject room = roomOf(request);
            JsonArray pushed = new JsonArray();
            JsonArray notPushed = new JsonArray();
            for (JsonElement e : request.store.list("live_goods")) {
                JsonObject item = e.getAsJsonObject();
                if (!item.get("alias").equals(room.get("alias"))) continue;
                JsonObject row = goodsRow(request.store.find("goods", "goods_id", item.get("goods_id").getAsString()));
                row.add("shop_price", item.get("price"));
                row.addProperty("sort", pushed.size() + 1);
                for (String key : new String[] {"is_explain", "is_top"}) row.addProperty(key, item.has(key) && item.get(key).getAsBoolean());
                pushed.add(row);
            }
            for (JsonElement id : room.getAsJsonArray("goods")) {
                if (pushedGoods(request.store, room, id.getAsString()) == null) notPushed.add(goodsRow(request.store.find("goods", "goods_id", id.getAsString())));
            }
            JsonObject result = new JsonObject();
            result.add("pushed", pushed);
            result.add("not_pushed", notPushed);
            return result;
        });
        server.on("v3/anchorLive/sendEvent", request -> {
            JsonObject room = roomOf(request);
            String type = request.required("type");
            if (type.equals("is_coupon")) {
                JsonObject coupon = request.store.find("live_coupons", "id", request.required("coupon_id"));
                if (coupon == null || !coupon.get("alias").equals(room.get("alias"))) throw new ApiError(404, "优惠券不存在");
                boolean pushed = "1".equals(QuoteEndpoints.text(coupon, "is_push"));
                if (!pushed && "1".equals(QuoteEndpoints.text(coupon, "disable_push"))) throw new ApiError(422, "撤回后不能再次推送该优惠券");
                coupon.addProperty("is_push", pushed ? "0" : "1");
                coupon.addProperty("disable_push", "1");
                return null;
            }
            if (type.equals("is_welfare")) {
                JsonObject welfare = request.store.find("live_welfares", "id", request.required("coupon_id"));
                if (welfare == null || !welfare.get("alias").equals(room.get("alias"))) throw new ApiError(404, "福利不存在");
                welfare.addProperty("status", "1");
                return null;
            }
            String goodsId = request.required("goods_id");
            JsonObject item = pushedGoods(request.store, room, goodsId);
            if (type.equals("is_push") && item != null) {
                request.store.list("live_goods").remove(item);
            } else if (type.equals("is_push")) {
                if (!room.getAsJsonArray("goods").contains(new com.google.gson.JsonPrimitive(goodsId))) throw new ApiError(404, "商品不存在");
                item = new JsonObject();
                item.add("alias", room.get("alias"));
                item.addProperty("goods_id", goodsId);
                item.add("price", request.store.find("goods", "goods_id", goodsId).get("shop_price"));
                request.store.list("live_goods").add(item);
            } else if (item != null && (type.equals("is_explain") || type.equals("is_top"))) {
                boolean on = !(item.has(type) && item.get(type).getAsBoolean());
                // One goods is explained at a time.
                for (JsonElement e : request.store.list("live_goods")) {
                    if (type.equals("is_explain") && e.getAsJsonObject().get("alias").equals(room.get("alias"))) e.getAsJsonObject().addProperty(type, false);
                }
                item.addProperty(type, on);
            } else {
                throw new ApiError(404, "商品未推送");
            }
            return null;
        });
        server.on("v3/anchorLive/deleteGoods", request -> {
            JsonObject room = roomOf(request);
            String goodsId = request.required("goods_id");
            if (!room.getAsJsonArray("goods").remove(new com.google.gson.JsonPrimitive(goodsId))) throw new ApiError(404, "商品不存在");
            request.store.list("live_goods").remove(pushedGoods(request.store, room, goodsId));
            return null;
        });
        server.on("v3/live/changeName", request -> {
            JsonObject user = request.user();
            String name = request.required("name");
            if (name.length() > 8) throw new ApiError(422, "输入的昵称不能超过8个字符。");
            user.addProperty("nickname", name);
            for (JsonElement e : request.store.list("lives")) {
                if (user.get("id").getAsString().equals(QuoteEndpoints.text(e.getAsJsonObject(), "user_id"))) e.getAsJsonObject().addProperty("anchor_name", name);
            }
            return null;
        });
        server.on("v3/get_live_status", request -> {
            JsonObject live = request.store.find("lives", "alias", request.required("alias"));
            if (live == null) throw new ApiError(404, "直播不存在");
            JsonObject status = new JsonObject();
            status.add("living_status", live.get("living_status"));
            status.add("alias", live.get("alias"));
            status.add("id", live.get("id"));
            return status;
        });
        server.on("v3/live/notice", request -> {
            JsonObject live = request.store.find("lives", "id", request.required("id"));
            if (live == null) throw new ApiError(404, "直播不存在");
            JsonObject user = request.token == null ? null : request.store.userByToken(request.token);
            JsonObject notice = row(request.store, live, user);
            JsonObject seller = request.store.find("sellers", "seller_id", live.get("seller_id").getAsString());
            notice.addProperty("living_status", live.get("living_status").getAsString());
            notice.addProperty("shop_name", QuoteEndpoints.text(seller, "shop_name"));
            notice.addProperty("notice_desc", QuoteEndpoints.text(live, "notice_desc"));
            notice.addProperty("service_time", String.valueOf(System.currentTimeMillis() / 1000));
            notice.addProperty("share_title", live.get("title").getAsString());
            notice.addProperty("share_url", "shopbrandapp://app/live_notice?id=" + live.get("id").getAsString());
            // The replays: the seller's streams that are over.
            JsonArray records = new JsonArray();
            for (JsonElement e : request.store.list("lives")) {
                JsonObject past = e.getAsJsonObject();
                if (!"2".equals(past.get("living_status").getAsString()) || !past.get("seller_id").equals(live.get("seller_id"))) continue;
                JsonObject record = new JsonObject();
                record.addProperty("itemType", 0);
                for (String key : new String[] {"title", "poster", "portrait", "anchor_name"}) record.add(key, past.get(key));
                record.add("live_user_number", past.get("view"));
                record.add("live_time", past.get("live_time_format"));
                record.addProperty("h5_url", "shopbrandapp://app/play_video?alias=" + past.get("alias").getAsString());
                records.add(record);
            }
            notice.add("records", records);
            // A stream that is live or over has no notice: code 1002 sends the viewer on (to the room, or back to the square).
            String status = live.get("living_status").getAsString();
            if (!"3".equals(status)) throw new ApiError(1002, "1".equals(status) ? "直播已开始" : "直播已结束", notice);
            return notice;
        });
        server.on("v3/live/booking", request -> {
            JsonObject user = request.user();
            JsonObject live = request.store.find("lives", "id", request.required("id"));
            if (live == null) throw new ApiError(404, "直播不存在");
            if (!"3".equals(live.get("living_status").getAsString())) throw new ApiError(422, "该直播不能预约");
            if (booked(request.store, live, user)) throw new ApiError(422, "您已预约成功！");
            JsonObject booking = new JsonObject();
            booking.add("user_id", user.get("id"));
            booking.add("live_id", live.get("id"));
            request.store.list("live_bookings").add(booking);
            live.addProperty("booking_people", String.valueOf(Integer.parseInt(QuoteEndpoints.text(live, "booking_people").isEmpty() ? "0" : live.get("booking_people").getAsString()) + 1));
            JsonObject result = new JsonObject();
            result.addProperty("msg", "预约成功，开播前将提醒您");
            result.add("booking_people", live.get("booking_people"));
            return result;
        });
    }

    /** The anchor's own room (of "lives", with its user_id), opened for streaming. */
    /** The entries of a collection (by alias) that belong to the anchor's room of room_id. */
    private static JsonArray ofRoom(ApiRequest request, String collection) throws ApiError {
        JsonObject room = request.store.find("lives", "id", request.required("room_id"));
        if (room == null) throw new ApiError(404, "直播间不存在");
        String alias = anchorRoom(request, room.get("alias").getAsString()).get("alias").getAsString();
        JsonArray list = new JsonArray();
        for (JsonElement e : request.store.list(collection)) {
            if (alias.equals(QuoteEndpoints.text(e.getAsJsonObject(), "alias"))) list.add(e);
        }
        return list;
    }

    /** The room of room_id; the live module's own requests name it without the user's token. */
    private static JsonObject roomOf(ApiRequest request) throws ApiError {
        JsonObject room = request.store.find("lives", "id", request.required("room_id"));
        if (room == null) throw new ApiError(404, "直播间不存在");
        return room;
    }

    /** The room's entry of "live_goods" for the goods, once the anchor has pushed it; else null. */
    private static JsonObject pushedGoods(Store store, JsonObject room, String goodsId) {
        for (JsonElement e : store.list("live_goods")) {
            JsonObject item = e.getAsJsonObject();
            if (item.get("alias").equals(room.get("alias")) && item.get("goods_id").getAsString().equals(goodsId)) return item;
        }
        return null;
    }

    /** A goods as the anchor's lists show it. */
    private static JsonObject goodsRow(JsonObject g) {
        JsonObject row = new JsonObject();
        for (String key : new String[] {"goods_id", "goods_name", "goods_thumb", "shop_price", "unit"}) row.addProperty(key, QuoteEndpoints.text(g, key));
        return row;
    }

    /** A live coupon the room can hold: already the room's, or one of its seller's that no room holds yet (alias ""). */
    private static boolean offered(JsonObject room, JsonObject coupon) {
        String alias = QuoteEndpoints.text(coupon, "alias");
        return alias.equals(room.get("alias").getAsString())
                || alias.isEmpty() && QuoteEndpoints.text(coupon, "seller_id").equals(QuoteEndpoints.text(room, "seller_id"));
    }

    private static JsonObject anchorRoom(ApiRequest request, String alias) throws ApiError {
        JsonObject user = request.user();
        JsonObject room = request.store.find("lives", "alias", alias);
        if (room == null || !user.get("id").getAsString().equals(QuoteEndpoints.text(room, "user_id"))) throw new ApiError(404, "直播间不存在");
        return room;
    }

    /** The room's endpoints that the anchor's screen calls, under this server's API path. */
    private static final String[][] ROOM_URLS = {
            {"interactiveJoinUrl", "v3/anchorLive/join"}, {"couponListUrl", "v3/anchorLive/coupons"}, {"welfareListUrl", "v3/anchorLive/welfares"},
            {"searchGoodsUrl", "v3/anchorLive/searchGoods"}, {"addGoodsUrl", "v3/anchorLive/addGoods"}, {"saveCouponUrl", "v3/anchorLive/saveCoupons"},
            {"saveGiftsUrl", "v3/anchorLive/saveWelfare"}, {"welfareDeleteUrl", "v3/anchorLive/deleteWelfare"},
            {"goodsListUrl", "v3/anchorLive/goods"}, {"sendEventUrl", "v3/anchorLive/sendEvent"}, {"deleteGoodsUrl", "v3/anchorLive/deleteGoods"}};

    /** The living_status of a list's live_type. */
    private static String status(String liveType) {
        switch (liveType) {
            case "live_notice":
                return "3";
            case "live_record":
                return "2";
            default:
                return "1";
        }
    }

    private static boolean booked(Store store, JsonObject live, JsonObject user) {
        if (user == null) return false;
        for (JsonElement e : store.list("live_bookings")) {
            JsonObject b = e.getAsJsonObject();
            if (b.get("user_id").getAsString().equals(user.get("id").getAsString()) && b.get("live_id").getAsString().equals(live.get("id").getAsString())) return true;
        }
        return false;
    }

    /** A stream as the square lists it: its item type (1 live, 2 replay, 3 upcoming), its goods and the user's booking. */
    static JsonObject row(Store store, JsonObject live, JsonObject user) {
        JsonObject row = live.deepCopy();
        String status = live.get("living_status").getAsString();
        row.addProperty("itemType", status.equals("1") ? 1 : status.equals("2") ? 2 : 3);
        row.addProperty("living_status", Integer.parseInt(status));
        JsonArray goods = new JsonArray();
        for (JsonElement id : live.getAsJsonArray("goods")) {
            JsonObject g = store.find("goods", "goods_id", id.getAsString());
            if (g != null) goods.add(g);
        }
        row.add("goods", goods);
        row.addProperty("is_current_platform", true);
        row.addProperty("is_show_booking", status.equals("3"));
        row.addProperty("is_booking", booked(store, live, user));
        boolean follows = false;
        for (JsonElement e : store.list("shop_collects")) {
            follows |= user != null && QuoteEndpoints.text(e.getAsJsonObject(), "user_id").equals(QuoteEndpoints.text(user, "id"))
                    && QuoteEndpoints.text(e.getAsJsonObject(), "seller_id").equals(QuoteEndpoints.text(live, "seller_id"));
        }
        row.addProperty("is_attension", follows ? "1" : "0");
        return row;
    }
}
