// Stand-in back end: the auction lot endpoints: detail, its cached prices and logs, placing a bid, the bid log and the store reminder.
package com.evdania.ddshop.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * My auctions (v4/auction/index) are the lots the user bid on, by state: "0" still running, "2" won
 * and waiting for its order, "1" won with its order_id, "-1" lost.
 * Lots live in "auctions" (seeded), each with its bids in "logs", newest first. A bid on a rising
 * lot (mode "1") must reach start_price (the next lowest bid), keep whole steps of increase above
 * auction_start_price and stay within limit_number when that is set; a falling lot (mode "2")
 * mirrors it downwards. The accepted bid becomes activity_price and moves start_price one step on.
 * per_person_number "1" allows each user one bid. Reminders of a lot's store are kept per user in
 * "auction_reminds"; the users enrolled in a lot in "auction_enrolls", or by a paid deposit ("deposits").
 * The auction membership (v4/auction/ucenter, named by this stand-in only): its fee and the shop's
 * account for the bank transfer ("auction_vip"), and the user's membership purchases ("auction_vip_logs").
 */
class AuctionEndpoints implements ShopServer.Part {
    private static final int LOG_PAGE_SIZE = 15;

    @Override
    public void register(ShopServer server) {
        server.on("v4/new/auction/list", request -> {
            JsonObject result = new JsonObject();
            result.addProperty("page_title", "竞拍");
            JsonObject share = new JsonObject();
            share.addProperty("share_title", "竞拍");
            share.addProperty("share_desc", "竞拍专区");
            share.addProperty("share_url", "https://m.shop.example/auction");
            result.add("share_data", share);
            result.add("banner", new JsonArray());
            String[] keys = {"auction_will", "auction_ing", "auction_finish"};
            for (int status = 0; status < 3; status++) {
                result.add(keys[status], items(request, String.valueOf(status), "", 0, "", "", 1));
            }
            JsonArray goods = new JsonArray();
            for (JsonElement e : request.store.list("auctions")) {
                JsonObject g = new JsonObject();
                g.add("goods_id", e.getAsJsonObject().get("goods_id"));
                g.add("goods_name", e.getAsJsonObject().get("goods_name"));
                goods.add(g);
            }
            result.add("goods_info", goods);
            result.addProperty("service_time", String.valueOf(System.currentTimeMillis() / 1000));
            return result;
        });
        server.on("v4/new/auction/getPageData", request -> {
            JsonObject result = new JsonObject();
            result.add("data", items(request, request.param("status"), request.param("keywords"), number(request.param("mode")),
                    request.param("goods_id"), request.param("company_id"), Math.max(1, number(request.param("page")))));
            result.addProperty("service_time", String.valueOf(System.currentTimeMillis() / 1000));
            return result;
        });
        server.on("v4/new/auction/search", request -> {
            JsonObject result = new JsonObject();
            JsonObject info = new JsonObject();
            info.add("data", items(request, request.param("status"), request.param("keywords"), number(request.param("mode")),
                    request.param("goods_id"), request.param("company_id"), Math.max(1, number(request.param("page")))));
            result.add("info", info);
            JsonArray goods = new JsonArray();
            JsonArray companies = new JsonArray();
            for (JsonElement e : request.store.list("auctions")) {
                JsonObject lot = e.getAsJsonObject();
                JsonObject g = new JsonObject();
                g.add("goods_id", lot.get("goods_id"));
                g.add("goods_name", lot.get("goods_name"));
                if (!goods.contains(g)) goods.add(g);
                JsonObject c = new JsonObject();
                c.add("company_id", lot.get("seller_id"));
                c.add("com_name", lot.get("shop_name"));
                if (!companies.contains(c)) companies.add(c);
            }
            result.add("goods_info", goods);
            result.add("company_info", companies);
            result.addProperty("service_time", String.valueOf(System.currentTimeMillis() / 1000));
            return result;
        });
        server.on("v4/auction/show", request -> view(request, lot(request, request.required("id"))));
        server.on("v4/auction/cache", request -> {
            JsonObject full = view(request, lot(request, request.required("id")));
            JsonObject cache = new JsonObject();
            for (String field : new String[]{"logs", "count", "activity_price", "start_price", "amount", "apply_count", "views"}) {
                if (full.has(field)) cache.add(field, full.get(field));
            }
            return cache;
        });
        server.on("v4/auction/index", request -> {
            JsonObject user = request.user();
            String status = request.param("status");
            JsonArray all = new JsonArray();
            for (JsonElement e : request.store.list("auctions")) {
                JsonObject lot = e.getAsJsonObject();
                JsonArray logs = lot.has("logs") ? lot.getAsJsonArray("logs") : new JsonArray();
                JsonObject mine = null;
                for (JsonElement l : logs) {
                    if (mine == null && same(l.getAsJsonObject().get("user_id"), user.get("id"))) mine = l.getAsJsonObject();
                }
                if (mine == null) continue;
                boolean leads = logs.get(0).getAsJsonObject() == mine;
                String state = "1".equals(text(lot, "auction_status")) ? "0" : !leads ? "-1" : lot.has("order_id") ? "1" : "2";
                if (status != null && !status.isEmpty() && !status.equals(state)) continue;
                JsonObject item = new JsonObject();
                item.addProperty("status_name", state);
                for (String field : new String[]{"mode", "end_time", "total", "seckill_code", "goods_name", "unit", "order_id"}) item.add(field, lot.get(field));
                item.add("seckill_id", lot.get("id"));
                item.add("price", mine.get("price"));
                item.addProperty("goods_thumb", lot.getAsJsonArray("goods_banner").size() > 0
                        ? text(lot.getAsJsonArray("goods_banner").get(0).getAsJsonObject(), "thumb_url") : "");
                all.add(item);
            }
            JsonObject result = new JsonObject();
            JsonArray data = new JsonArray();
            int page = Math.max(1, number(request.param("page")));
            for (int i = (page - 1) * LOG_PAGE_SIZE; i < Math.min(all.size(), page * LOG_PAGE_SIZE); i++) data.add(all.get(i));
            result.add("data", data);
            result.addProperty("server_time", String.valueOf(System.currentTimeMillis() / 1000));
            return result;
        });
        server.on("v4/auction/ucenter", request -> {
            JsonObject user = request.user();
            JsonObject result = request.store.object("auction_vip").deepCopy();
            JsonArray logs = new JsonArray();
            for (JsonElement e : request.store.list("auction_vip_logs")) {
                if (same(e.getAsJsonObject().get("user_id"), user.get("id"))) logs.add(e);
            }
            result.add("buy_log", logs);
            return result;
        });
        server.on("v4/auction/add", request -> {
            JsonObject user = request.user();
            JsonObject lot = lot(request, request.required("id"));
            bid(lot, user, request.required("price"), request.param("number"));
            return null;
        });
        server.on("v4/auction/log", request -> {
            JsonObject lot = lot(request, request.required("id"));
            JsonObject user = optionalUser(request);
            int page = 1;
            try {
                page = Math.max(1, Integer.parseInt(request.param("page")));
            } catch (NumberFormatException ignored) {
            }
            JsonArray all = logsFor(lot, user);
            JsonArray data = new JsonArray();
            for (int i = (page - 1) * LOG_PAGE_SIZE; i < Math.min(all.size(), page * LOG_PAGE_SIZE); i++) {
                data.add(all.get(i));
            }
            JsonObject result = new JsonObject();
            result.add("unit", lot.get("unit"));
            result.add("data", data);
            return result;
        });
        server.on("v4/auction/remind/store", request -> {
            JsonObject user = request.user();
            String lotId = request.required("seckill_id");
            lot(request, lotId);
            JsonArray reminds = request.store.list("auction_reminds");
            JsonObject result = new JsonObject();
            for (int i = 0; i < reminds.size(); i++) {
                JsonObject r = reminds.get(i).getAsJsonObject();
                if (same(r.get("user_id"), user.get("id")) && lotId.equals(r.get("seckill_id").getAsString())) {
                    reminds.remove(i);
                    result.addProperty("is_remind", "0");
                    return result;
                }
            }
            JsonObject remind = new JsonObject();
            remind.add("user_id", user.get("id"));
            remind.addProperty("seckill_id", lotId);
            reminds.add(remind);
            result.addProperty("is_remind", "1");
            result.addProperty("success_msg", "开拍前将通过消息提醒您");
            return result;
        });
    }

