// Stand-in back end: quotes on buy inquiries: the quote form's basics, submitting a quote, paying its deposit, the supplier's quotes and their details, the buyer accepting or rejecting a quote and the notice of that result.
package com.evdania.ddshop.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

/**
 * Quotes live in "quotes"; each keeps its supplier ("user_id"), its inquiry ("inquiry_id"), its status
 * (0 pending, 1 won, 2 not won, 3 closed) and "pay_status" of its deposit (0 unpaid). The deposit is the
 * inquiry's "deposit" (0 when it has none). A user may not quote on its own inquiry or twice on one.
 */
class QuoteEndpoints implements ShopServer.Part {

    @Override
    public void register(ShopServer server) {
        server.on("v3/quote/basicInfo", request -> {
            JsonObject user = request.user();
            JsonObject inquiry = quotable(request, request.required("inquiry_price_id"), user);
            JsonObject info = new JsonObject();
            info.addProperty("title", text(inquiry, "title"));
            info.addProperty("quote_end_time", text(inquiry, "quote_end_time_format"));
            info.addProperty("delivery_time", text(inquiry, "delivery_time"));
            info.addProperty("deposit", deposit(inquiry));
            info.addProperty("ask_type", text(inquiry, "ask_type"));
            info.addProperty("com_name", text(user, "com_name"));
            info.addProperty("rules_url", "");
            JsonArray goods = new JsonArray();
            for (JsonElement g : inquiry.getAsJsonArray("goods")) {
                JsonObject row = g.getAsJsonObject().deepCopy();
                row.addProperty("price", "");
                row.addProperty("quote_num", text(row, "number"));
                goods.add(row);
            }
            info.add("goods", goods);
            info.addProperty("can_num", canNum(inquiry));
            info.add("ship_types", JsonParser.parseString("[{\"id\":\"1\",\"name\":\"自提\"},{\"id\":\"2\",\"name\":\"配送\"}]"));
            return info;
        });
        server.on("v3/quote/store", request -> {
            JsonObject user = request.user();
            JsonObject inquiry = quotable(request, request.required("inquiry_price_id"), user);
            JsonArray goods;
            try {
                goods = JsonParser.parseString(request.required("goods")).getAsJsonArray();
            } catch (RuntimeException e) {
                throw new ApiError(422, "商品信息有误");
            }
            for (JsonElement g : goods) {
                if (text(g.getAsJsonObject(), "price").isEmpty()) throw new ApiError(422, "请填写商品单价");
            }
            JsonArray all = request.store.list("quotes");
            JsonObject quote = new JsonObject();
            String id = String.valueOf(all.size() + 1);
            quote.addProperty("id", id);
            quote.addProperty("quote_sn", "BJ" + (100000 + all.size() + 1));
            quote.addProperty("user_id", user.get("id").getAsString());
            quote.addProperty("inquiry_id", inquiry.get("id").getAsString());
            quote.addProperty("status", "0");
            quote.addProperty("pay_status", "0");
            quote.addProperty("deposit", deposit(inquiry));
            quote.addProperty("created_at", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
            quote.add("goods", goods);
            quote.addProperty("ship_type", request.required("ship_type"));
            quote.addProperty("address", request.param("ship_type").equals("1") ? request.required("address") : text(request, "ship_price"));
            for (String field : new String[]{"total", "com_name", "link_name", "link_phone", "end_time"}) quote.addProperty(field, request.required(field));
            quote.addProperty("sell_com", quote.get("com_name").getAsString());
            all.add(quote);
            JsonObject result = new JsonObject();
            result.addProperty("deposit", quote.get("deposit").getAsString());
            result.addProperty("quote_price_id", id);
            return result;
        });
        server.on("v3/order/quote/pay", request -> {
            JsonObject quote = own(request, request.required("order_id"));
            if (!"0".equals(text(quote, "pay_status"))) throw new ApiError(422, "保证金已支付");
            return WechatPay.payment("BJ" + quote.get("id").getAsString());
        });
        server.on("v3/quote/index", request -> {
            String userId = request.user().get("id").getAsString();
            String status = request.param("status");
            // With "inquiry_id": the quotes its publisher received on that inquiry, else the user's own quotes.
            String inquiryId = text(request, "inquiry_id");
            if (!inquiryId.isEmpty()) {
                JsonObject inquiry = request.store.find("inquiries", "id", inquiryId);
                if (inquiry == null || !inquiry.get("user_id").getAsString().equals(userId)) throw new ApiError(404, "求购不存在");
            }
            JsonArray found = new JsonArray();
            for (JsonElement e : request.store.list("quotes")) {
                JsonObject quote = e.getAsJsonObject();
                if (inquiryId.isEmpty() ? !userId.equals(quote.get("user_id").getAsString()) : !inquiryId.equals(quote.get("inquiry_id").getAsString())) continue;
                if (status != null && !status.isEmpty() && !status.equals("-1") && !status.equals(quote.get("status").getAsString())) continue;
                JsonObject inquiry = request.store.find("inquiries", "id", quote.get("inquiry_id").getAsString());
                JsonObject row = quote.deepCopy();
                row.addProperty("inquiry_sn", text(inquiry, "inquiry_sn"));
                row.addProperty("inquiry_title", text(inquiry, "title"));
                found.add(row);
            }
            return found;
        });
        server.on("v3/quote/detail", request -> {
            JsonObject quote = own(request, request.required("id"));
            JsonObject inquiry = InquiryEndpoints.withTexts(request.store.find("inquiries", "id", quote.get("inquiry_id").getAsString()));
            inquiry.addProperty("deposit", deposit(inquiry));
            inquiry.addProperty("quote_end_time", text(inquiry, "quote_end_time_format"));
            inquiry.addProperty("address", text(inquiry, "merge_address"));
            inquiry.addProperty("supplier", text(inquiry, "supplier"));
            inquiry.addProperty("quote_require", text(inquiry, "quote_require"));
            for (JsonElement g : inquiry.getAsJsonArray("goods")) {
                g.getAsJsonObject().addProperty("brand_name", text(g.getAsJsonObject(), "brand_name"));
                g.getAsJsonObject().addProperty("goods_sn", text(g.getAsJsonObject(), "goods_sn"));
            }
            JsonObject result = new JsonObject();
            result.add("quote_info", quote);
            result.add("inquiry_info", inquiry);
            return result;
        });
        server.on("v3/inquiry/checkStatus", request -> {
            JsonObject user = request.user();
            JsonObject inquiry = request.store.find("inquiries", "id", request.required("inquiry_price_id"));
            JsonObject quote = request.store.find("quotes", "id", request.required("id"));
            if (inquiry == null || quote == null || !quote.get("inquiry_id").getAsString().equals(inquiry.get("id").getAsString())) {
                throw new ApiError(404, "报价不存在");
            }
            if (!inquiry.get("user_id").getAsString().equals(user.get("id").getAsString())) throw new ApiError(403, "无权处理该报价");
            if (!"0".equals(quote.get("status").getAsString())) throw new ApiError(422, "该报价已处理");
            if (!"0".equals(inquiry.get("status").getAsString())) throw new ApiError(422, "该求购已停止报价");
            String status = request.required("status");
            if (status.equals("1")) {
                quote.addProperty("status", "1");
                inquiry.addProperty("status", "1");
            } else {
                quote.addProperty("status", "2");
                quote.addProperty("fail_cause", text(request, "fail_cause"));
            }
            return null;
        });
        server.on("v3/quote/show/notify", request -> {
            JsonObject quote = own(request, request.required("id"));
            String status = quote.get("status").getAsString();
            if (!status.equals("1") && !status.equals("2")) throw new ApiError(422, "暂无通知");
            JsonObject inquiry = request.store.find("inquiries", "id", quote.get("inquiry_id").getAsString());
            JsonArray rows = new JsonArray();
            rows.add(row("询单号", text(inquiry, "inquiry_sn")));
            rows.add(row("报价单号", quote.get("quote_sn").getAsString()));
            if (status.equals("1")) {
                rows.add(row("采购方", text(inquiry, "com_name")));
                rows.add(row("联系人", text(inquiry, "link_name")));
                rows.add(row("联系电话", text(inquiry, "link_phone")));
            } else {
                rows.add(row("原因", text(quote, "fail_cause")));
            }
            JsonObject notify = new JsonObject();
            notify.addProperty("title", status.equals("1") ? "恭喜您，报价已中标" : "很遗憾，报价未中标");
            notify.add("list", rows);
            return notify;
        });
    }

    /** The inquiry that the user may quote on: it is open, not the user's own and not yet quoted by the user. */
    private static JsonObject quotable(ApiRequest request, String inquiryId, JsonObject user) throws ApiError {
        JsonObject inquiry = request.store.find("inquiries", "id", inquiryId);
        if (inquiry == null) throw new ApiError(404, "求购不存在");
        if (!"0".equals(inquiry.get("status").getAsString())) throw new ApiError(422, "该求购已停止报价");
        String userId = user.get("id").getAsString();
        if (inquiry.get("user_id").getAsString().equals(userId)) throw new ApiError(422, "不能对自己的求购报价");
        for (JsonElement e : request.store.list("quotes")) {
            JsonObject quote = e.getAsJsonObject();
            if (quote.get("inquiry_id").getAsString().equals(inquiryId) && quote.get("user_id").getAsString().equals(userId)) {
                throw new ApiError(422, "您已对该求购报价");
            }
        }
        return inquiry;
    }

    /** The logged-in user's own quote. */
    private static JsonObject own(ApiRequest request, String id) throws ApiError {
        JsonObject user = request.user();
        JsonObject quote = request.store.find("quotes", "id", id);
        if (quote == null || !quote.get("user_id").getAsString().equals(user.get("id").getAsString())) throw new ApiError(404, "报价不存在");
        return quote;
    }

    /** The quantity that may be quoted on: the inquiry's "can_num" when it states one, else the first line's number (the form checks the first line's quote against it). */
    private static String canNum(JsonObject inquiry) {
        if (!text(inquiry, "can_num").isEmpty()) return text(inquiry, "can_num");
        return text(inquiry.getAsJsonArray("goods").get(0).getAsJsonObject(), "number");
    }

    private static String deposit(JsonObject inquiry) {
        String deposit = text(inquiry, "deposit");
        return deposit.isEmpty() ? "0" : deposit;
    }

    private static JsonObject row(String title, String content) {
        JsonObject row = new JsonObject();
        row.addProperty("title", title);
        row.addProperty("content", content);
        return row;
    }

    static String text(JsonObject object, String field) {
        JsonElement value = object == null ? null : object.get(field);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    static String text(ApiRequest request, String field) {
        String value = request.param(field);
        return value == null ? "" : value;
    }
}
