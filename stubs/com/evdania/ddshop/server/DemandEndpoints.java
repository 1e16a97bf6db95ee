// Stand-in back end: pre-purchase (group purchase) demands for goods that are sold out but take demands.
package com.evdania.ddshop.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.YearMonth;

/**
 * A goods with "show_jicai_demand" takes demands. v3/demand/create gives the form's texts, the
 * user's phone and the months a delivery may be expected in (from this month, a year ahead, as
 * seconds); v3/demand/store checks and keeps the demand in "demands" and says what happens next.
 */
class DemandEndpoints implements ShopServer.Part {

    @Override
    public void register(ShopServer server) {
        server.on("v3/demand/create", request -> {
            JsonObject user = request.user();
            goods(request);
            JsonObject time = new JsonObject();
            time.addProperty("start", String.valueOf(System.currentTimeMillis() / 1000));
            time.addProperty("end", String.valueOf(System.currentTimeMillis() / 1000 + 365L * 24 * 3600));
            JsonObject form = new JsonObject();
            form.addProperty("title", "集采预购需求填报");
            form.addProperty("desc", "商品到货后，我们将按您填写的联系方式与您确认订单。");
            form.addProperty("phone", str(user, "mobile_phone"));
            form.addProperty("consignee", str(user, "nickname"));
            form.add("time", time);
            form.addProperty("submit_name", "提交集采预订单");
            return form;
        });
        server.on("v3/demand/store", request -> {
            JsonObject user = request.user();
            JsonObject g = goods(request);
            YearMonth month;
            try {
                month = YearMonth.parse(request.required("expected_time"));
            } catch (java.time.format.DateTimeParseException e) {
                throw new ApiError(422, "预采购日期格式不正确");
            }
            if (month.isBefore(YearMonth.now())) throw new ApiError(422, "预采购日期不能早于本月");
            double number = positive(request.required("expected_num"), "数量");
            double price = positive(request.required("price"), "单价");
            if (!request.required("phone").matches("1\\d{10}")) throw new ApiError(422, "请输入正确的联系电话");
            JsonObject demand = new JsonObject();
            demand.addProperty("demand_id", String.valueOf(request.store.list("demands").size() + 1));
            demand.add("user_id", user.get("id"));
            demand.add("goods_id", g.get("goods_id"));
            demand.addProperty("expected_time", month.toString());
            demand.addProperty("expected_num", number);
            demand.addProperty("price", price);
            demand.addProperty("consignee", request.required("consignee"));
            demand.addProperty("phone", request.param("phone"));
            request.store.list("demands").add(demand);
            return new ShopServer.Said("您的集采预购需求已提交，商品到货后我们将与您联系确认订单");
        });
    }

    private static JsonObject goods(ApiRequest request) throws ApiError {
        JsonObject g = request.store.find("goods", "goods_id", request.required("goods_id"));
        if (g == null) throw new ApiError(404, "商品不存在");
        if (!g.has("show_jicai_demand") || !g.get("show_jicai_demand").getAsBoolean()) throw new ApiError(1003, "该商品不支持集采预购");
        return g;
    }

    private static double positive(String text, String name) throws ApiError {
        try {
            double value = Double.parseDouble(text);
            if (value > 0) return value;
        } catch (NumberFormatException e) {
            // falls through to the error below
        }
        throw new ApiError(422, name + "须大于0");
    }

    private static String str(JsonObject o, String field) {
        JsonElement v = o == null ? null : o.get(field);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }
}
