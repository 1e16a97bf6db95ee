// Stand-in back end: the buy inquiries of the inquiry hall: publishing (or editing) one, the paged and searchable hall list, one inquiry's details and the user's own inquiries.
package com.evdania.ddshop.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

/**
 * Inquiries live in "inquiries"; each keeps the id of the user who published it ("user_id").
 * Status "0" is quoting. Only a logged-in user may publish, and only its publisher may edit one. A goods row's
 * "cat_id" names a supply category, whose name it keeps as "cat_name". The user's own list counts each
 * inquiry's quotes and accepted quotes ("quote_info").
 */
class InquiryEndpoints implements ShopServer.Part {

    private static final int PAGE_SIZE = 10;

    @Override
    public void register(ShopServer server) {
        server.on("v3/inquiry/store", request -> {
            JsonObject user = request.user();
            JsonArray goods;
            try {
                goods = JsonParser.parseString(request.required("goods")).getAsJsonArray();
            } catch (RuntimeException e) {
                throw new ApiError(422, "商品信息有误");
            }
            if (goods.size() == 0) throw new ApiError(422, "请添加求购商品");
            JsonObject inquiry;
            String id = request.param("id");
            if (id != null && !id.isEmpty()) {
                inquiry = request.store.find("inquiries", "id", id);
                if (inquiry == null) throw new ApiError(404, "求购不存在");
                if (!inquiry.get("user_id").getAsString().equals(user.get("id").getAsString())) {
                    throw new ApiError(403, "无权编辑该求购");
                }
            } else {
                inquiry = new JsonObject();
                JsonArray all = request.store.list("inquiries");
                id = String.valueOf(all.size() + 1);
                inquiry.addProperty("id", id);
                inquiry.addProperty("inquiry_sn", "XJ" + (100000 + all.size() + 1));
                inquiry.addProperty("user_id", user.get("id").getAsString());
                inquiry.addProperty("status", "0");
                inquiry.addProperty("created_at", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
                all.add(inquiry);
            }
            inquiry.addProperty("title", request.required("title"));
            for (JsonElement g : goods) {
                JsonObject category = request.store.find("supply_categories", "cat_id", QuoteEndpoints.text(g.getAsJsonObject(), "cat_id"));
                if (category != null) g.getAsJsonObject().add("cat_name", category.get("cat_name"));
            }
            inquiry.add("goods", goods);
            for (String field : new String[]{"com_name", "link_name", "link_phone", "desc", "ask_type", "can_part_quote"}) {
                String value = request.param(field);
                inquiry.addProperty(field, value == null ? "" : value);
            }
            String address = request.param("address");
            inquiry.addProperty("address", address == null ? "" : address);
            inquiry.addProperty("merge_address", address == null ? "" : address);
            inquiry.addProperty("quote_end_time_format", request.required("quote_end_time"));
            String inquiryEnd = request.param("inquiry_end_time");
            inquiry.addProperty("inquiry_end_time_format", inquiryEnd == null ? "" : inquiryEnd);
            return id;
        });
        server.on("v3/inquiry/banner", request -> {
            JsonObject result = new JsonObject();
            result.add("banner", request.store.list("inquiry_banner"));
            return result;
        });
        server.on("v3/inquiry/shareInfo", request -> {
            JsonObject inquiry = request.store.find("inquiries", "id", request.required("id"));
            if (inquiry == null) throw new ApiError(404, "求购不存在");
            JsonObject share = new JsonObject();
            share.addProperty("name", inquiry.get("title").getAsString());
            share.addProperty("time", inquiry.get("created_at").getAsString());
            share.add("goods", inquiry.get("goods"));
            share.addProperty("url", "shopbrandapp://app/buy_detail?id=" + inquiry.get("id").getAsString());
            return share;
        });
        server.on("v3/inquiry/list", request -> page(matching(request, null), request.param("page")));
        server.on("v3/inquiry/index", request -> {
            JsonObject user = request.user();
            JsonArray rows = new JsonArray();
            for (JsonElement e : page(matching(request, user.get("id").getAsString()), request.param("page")).getAsJsonArray("data")) {
                JsonObject row = e.getAsJsonObject().deepCopy();
                int count = 0, won = 0;
                for (JsonElement q : request.store.list("quotes")) {
                    if (!row.get("id").getAsString().equals(q.getAsJsonObject().get("inquiry_id").getAsString())) continue;
                    count++;
                    if ("1".equals(q.getAsJsonObject().get("status").getAsString())) won++;
                }
                JsonObject quoteInfo = new JsonObject();
                quoteInfo.addProperty("count", String.valueOf(count));
                quoteInfo.addProperty("win_count", String.valueOf(won));
                row.add("quote_info", quoteInfo);
                rows.add(row);
            }
            return rows;
        });
        server.on("v3/inquiry/list/detail", request -> {
            JsonObject inquiry = request.store.find("inquiries", "id", request.required("id"));
            if (inquiry == null) throw new ApiError(404, "求购不存在");
            return withTexts(inquiry);
        });
    }

    /** A copy of the inquiry whose descriptions are texts ("" when none was given), as the server sends them. */
    static JsonObject withTexts(JsonObject inquiry) {
        JsonObject copy = inquiry.deepCopy();
        if (!copy.has("supplier_desc")) copy.addProperty("supplier_desc", "");
        for (String field : new String[]{"desc", "merge_address", "quote_end_time_format"}) {
            if (!copy.has(field)) copy.addProperty(field, "");
        }
        for (JsonElement g : copy.getAsJsonArray("goods")) {
            for (String field : new String[]{"desc", "cat_name", "goods_name"}) {
                if (!g.getAsJsonObject().has(field)) g.getAsJsonObject().addProperty(field, "");
            }
        }
        return copy;
    }

    /** The inquiries whose title or goods names hold "keywords", of one user when userId is set, of status "status" when given (-1: all). */
    private static JsonArray matching(ApiRequest request, String userId) {
        String keywords = request.param("keywords");
        String status = request.param("status");
        JsonArray found = new JsonArray();
        for (JsonElement e : request.store.list("inquiries")) {
            JsonObject inquiry = e.getAsJsonObject();
            if (userId != null && !userId.equals(inquiry.get("user_id").getAsString())) continue;
            if (status != null && !status.isEmpty() && !status.equals("-1") && !status.equals(inquiry.get("status").getAsString())) continue;
            if (keywords != null && !keywords.isEmpty() && !mentions(inquiry, keywords)) continue;
            found.add(inquiry);
        }
        return found;
    }

    private static boolean mentions(JsonObject inquiry, String keywords) {
        if (inquiry.get("title").getAsString().contains(keywords)) return true;
        for (JsonElement g : inquiry.getAsJsonArray("goods")) {
            JsonElement name = g.getAsJsonObject().get("goods_name");
            if (name != null && !name.isJsonNull() && name.getAsString().contains(keywords)) return true;
        }
        return false;
    }

    private static JsonObject page(JsonArray found, String pageParam) {
        int page = pageParam != null && pageParam.matches("\\d{1,6}") ? Math.max(1, Integer.parseInt(pageParam)) : 1;
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(found.size(), page * PAGE_SIZE); i++) {
            data.add(found.get(i));
        }
        JsonObject result = new JsonObject();
        result.addProperty("per_page", PAGE_SIZE);
        result.add("data", data);
        return result;
    }
}