    /**
     * The lots of a list page as the list shows them. List status: "0" not yet started, "1" running,
     * "2" ended ("-1" or none: all); a lot's auction_status: "2" not yet started, "1" running, "0" ended.
     * mode 0 takes every lot, else the lots of that mode; goods_id and company_id come as "[1, 2]".
     */
    private static JsonArray items(ApiRequest request, String status, String keywords, int mode, String goodsIds, String companyIds, int page) {
        String[] listStatus = {"2", "1", "0"};
        String[] sign = {"即将开始", "立即出价", "已结束"};
        JsonArray all = new JsonArray();
        for (JsonElement e : request.store.list("auctions")) {
            JsonObject lot = e.getAsJsonObject();
            int state = java.util.Arrays.asList(listStatus).indexOf(text(lot, "auction_status"));
            if (state < 0) continue;
            if (status != null && !status.isEmpty() && !"-1".equals(status) && !status.equals(String.valueOf(state))) continue;
            if (keywords != null && !keywords.isEmpty() && !text(lot, "goods_name").contains(keywords)) continue;
            if (mode > 0 && !String.valueOf(mode).equals(text(lot, "mode"))) continue;
            if (goodsIds != null && !goodsIds.isEmpty() && !listed(goodsIds, text(lot, "goods_id"))) continue;
            if (companyIds != null && !companyIds.isEmpty() && !listed(companyIds, text(lot, "seller_id"))) continue;
            JsonObject item = new JsonObject();
            item.add("seckill_id", lot.get("id"));
            item.add("com_name", lot.get("shop_name"));
            item.add("seckill_code", lot.get("seckill_code"));
            item.add("goods_name", lot.get("goods_name"));
            item.add("auction_start_price", lot.get("auction_start_price"));
            item.add("deposit_format", lot.get("deposit"));
            item.add("number", lot.get("total"));
            item.add("unit", lot.get("unit"));
            item.add("per_person_number", lot.get("per_person_number"));
            item.add("mode", lot.get("mode_name"));
            item.addProperty("status", String.valueOf(state));
            item.addProperty("start_time", format(decimal(lot, "start_time").longValue()));
            item.addProperty("end_time", format(decimal(lot, "end_time").longValue()));
            item.addProperty("now_time", state == 1 ? text(lot, "end_time") : "0");
            item.addProperty("sign", sign[state]);
            item.addProperty("desc", sign[state]);
            item.addProperty("is_stream_beat", "1".equals(text(lot, "stream_beat")));
            all.add(item);
        }
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * LOG_PAGE_SIZE; i < Math.min(all.size(), page * LOG_PAGE_SIZE); i++) data.add(all.get(i));
        return data;
    }

    private static boolean listed(String list, String id) {
        for (String part : list.replace("[", "").replace("]", "").split(",")) {
            if (part.trim().equals(id)) return true;
        }
        return false;
    }

    private static String format(long seconds) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(seconds * 1000));
    }

    private static int number(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static JsonObject lot(ApiRequest request, String id) throws ApiError {
        JsonObject lot = request.store.find("auctions", "id", id);
        if (lot == null) throw new ApiError(404, "拍品不存在");
        return lot;
    }

    private static JsonObject optionalUser(ApiRequest request) {
        return request.token == null ? null : request.store.userByToken(request.token);
    }

    /** The lot as the user sees it: bid count, their own bids and reminder, the users enrolled, the seconds left to its start or end, and the server time. */
    private static JsonObject view(ApiRequest request, JsonObject lot) {
        JsonObject user = optionalUser(request);
        JsonObject view = lot.deepCopy();
        JsonArray logs = logsFor(lot, user);
        view.add("logs", logs);
        view.addProperty("count", String.valueOf(logs.size()));
        int mine = 0;
        for (JsonElement e : logs) {
            if ("1".equals(e.getAsJsonObject().get("is_myself").getAsString())) mine++;
        }
        view.addProperty("my_count", String.valueOf(mine));
        boolean remind = false;
        if (user != null) {
            for (JsonElement e : request.store.list("auction_reminds")) {
                JsonObject r = e.getAsJsonObject();
                remind |= same(r.get("user_id"), user.get("id")) && lot.get("id").getAsString().equals(r.get("seckill_id").getAsString());
            }
        }
        view.addProperty("is_remind", remind ? "1" : "0");
        boolean enrolled = false;
        java.util.Set<String> applicants = new java.util.HashSet<>();
        for (JsonElement e : request.store.list("auction_enrolls")) {
            JsonObject r = e.getAsJsonObject();
            if (!lot.get("id").getAsString().equals(r.get("auction_id").getAsString())) continue;
            applicants.add(r.get("user_id").getAsString());
            enrolled |= user != null && same(r.get("user_id"), user.get("id"));
        }
        for (JsonElement e : request.store.list("deposits")) {
            JsonObject d = e.getAsJsonObject();
            if (!lot.get("id").getAsString().equals(d.get("seckill_id").getAsString()) || !"1".equals(d.get("status").getAsString())) continue;
            applicants.add(d.get("user_id").getAsString());
            enrolled |= user != null && same(d.get("user_id"), user.get("id"));
        }
        view.addProperty("is_enroll", enrolled ? "1" : "0");
        view.addProperty("apply_count", String.valueOf(applicants.size()));
        if (enrolled) view.addProperty("participate_code", "P" + user.get("id").getAsString());
        long now = System.currentTimeMillis() / 1000;
        String status = text(lot, "auction_status");
        long until = "2".equals(status) ? decimal(lot, "start_time").longValue() : "1".equals(status) ? decimal(lot, "end_time").longValue() : now;
        view.addProperty("timer", String.valueOf(Math.max(0, until - now)));
        view.addProperty("server_time", String.valueOf(now));
        JsonObject share = new JsonObject();
        share.add("share_title", lot.get("goods_name"));
        share.addProperty("share_desc", "起拍价¥" + text(lot, "auction_start_price"));
        share.addProperty("share_url", "https://m.shop.example/auction/" + text(lot, "id"));
        view.add("share_data", share);
        return view;
    }

    private static JsonArray logsFor(JsonObject lot, JsonObject user) {
        JsonArray result = new JsonArray();
        if (!lot.has("logs")) return result;
        for (JsonElement e : lot.getAsJsonArray("logs")) {
            JsonObject log = e.getAsJsonObject().deepCopy();
            boolean mine = user != null && same(log.get("user_id"), user.get("id"));
            log.remove("user_id");
            log.addProperty("is_myself", mine ? "1" : "0");
            result.add(log);
        }
        return result;
    }

    private static void bid(JsonObject lot, JsonObject user, String priceText, String number) throws ApiError {
        if (!"1".equals(text(lot, "auction_status"))) throw new ApiError(422, "该拍品当前不在竞拍中");
        BigDecimal price;
        try {
            price = new BigDecimal(priceText.trim());
        } catch (NumberFormatException e) {
            throw new ApiError(422, "出价格式不正确");
        }
        if (!lot.has("logs")) lot.add("logs", new JsonArray());
        JsonArray logs = lot.getAsJsonArray("logs");
        if ("1".equals(text(lot, "per_person_number"))) {
            for (JsonElement e : logs) {
                if (same(e.getAsJsonObject().get("user_id"), user.get("id"))) throw new ApiError(422, "本次竞拍每人仅可出价1次");
            }
        }
        BigDecimal start = decimal(lot, "auction_start_price");
        BigDecimal next = decimal(lot, "start_price");
        BigDecimal step = decimal(lot, "increase");
        boolean rising = !"2".equals(text(lot, "mode"));
        if (rising ? price.compareTo(next) < 0 : price.compareTo(next) > 0) {
            throw new ApiError(422, (rising ? "最低出价是" : "最高出价是") + next.toPlainString());
        }
        if (step.signum() > 0 && price.subtract(start).remainder(step).signum() != 0) {
            throw new ApiError(422, "出价价格必须是" + (rising ? "加价幅度" : "降价幅度") + "的倍数");
        }
        BigDecimal limit = decimal(lot, "limit_number");
        if (rising && limit.signum() > 0 && price.compareTo(limit) > 0) {
            throw new ApiError(422, "该商品最高竞拍价为" + limit.toPlainString());
        }
        for (JsonElement e : logs) e.getAsJsonObject().addProperty("status", "出局");
        JsonObject log = new JsonObject();
        log.add("user_id", user.get("id"));
        log.addProperty("participate_code", "P" + user.get("id").getAsString());
        log.addProperty("price", price.setScale(2, RoundingMode.HALF_UP).toPlainString());
        log.addProperty("number", number == null || number.isEmpty() ? text(lot, "total") : number);
        log.addProperty("status", "领先");
        log.addProperty("add_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        logs.add(log);
        for (int i = logs.size() - 1; i > 0; i--) logs.set(i, logs.get(i - 1));
        logs.set(0, log);
        lot.addProperty("activity_price", price.setScale(2, RoundingMode.HALF_UP).toPlainString());
        BigDecimal following = rising ? price.add(step) : price.subtract(step);
        lot.addProperty("start_price", following.setScale(2, RoundingMode.HALF_UP).toPlainString());
    }

    private static String text(JsonObject o, String field) {
        JsonElement v = o.get(field);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    private static BigDecimal decimal(JsonObject o, String field) {
        try {
            return new BigDecimal(text(o, field).trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    private static boolean same(JsonElement a, JsonElement b) {
        return a != null && b != null && !a.isJsonNull() && !b.isJsonNull() && a.getAsString().equals(b.getAsString());
    }
}
