// Stand-in back end: the trial centre endpoints: the page (title, banners, share data), the paged and searchable list of trial goods, and the apply check; the trial activity's goods by state, their details, applying and the delivery address of an application.
package com.evdania.ddshop.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The page lives in "trial_center", the goods in "trial_goods". A goods item with "stock" 0 has no
 * trial places left; only a logged-in user may apply.
 * A trial activity is "try_goods_page" (page_title, banner, share_data) with its "try_goods" (seckill_id,
 * act_id, goods_id of the shop's "goods", buy_type "1" free, active_status "0" running, "1" not started,
 * "2" ended, limit_number, content). Applying is a "try_logs" entry {try_log_id, user_id, seckill_id,
 * code: the applicant's draw number}; once per user and only while running. The address of an
 * application is the user's default address until the user gives one.
 * An applicant reports on the trial with the fields of "try_report_items" ({name, type, is_need,
 * is_show, select_options}); a report is a "try_reports" entry {id, user_id, seckill_id, title, data:
 * [{key, value, type}], is_deal "1" published}, one per user and trial, replaced when written again.
 * Every report of a trial is listed with the link to its page; an applicant's detail shows the
 * add-report entry (show_upload_button "1").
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
        server.on("v3/try_goods/banner", request -> request.store.object("try_goods_page").get("banner"));
        server.on("v3/try_goods/index", request -> {
            String status = request.param("active_status");
            JsonArray rows = new JsonArray();
            for (JsonElement e : request.store.list("try_goods")) {
                JsonObject trial = e.getAsJsonObject();
                if (request.param("act_id") != null && !request.param("act_id").isEmpty() && !request.param("act_id").equals(HomeEndpoints.str(trial, "act_id"))) continue;
                if (status != null && !status.isEmpty() && !status.equals(HomeEndpoints.str(trial, "active_status"))) continue;
                JsonObject row = trialRow(request.store, trial);
                JsonObject price = new JsonObject();
                price.add("market_price", row.get("market_price"));
                row.add("goods", price);
                rows.add(row);
            }
            JsonArray page = new JsonArray();
            int p = Math.max(1, HomeEndpoints.number(request.param("page"), 1));
            for (int i = (p - 1) * PAGE_SIZE; i < Math.min(rows.size(), p * PAGE_SIZE); i++) page.add(rows.get(i));
            JsonObject result = new JsonObject();
            result.add("data", page);
            JsonObject data = new JsonObject();
            data.add("page_title", request.store.object("try_goods_page").get("page_title"));
            data.add("share_data", request.store.object("try_goods_page").get("share_data"));
            data.add("result", result);
            data.addProperty("server_time", String.valueOf(System.currentTimeMillis() / 1000));
            return data;
        });
        server.on("v3/try_goods/detail", request -> {
            JsonObject trial = trial(request);
            JsonObject user = request.token == null ? null : request.store.userByToken(request.token);
            JsonObject log = user == null ? null : tryLog(request.store, user, trial);
            JsonObject goods = request.store.find("goods", "goods_id", HomeEndpoints.str(trial, "goods_id"));
            JsonObject info = new JsonObject();
            info.add("goods_id", goods.get("goods_id"));
            info.add("goods_name", goods.get("goods_name"));
            info.add("goods_subtitle", goods.get("goods_subtitle"));
            info.addProperty("goods_desc", "<p>" + HomeEndpoints.str(goods, "goods_name") + "</p>");
            info.add("market_price", goods.get("shop_price"));
            // The goods' pictures, its thumb when it has no gallery.
            JsonArray gallery = new JsonArray();
            for (JsonElement img : goods.has("gallery") ? goods.getAsJsonArray("gallery") : new JsonArray()) gallery.add(img);
            if (gallery.isEmpty()) gallery.add(goods.get("goods_thumb"));
            JsonArray pictures = new JsonArray();
            for (JsonElement img : gallery) {
                JsonObject picture = new JsonObject();
                picture.add("img_url", img);
                picture.addProperty("video", false);
                pictures.add(picture);
            }
            info.add("goods_gallery", pictures);
            JsonObject seller = HomeEndpoints.seller(request.store, goods);
            JsonObject shop = new JsonObject();
            shop.add("seller_id", seller.get("seller_id"));
            shop.add("shop_name", seller.get("shop_name"));
            shop.addProperty("shop_type", "");
            JsonObject data = new JsonObject();
            data.add("try_goods", trialRow(request.store, trial));
            data.add("goods", info);
            data.add("shop_info", shop);
            data.add("share_data", request.store.object("try_goods_page").get("share_data"));
            // 7: may apply; 6: ended without applying; 1: applied.
            data.addProperty("status", log != null ? "1" : "2".equals(HomeEndpoints.str(trial, "active_status")) ? "6" : "7");
            data.addProperty("show_upload_button", log != null ? "1" : "0");
            data.addProperty("my_win_num", log == null ? "" : HomeEndpoints.str(log, "code"));
            data.add("win_nums", new JsonArray());
            data.add("users", new JsonArray());
            data.addProperty("server_time", String.valueOf(System.currentTimeMillis() / 1000));
            return data;
        });
        server.on("v3/try_goods/apply", request -> {
            JsonObject user = request.user();
            JsonObject trial = trial(request);
            if ("1".equals(HomeEndpoints.str(trial, "active_status"))) throw new ApiError(422, "活动暂未开始");
            if ("2".equals(HomeEndpoints.str(trial, "active_status"))) throw new ApiError(422, "申请已结束");
            if (tryLog(request.store, user, trial) != null) throw new ApiError(422, "您已报名申请，请勿重复操作");
            JsonArray logs = request.store.list("try_logs");
            JsonObject log = new JsonObject();
            log.addProperty("try_log_id", String.valueOf(logs.size() + 1));
            log.add("user_id", user.get("id"));
            log.add("seckill_id", trial.get("seckill_id"));
            log.addProperty("code", String.format("%06d", 100000 + logs.size() + 1));
            logs.add(log);
            return log;
        });
        server.on("v3/try/address", request -> {
            JsonObject user = request.user();
            JsonObject address = null;
            for (JsonElement e : request.store.list("addresses")) {
                JsonObject a = e.getAsJsonObject();
                if (HomeEndpoints.str(a, "user_id").equals(HomeEndpoints.str(user, "id")) && (address == null || "1".equals(HomeEndpoints.str(a, "used")))) address = a;
            }
            if (address == null) return null;
            JsonObject data = new JsonObject();
            for (String key : new String[] {"consignee", "mobile", "address", "province", "city", "district"}) data.add(key, address.get(key));
            // The region ids of the named province, city and district, found down the "regions" tree.
            JsonArray level = request.store.list("regions");
            for (String key : new String[] {"province", "city", "district"}) {
                JsonObject region = null;
                for (JsonElement e : level == null ? new JsonArray() : level) {
                    if (HomeEndpoints.str(e.getAsJsonObject(), "name").equals(HomeEndpoints.str(address, key))) region = e.getAsJsonObject();
                }
                data.addProperty(key + "_id", region == null ? "" : HomeEndpoints.str(region, "code"));
                level = region == null ? null : region.getAsJsonArray("children");
            }
            return data;
        });
        server.on("v3/update_address", request -> {
            JsonObject user = request.user();
            JsonObject log = request.store.find("try_logs", "try_log_id", request.required("try_log_id"));
            if (log == null || !log.get("user_id").equals(user.get("id"))) throw new ApiError(404, "申请记录不存在");
            String mobile = request.required("mobile");
            if (!mobile.matches("1\\d{10}")) throw new ApiError(422, "请输入正确的手机号码");
            log.addProperty("consignee", request.required("consignee"));
            for (String key : new String[] {"province_id", "city_id", "district_id", "address", "full_address"}) log.addProperty(key, request.param(key));
            log.addProperty("mobile", mobile);
            return new ShopServer.Said("收货地址已提交，奖品将寄往此地址");
        });
        server.on("v3/try/report/index", request -> {
            JsonObject user = request.user();
            JsonObject trial = trial(request);
            if (tryLog(request.store, user, trial) == null) throw new ApiError(412, "您未申请该试用，不能提交报告");
            JsonObject goods = request.store.find("goods", "goods_id", HomeEndpoints.str(trial, "goods_id"));
            JsonObject data = new JsonObject();
            data.add("try_report_items", request.store.list("try_report_items"));
            data.add("title", goods.get("goods_name"));
            return data;
        });
        server.on("v3/try/report/store", request -> {
            JsonObject user = request.user();
            JsonObject trial = trial(request);
            if (tryLog(request.store, user, trial) == null) throw new ApiError(412, "您未申请该试用，不能提交报告");
            JsonArray data = request.param("data") == null ? new JsonArray() : com.google.gson.JsonParser.parseString(request.param("data")).getAsJsonArray();
            for (JsonElement e : request.store.list("try_report_items")) {
                JsonObject item = e.getAsJsonObject();
                if (!"1".equals(HomeEndpoints.str(item, "is_need"))) continue;
                boolean given = false;
                for (JsonElement d : data) {
                    if (HomeEndpoints.str(item, "name").equals(HomeEndpoints.str(d.getAsJsonObject(), "key")) && !HomeEndpoints.str(d.getAsJsonObject(), "value").isEmpty()) given = true;
                }
                if (!given) throw new ApiError(411, "请填写" + HomeEndpoints.str(item, "name"));
            }
            JsonObject report = null;
            for (JsonElement e : request.store.list("try_reports")) {
                JsonObject r = e.getAsJsonObject();
                if (r.get("user_id").equals(user.get("id")) && r.get("seckill_id").equals(trial.get("seckill_id"))) report = r;
            }
            if (report == null) {
                report = new JsonObject();
                report.addProperty("id", String.valueOf(request.store.list("try_reports").size() + 1));
                report.add("user_id", user.get("id"));
                report.add("seckill_id", trial.get("seckill_id"));
                request.store.list("try_reports").add(report);
            }
            report.addProperty("title", request.param("title"));
            report.add("data", data);
            report.addProperty("is_deal", "1");
            report.addProperty("date", new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).format(new java.util.Date()));
            return new ShopServer.Said("试用报告已提交");
        });
        server.on("v3/try_goods/report", request -> {
            JsonObject trial = trial(request);
            JsonObject user = request.token == null ? null : request.store.userByToken(request.token);
            JsonArray rows = new JsonArray();
            for (JsonElement e : request.store.list("try_reports")) {
                JsonObject r = e.getAsJsonObject();
                if (!r.get("seckill_id").equals(trial.get("seckill_id"))) continue;
                JsonObject author = request.store.find("users", "id", HomeEndpoints.str(r, "user_id"));
                String phone = author == null ? "" : HomeEndpoints.str(author, "mobile_phone");
                JsonObject row = new JsonObject();
                row.add("id", r.get("id"));
                row.add("try_report_template_id", r.get("id"));
                row.addProperty("name", phone.length() == 11 ? phone.substring(0, 3) + "****" + phone.substring(7) : phone);
                row.addProperty("image", "");
                row.add("date", r.get("date"));
                row.add("is_deal", r.get("is_deal"));
                row.addProperty("is_myself", user != null && r.get("user_id").equals(user.get("id")) ? "1" : "0");
                row.addProperty("url", "shopbrandapp://app/try_goods_report_details?try_report_template_id=" + HomeEndpoints.str(r, "id"));
                rows.add(row);
            }
            return rows;
        });
        server.on("v3/try_goods/report_detail", request -> {
            JsonObject report = request.store.find("try_reports", "id", request.required("try_report_template_id"));
            if (report == null) throw new ApiError(404, "报告不存在");
            StringBuilder html = new StringBuilder("<h3>").append(HomeEndpoints.str(report, "title")).append("</h3>");
            for (JsonElement d : report.getAsJsonArray("data")) {
                html.append("<p><b>").append(HomeEndpoints.str(d.getAsJsonObject(), "key")).append("</b> ").append(HomeEndpoints.str(d.getAsJsonObject(), "value")).append("</p>");
            }
            JsonObject data = new JsonObject();
            data.addProperty("code", html.toString());
            return data;
        });
        server.on("v3/try/report/show", request -> {
            JsonObject user = request.user();
            JsonObject report = request.store.find("try_reports", "id", request.required("id"));
            if (report == null || !report.get("user_id").equals(user.get("id"))) throw new ApiError(404, "报告不存在");
            JsonObject data = new JsonObject();
            data.add("try_report_items", request.store.list("try_report_items"));
            data.add("title", report.get("title"));
            data.add("is_deal", report.get("is_deal"));
            data.addProperty("comment", HomeEndpoints.str(report, "comment"));
            data.add("selected_fields", report.get("data"));
            return data;
        });
        server.on("v3/try/check", request -> {
            request.user();
            JsonObject goods = request.store.find("trial_goods", "goods_id", request.required("goods_id"));
            if (goods == null) throw new ApiError(404, "试用商品不存在");
            if (goods.has("stock") && goods.get("stock").getAsInt() <= 0) throw new ApiError(400, "试用名额已领完");
            return null;
        });
    }

    private static JsonObject trial(ApiRequest request) throws ApiError {
        JsonObject trial = request.store.find("try_goods", "seckill_id", request.required("seckill_id"));
        if (trial == null) throw new ApiError(404, "试用活动不存在");
        return trial;
    }

    private static JsonObject tryLog(Store store, JsonObject user, JsonObject trial) {
        for (JsonElement e : store.list("try_logs")) {
            JsonObject log = e.getAsJsonObject();
            if (log.get("user_id").equals(user.get("id")) && log.get("seckill_id").equals(trial.get("seckill_id"))) return log;
        }
        return null;
    }

    /** The trial with its goods' name, picture, unit and price and its count of applications. */
    private static JsonObject trialRow(Store store, JsonObject trial) {
        JsonObject row = trial.deepCopy();
        JsonObject goods = store.find("goods", "goods_id", HomeEndpoints.str(trial, "goods_id"));
        row.add("goods_name", goods.get("goods_name"));
        row.add("goods_thumb", goods.get("goods_thumb"));
        row.add("unit", goods.get("unit"));
        row.add("market_price", goods.get("shop_price"));
        int count = 0;
        for (JsonElement e : store.list("try_logs")) {
            if (e.getAsJsonObject().get("seckill_id").equals(trial.get("seckill_id"))) count++;
        }
        row.addProperty("try_logs_count", String.valueOf(count));
        row.addProperty("views", String.valueOf(count));
        row.addProperty("try_report", "0");
        row.addProperty("is_full", "0");
        return row;
    }
}
