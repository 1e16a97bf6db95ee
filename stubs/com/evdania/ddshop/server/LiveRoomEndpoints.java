// Stand-in back end: a viewer's live room: the room's shop, goods and coupons (v3/live/room, a path the code names nowhere: the unpublished live module's room data), taking or buying a coupon, checking a goods' number before buying it at the room's price, leaving a message for the shop (name, phone and a remark) while watching.
package com.evdania.ddshop.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * A room's coupons are the "live_coupons" of its alias (id, money, currency_format, type_desc, desc, thumb, total);
 * each taking goes into "live_coupon_takes" (id, user_id), one a user, and what is left is the coupon's surplus.
 * A coupon with a set_price is bought from the confirm sheet: v3/couponAct/checkNumber checks a count against what is
 * left and v3/couponAct/buy (paths the first commit names nowhere: the sheet's stepper and buy button) makes an unpaid
 * "coupon_act_orders" entry (id, user_id, coupon_id, number, amount, pay_status "0") and answers its WeChat pay data.
 * Its goods are the "live_goods" of its alias (goods_id, price: the room's price), shown from the goods they name.
 * Its red packet is the first of "live_red_packs" of its alias (id, wishing, total_second, partake_object, money, number):
 * its money is shared out evenly among the first number users who open it, once each, into "live_red_pack_takes" (id, user_id, price).
 * Its welfare bag is the last pushed (status not "0") of "live_welfares" of its alias (id, room_id, thumb, title, limit, unit, status, number): the first number
 * users who claim it get one each, into "live_welfare_takes" (id, user_id); then it has ended (status 2). A taker's address for
 * it goes into "live_welfare_addresses" (room_welfare_id, user_id, consignee, phone, address), one a taker.
 * Its gift board is the "live_gifts" of its alias (type, portrait, seller_id, nickname, total_amount), the largest total first.
 * Every room offers the gifts of "live_gift_list" (id, name, thumb, money); v3/live/sendGift (a path the code names nowhere:
 * the live module's gift message) pays a gift from the viewer's "user_money" and adds it to the viewer's row of the board (user_id).
 * A room is one of "lives" by its alias; its viewers' messages go into "live_messages" (alias, name, phone, comment); the app sends them without a login. */
class LiveRoomEndpoints implements ShopServer.Part {

    @Override
    public void register(ShopServer server) {
        server.on("v3/live/room", request -> {
            JsonObject live = request.store.find("lives", "alias", request.required("alias"));
            if (live == null) throw new ApiError(404, "直播不存在");
            JsonObject seller = request.store.find("sellers", "seller_id", live.get("seller_id").getAsString());
            JsonObject room = new JsonObject();
            room.add("seller_id", live.get("seller_id"));
            room.addProperty("shop_name", seller == null ? "" : seller.get("shop_name").getAsString());
            room.addProperty("is_ziying", live.get("is_ziying").getAsInt());
            room.addProperty("show_chat", true);
            room.addProperty("video_flv", "https://live.shop.example/live/" + live.get("alias").getAsString() + ".flv");
            JsonArray coupons = new JsonArray();
            for (JsonElement e : request.store.list("live_coupons")) {
                JsonObject coupon = e.getAsJsonObject();
                if (!coupon.get("alias").getAsString().equals(live.get("alias").getAsString()) || "0".equals(QuoteEndpoints.text(coupon, "is_push"))) continue;
                JsonObject row = coupon.deepCopy();
                row.addProperty("surplus", coupon.get("total").getAsInt() - takes(request, coupon, null));
                coupons.add(row);
            }
            room.add("coupons", coupons);
            JsonArray goods = new JsonArray();
            for (JsonElement e : request.store.list("live_goods")) {
                JsonObject item = e.getAsJsonObject();
                JsonObject g = request.store.find("goods", "goods_id", item.get("goods_id").getAsString());
                if (!item.get("alias").getAsString().equals(live.get("alias").getAsString()) || g == null || !HomeEndpoints.onSale(g)) continue;
                JsonObject row = new JsonObject();
                for (String key : new String[] {"goods_id", "goods_name", "goods_subtitle", "goods_thumb", "shop_price", "unit"}) row.addProperty(key, HomeEndpoints.str(g, key));
                row.add("shop_price", item.get("price"));
                row.add("price", item.get("price"));
                row.addProperty("has_live_price", "1");
                row.addProperty("sort", goods.size() + 1);
                for (String key : new String[] {"is_explain", "is_top"}) row.addProperty(key, item.has(key) && item.get(key).getAsBoolean());
                row.addProperty("act_type", 0);
                row.addProperty("buy_type", "0");
                row.addProperty("min_number", "1");
                row.addProperty("increase", "1");
                row.addProperty("goods_number", g.get("stock").getAsString());
                row.addProperty("format_goods_number", "库存" + g.get("stock").getAsString() + HomeEndpoints.str(g, "unit"));
                goods.add(row);
            }
            room.add("goods", goods);
            JsonObject pack = request.store.find("live_red_packs", "alias", live.get("alias").getAsString());
            if (pack != null) room.add("red_pack", pack);
            JsonObject welfare = null;
            for (JsonElement e : request.store.list("live_welfares")) {
                JsonObject bag = e.getAsJsonObject();
                if (bag.get("alias").getAsString().equals(live.get("alias").getAsString()) && !"0".equals(bag.get("status").getAsString())) welfare = bag;
            }
            if (welfare != null) room.add("welfare", welfare);
            room.add("super_welfare", SuperWelfareEndpoints.ofRoom(request, live.get("alias").getAsString()));
            java.util.List<JsonObject> rank = new java.util.ArrayList<>();
            for (JsonElement e : request.store.list("live_gifts")) {
                if (e.getAsJsonObject().get("alias").getAsString().equals(live.get("alias").getAsString())) rank.add(e.getAsJsonObject());
            }
            rank.sort((a, b) -> Double.compare(b.get("total_amount").getAsDouble(), a.get("total_amount").getAsDouble()));
            JsonArray board = new JsonArray();
            for (JsonObject giver : rank) board.add(giver);
            room.add("gift_rank", board);
            room.add("gifts", request.store.list("live_gift_list"));
            return room;
        });
        server.on("v3/couponAct/receive", request -> {
            JsonObject user = request.user();
            JsonObject coupon = request.store.find("live_coupons", "id", request.required("id"));
            if (coupon == null) throw new ApiError(404, "优惠券不存在");
            if (takes(request, coupon, user) > 0) throw new ApiError(1104, "您已领取过该优惠券");
            if (takes(request, coupon, null) >= coupon.get("total").getAsInt()) throw new ApiError(1103, "优惠券已抢光");
            JsonObject take = new JsonObject();
            take.add("id", coupon.get("id"));
            take.add("user_id", user.get("id"));
            request.store.list("live_coupon_takes").add(take);
            return new ShopServer.Said("领取成功");
        });
        server.on("v3/couponAct/show", request -> {
            JsonObject coupon = request.store.find("live_coupons", "id", request.required("id"));
            if (coupon == null) throw new ApiError(404, "优惠券不存在");
            JsonObject act = new JsonObject();
            act.addProperty("setPrice", coupon.has("set_price") ? coupon.get("set_price").getAsString() : "0");
            return act;
        });
        server.on("v3/couponAct/checkNumber", request -> {
            request.user();
            JsonObject coupon = request.store.find("live_coupons", "id", request.required("id"));
            if (coupon == null) throw new ApiError(404, "优惠券不存在");
            int number = wanted(request, coupon);
            JsonObject result = new JsonObject();
            result.addProperty("status", true);
            result.addProperty("available_number", coupon.get("total").getAsInt() - takes(request, coupon, null));
            result.addProperty("money_format", price(coupon, number));
            return result;
        });
        server.on("v3/couponAct/buy", request -> {
            JsonObject user = request.user();
            JsonObject coupon = request.store.find("live_coupons", "id", request.required("id"));
            if (coupon == null) throw new ApiError(404, "优惠券不存在");
            int number = wanted(request, coupon);
            JsonArray orders = request.store.list("coupon_act_orders");
            JsonObject order = new JsonObject();
            order.addProperty("id", String.valueOf(orders.size() + 1));
            order.add("user_id", user.get("id"));
            order.add("coupon_id", coupon.get("id"));
            order.addProperty("number", number);
            order.addProperty("amount", price(coupon, number));
            order.addProperty("pay_status", "0");
            orders.add(order);
            return WebEndpoints.pay(request, "coupon_act_orders", "id", order.get("id").getAsString());
        });
        server.on("v3/goods/checkLiveGoods", request -> {
            request.user();
            JsonObject g = request.store.find("goods", "goods_id", request.required("goods_id"));
            if (g == null || !HomeEndpoints.onSale(g)) throw new ApiError(404, "商品不存在或已下架");
            String number = request.required("number");
            int stock = g.get("stock").getAsInt();
            if (!number.matches("\\d{1,6}(\\.0+)?") || Double.parseDouble(number) > stock) {
                throw new ApiError(1000, "库存不足，最多可购买" + stock + HomeEndpoints.str(g, "unit"));
            }
            JsonObject item = request.store.find("live_goods", "goods_id", g.get("goods_id").getAsString());
            JsonObject result = new JsonObject();
            result.addProperty("goods_number", String.valueOf(stock));
            result.addProperty("format_goods_number", "库存" + stock + HomeEndpoints.str(g, "unit"));
            result.addProperty("shop_price", HomeEndpoints.str(g, "shop_price"));
            result.addProperty("price", item == null ? HomeEndpoints.str(g, "shop_price") : item.get("price").getAsString());
            return result;
        });
        server.on("v3/live/getRedPack", request -> {
            JsonObject user = request.user();
            JsonObject pack = request.store.find("live_red_packs", "id", request.required("id"));
            if (pack == null || !pack.get("alias").getAsString().equals(request.required("alias"))) throw new ApiError(404, "红包不存在");
            int taken = 0;
            for (JsonElement e : request.store.list("live_red_pack_takes")) {
                JsonObject take = e.getAsJsonObject();
                if (!take.get("id").getAsString().equals(pack.get("id").getAsString())) continue;
                if (take.get("user_id").getAsString().equals(user.get("id").getAsString())) throw new ApiError(4004, "您已经抢过这个红包了");
                taken++;
            }
            int number = pack.get("number").getAsInt();
            if (taken >= number) throw new ApiError(4004, "手慢了，红包已抢完");
            String price = new java.math.BigDecimal(pack.get("money").getAsString()).divide(new java.math.BigDecimal(number), 2, java.math.RoundingMode.DOWN).toPlainString();
            JsonObject take = new JsonObject();
            take.add("id", pack.get("id"));
            take.add("user_id", user.get("id"));
            take.addProperty("price", price);
            request.store.list("live_red_pack_takes").add(take);
            JsonObject result = new JsonObject();
            result.addProperty("price", price);
            return result;
        });
        server.on("v3/live/getWelfares", request -> {
            JsonObject user = request.user();
            JsonObject welfare = request.store.find("live_welfares", "id", request.required("id"));
            if (welfare == null || !welfare.get("alias").getAsString().equals(request.required("alias"))) throw new ApiError(404, "福袋不存在");
            int taken = 0;
            boolean mine = false;
            for (JsonElement e : request.store.list("live_welfare_takes")) {
                JsonObject take = e.getAsJsonObject();
                if (!take.get("id").getAsString().equals(welfare.get("id").getAsString())) continue;
                taken++;
                mine |= take.get("user_id").getAsString().equals(user.get("id").getAsString());
            }
            boolean claimed = !mine && taken < welfare.get("number").getAsInt();
            if (claimed) {
                JsonObject take = new JsonObject();
                take.add("id", welfare.get("id"));
                take.add("user_id", user.get("id"));
                request.store.list("live_welfare_takes").add(take);
                taken++;
            }
            JsonObject result = new JsonObject();
            result.addProperty("status", taken >= welfare.get("number").getAsInt() ? 2 : 1);
            result.addProperty("claim_status", claimed);
            result.addProperty("have_count", mine || claimed ? 1 : 0);
            result.addProperty("have_gift", mine || claimed);
            result.addProperty("can_receive", false);
            result.addProperty("show_address", mine || claimed);
            result.addProperty("msg", "福袋已被领完");
            result.add("address", address(request, welfare, user));
            return result;
        });
        server.on("v3/live/saveAddress", request -> {
            JsonObject user = request.user();
            JsonObject welfare = request.store.find("live_welfares", "id", request.required("room_welfares_id"));
            if (welfare == null) throw new ApiError(404, "福袋不存在");
            boolean mine = false;
            for (JsonElement e : request.store.list("live_welfare_takes")) {
                JsonObject take = e.getAsJsonObject();
                mine |= take.get("id").equals(welfare.get("id")) && take.get("user_id").equals(user.get("id"));
            }
            if (!mine) throw new ApiError(4004, "您未领取该福袋");
            if (!request.required("phone").matches("1\\d{10}")) throw new ApiError(422, "请输入正确的手机号码");
            JsonObject address = address(request, welfare, user);
            if (address == null) {
                address = new JsonObject();
                address.add("room_welfare_id", welfare.get("id"));
                address.add("user_id", user.get("id"));
                request.store.list("live_welfare_addresses").add(address);
            }
            for (String key : new String[] {"consignee", "phone", "address"}) address.addProperty(key, request.required(key));
            return new ShopServer.Said("提交成功");
        });
        server.on("v3/live/sendGift", request -> {
            JsonObject user = request.user();
            JsonObject live = request.store.find("lives", "alias", request.required("alias"));
            JsonObject gift = request.store.find("live_gift_list", "id", request.required("gift_id"));
            if (live == null || gift == null) throw new ApiError(404, "礼物不存在");
            java.math.BigDecimal price = new java.math.BigDecimal(gift.get("money").getAsString());
            java.math.BigDecimal balance = new java.math.BigDecimal(user.has("user_money") ? user.get("user_money").getAsString() : "0");
            if (balance.compareTo(price) < 0) throw new ApiError(4005, "余额不足，请先充值");
            user.addProperty("user_money", CheckoutEndpoints.money(balance.subtract(price)));
            JsonObject giver = null;
            for (JsonElement e : request.store.list("live_gifts")) {
                JsonObject row = e.getAsJsonObject();
                if (row.get("alias").equals(live.get("alias")) && HomeEndpoints.str(row, "user_id").equals(user.get("id").getAsString())) giver = row;
            }
            if (giver == null) {
                giver = new JsonObject();
                giver.add("alias", live.get("alias"));
                giver.addProperty("type", "2");
                giver.addProperty("portrait", HomeEndpoints.str(user, "portrait"));
                giver.addProperty("seller_id", "");
                giver.addProperty("nickname", HomeEndpoints.str(user, "nickname").isEmpty() ? HomeEndpoints.str(user, "user_name") : HomeEndpoints.str(user, "nickname"));
                giver.add("user_id", user.get("id"));
                giver.addProperty("total_amount", "0");
                request.store.list("live_gifts").add(giver);
            }
            giver.addProperty("total_amount", CheckoutEndpoints.money(price.add(new java.math.BigDecimal(giver.get("total_amount").getAsString()))));
            return new ShopServer.Said("赠送成功");
        });
        server.on("v3/live/saveLiveMessage", request -> {
            JsonObject live = request.store.find("lives", "alias", request.required("alias"));
            if (live == null) throw new ApiError(404, "直播不存在");
            String phone = request.required("phone");
            if (!phone.matches("1\\d{10}")) throw new ApiError(422, "请输入正确的手机号码");
            JsonObject message = new JsonObject();
            message.addProperty("alias", live.get("alias").getAsString());
            message.addProperty("name", request.required("name"));
            message.addProperty("phone", phone);
            String comment = request.param("comment");
            message.addProperty("comment", comment == null ? "" : comment);
            request.store.list("live_messages").add(message);
            return new ShopServer.Said("留言成功");
        });
    }

    /** The address the user left for the welfare bag, or null. */
    private static JsonObject address(ApiRequest request, JsonObject welfare, JsonObject user) {
        for (JsonElement e : request.store.list("live_welfare_addresses")) {
            JsonObject a = e.getAsJsonObject();
            if (a.get("room_welfare_id").equals(welfare.get("id")) && a.get("user_id").equals(user.get("id"))) return a;
        }
        return null;
    }

    /** How often the coupon was taken, by this user or (null) by anyone. */
    /** The number of a coupon asked for: none left is code 1104, more than is left 1103 with what is left and its price. */
    private static int wanted(ApiRequest request, JsonObject coupon) throws ApiError {
        String number = request.required("number");
        if (!number.matches("[1-9]\\d{0,5}")) throw new ApiError(422, "请选择购买数量");
        int left = coupon.get("total").getAsInt() - takes(request, coupon, null);
        if (left <= 0) throw new ApiError(1104, "优惠券已抢光");
        if (Integer.parseInt(number) > left) {
            JsonObject data = new JsonObject();
            data.addProperty("available_number", left);
            data.addProperty("available_price_format", price(coupon, left));
            throw new ApiError(1103, "最多可购买" + left + "张", data);
        }
        return Integer.parseInt(number);
    }

    /** number coupons at the coupon's set price. */
    private static String price(JsonObject coupon, int number) {
        return new java.math.BigDecimal(HomeEndpoints.str(coupon, "set_price").isEmpty() ? "0" : HomeEndpoints.str(coupon, "set_price"))
                .multiply(java.math.BigDecimal.valueOf(number)).setScale(2, java.math.RoundingMode.HALF_UP).toPlainString();
    }

    private static int takes(ApiRequest request, JsonObject coupon, JsonObject user) {
        int n = 0;
        for (JsonElement e : request.store.list("live_coupon_takes")) {
            JsonObject take = e.getAsJsonObject();
            if (take.get("id").getAsString().equals(coupon.get("id").getAsString())
                    && (user == null || take.get("user_id").getAsString().equals(user.get("id").getAsString()))) n++;
        }
        return n;
    }
}
