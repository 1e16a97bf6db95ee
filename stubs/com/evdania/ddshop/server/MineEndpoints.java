// Stand-in back end: the mine tab's endpoints: the personal centre page with the user's counts, its paged recommendations, the user's profile and the app's share info; the user's assets and account balances.
package com.evdania.ddshop.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The page is built from "mine_page": the order centre counts the user's "orders" by their
 * order_status (an item's status), "refund" counting the open "refunds" (status "0", not
 * revoked); the asset block gives what the user's pay_points (多多币) are worth in yuan, integral_scale of them
 * (config) a yuan, reads the user's integral, counts "user_coupons"
 * and "user_bonus", and shows the blocks whose *_show flag "my_asset" sets; the menu pages
 * "plate_height" rows of "number_row" entries (-1: all in one grid);
 * followed goods are the user's "attention_goods", followed shops "shop_collects". A guest gets
 * the same page with zero counts. itemType picks the list layout: 0 for the blocks shown in the
 * header, 1 for a menu grid, 2 for a paged menu ("services"), 3 for the banner of "ad" (its items, width and height),
 * 4 for the goods list, 5 for "buy_again" (再来一单: the goods of the user's paid orders, each with the
 * number of orders that bought it as its sign).
 * The assets page lists the "asset_payments" of the seed; account_balance sums the user's
 * "balances" (one per company, each with its pay_types and use_balance_app amounts), deposit_balance
 * is the user's "deposit". A company's bill is the user's "balance_logs" of that company_id, newest
 * first, keyed by month.
 */
class MineEndpoints implements ShopServer.Part {

    @Override
    public void register(ShopServer server) {
        server.on("v4/user/my", request -> {
            JsonObject user = request.token == null ? null : request.store.userByToken(request.token);
            JsonObject page = request.store.object("mine_page");
            JsonArray components = new JsonArray();

            JsonObject orderPage = page.getAsJsonObject("order_center");
            JsonArray orderItems = new JsonArray();
            for (JsonElement e : orderPage.getAsJsonArray("items")) {
                JsonObject item = e.getAsJsonObject();
                JsonObject bean = new JsonObject();
                bean.add("url", item.get("url"));
                bean.add("icon", item.get("icon"));
                bean.add("name", item.get("name"));
                bean.addProperty("count", user == null ? 0 : orderCount(request.store, user, HomeEndpoints.str(item, "status")));
                orderItems.add(bean);
            }
            JsonObject collect = new JsonObject();
            collect.addProperty("goods_num", String.valueOf(user == null ? 0 : (user.has("attention_goods") ? user.getAsJsonArray("attention_goods").size() : 0)));
            collect.addProperty("shop_num", String.valueOf(user == null ? 0 : owned(request.store, "shop_collects", user).size()));
            JsonObject orderData = new JsonObject();
            orderData.add("name", orderPage.get("name"));
            orderData.add("url", orderPage.get("url"));
            orderData.add("collect", collect);
            orderData.add("order_items", orderItems);
            JsonObject orderCenter = component("order_center", orderPage.get("name").getAsString(), 0);
            orderCenter.add("order_data", orderData);
            components.add(orderCenter);

            JsonObject assetPage = page.getAsJsonObject("my_asset");
            JsonObject asset = new JsonObject();
            asset.addProperty("coupon", String.valueOf(user == null ? 0 : owned(request.store, "user_coupons", user).size()));
            asset.addProperty("bonus", String.valueOf(user == null ? 0 : owned(request.store, "user_bonus", user).size()));
            asset.addProperty("pay_points", user == null || !user.has("pay_points") ? "0" : new java.math.BigDecimal(HomeEndpoints.str(user, "pay_points"))
                    .divide(new java.math.BigDecimal(HomeEndpoints.str(request.store.object("config"), "integral_scale")), 2, java.math.RoundingMode.DOWN).toPlainString());
            asset.addProperty("integral", user == null || !user.has("integral") ? "0" : HomeEndpoints.str(user, "integral"));
            for (String flag : new String[]{"coupon_show", "bonus_show", "duo_coin_show", "integral_show"}) asset.add(flag, assetPage.get(flag));
            asset.add("url", assetPage.get("url"));
            JsonObject myAsset = component("my_asset", assetPage.get("name").getAsString(), 0);
            myAsset.add("asset_data", asset);
            components.add(myAsset);

            components.add(menu(page, "menu", 1));
            components.add(menu(page, "services", 2));

            JsonObject adPage = page.getAsJsonObject("ad");
            JsonObject ad = component("ad", adPage.get("name").getAsString(), 3);
            for (String key : new String[]{"items", "width", "height"}) ad.add(key, adPage.get(key));
            components.add(ad);

            JsonObject again = component("buy_again", page.getAsJsonObject("buy_again").get("name").getAsString(), 5);
            again.add("items", user == null ? new JsonArray() : bought(request.store, user));
            components.add(again);

            JsonObject recommendPage = page.getAsJsonObject("recommend");
            int perPage = recommendPage.get("per_page").getAsInt();
            List<JsonObject> goods = recommended(request.store);
            JsonObject recommend = component("recommend", recommendPage.get("name").getAsString(), 4);
            recommend.add("data", recommendData(request.store, goods, 1, perPage));
            components.add(recommend);

            JsonObject result = new JsonObject();
            result.add("seller_center_url", page.get("seller_center_url"));
            result.add("component_data", components);
            result.addProperty("recommend_need_page", goods.size() > perPage);
            return result;
        });
        server.on("v4/user/recommend", request -> {
            int perPage = request.store.object("mine_page").getAsJsonObject("recommend").get("per_page").getAsInt();
            return recommendData(request.store, recommended(request.store), HomeEndpoints.number(request.param("page"), 1), perPage);
        });
        server.on("v3/user", request -> {
            JsonObject user = request.user();
            JsonObject info = new JsonObject();
            for (String key : new String[]{"user_name", "nickname", "portrait", "mobile_phone"}) {
                info.addProperty(key, HomeEndpoints.str(user, key));
            }
            info.addProperty("company", HomeEndpoints.str(user, "com_name"));
            info.addProperty("is_attestation", user.has("is_attestation") ? HomeEndpoints.str(user, "is_attestation") : "0");
            info.addProperty("pay_points", user.has("pay_points") ? HomeEndpoints.str(user, "pay_points") : "0");
            return info;
        });
        server.on("v4/user/assets", request -> {
            JsonObject user = request.user();
            JsonObject discount = new JsonObject();
            discount.addProperty("bonus", String.valueOf(owned(request.store, "user_bonus", user).size()));
            discount.addProperty("coupon", String.valueOf(owned(request.store, "user_coupons", user).size()));
            discount.addProperty("pay_points", user.has("pay_points") ? HomeEndpoints.str(user, "pay_points") : "0");
            discount.addProperty("integral", user.has("integral") ? HomeEndpoints.str(user, "integral") : "0");
            JsonArray payments = new JsonArray();
            for (JsonElement e : request.store.list("asset_payments")) {
                JsonObject payment = e.getAsJsonObject().deepCopy();
                String code = HomeEndpoints.str(payment, "payment_code");
                payment.addProperty("balance", "account_balance".equals(code) ? total(user).toPlainString()
                        : user.has("deposit") ? HomeEndpoints.str(user, "deposit") : "0.00");
                payments.add(payment);
            }
            JsonObject data = new JsonObject();
            data.add("discount_data", discount);
            data.add("payment_data", payments);
            return data;
        });
        server.on("v3/balance", request -> {
            JsonObject user = request.user();
            JsonObject data = new JsonObject();
            data.addProperty("total_money_app", total(user).toPlainString());
            data.add("info", user.has("balances") ? user.get("balances") : new JsonArray());
            return data;
        });
        server.on("v3/balance/show", request -> {
            JsonObject user = request.user();
            String company = request.required("company_id");
            List<JsonObject> logs = new ArrayList<>();
            for (JsonObject log : owned(request.store, "balance_logs", user)) {
                if (!company.equals(HomeEndpoints.str(log, "company_id"))) continue;
                JsonObject row = log.deepCopy();
                row.addProperty("key", HomeEndpoints.str(log, "add_time").substring(0, 7));
                logs.add(row);
            }
            logs.sort(Comparator.comparing((JsonObject l) -> HomeEndpoints.str(l, "add_time")).reversed());
            int perPage = 10;
            JsonArray rows = new JsonArray();
            for (JsonObject l : HomeEndpoints.page(logs, HomeEndpoints.number(request.param("page"), 1), perPage)) rows.add(l);
            return new ShopServer.Paged(rows, perPage, (logs.size() + perPage - 1) / perPage);
        });
        server.on("v3/user/downloadInfo", request -> {
            JsonObject share = request.store.object("app_share").deepCopy();
            share.add("name", request.store.object("config").get("shop_name"));
            return share;
        });
    }

    /** The sum of the user's balances with all companies. */
    private static java.math.BigDecimal total(JsonObject user) {
        java.math.BigDecimal sum = new java.math.BigDecimal("0.00");
        if (!user.has("balances")) return sum;
        for (JsonElement company : user.getAsJsonArray("balances")) {
            for (JsonElement type : company.getAsJsonObject().getAsJsonArray("pay_types")) {
                sum = sum.add(new java.math.BigDecimal(HomeEndpoints.str(type.getAsJsonObject(), "use_balance_app")));
            }
        }
        return sum;
    }

    /** A menu of the page: its items, "plate_height" rows of "number_row" (itemType 1 a grid, 2 pages of it). */
    private static JsonObject menu(JsonObject page, String name, int itemType) {
        JsonObject menuPage = page.getAsJsonObject(name);
        JsonObject custom = new JsonObject();
        custom.add("menu", menuPage.get("items"));
        custom.add("number_row", menuPage.get("number_row"));
        custom.add("plate_height", menuPage.get("plate_height"));
        JsonObject menu = component(name, menuPage.get("name").getAsString(), itemType);
        menu.add("custom_data", custom);
        return menu;
    }

    private static JsonObject component(String name, String title, int itemType) {
        JsonObject component = new JsonObject();
        component.addProperty("component_name", name);
        component.addProperty("name", title);
        component.addProperty("itemType", itemType);
        return component;
    }

    /** RecommendData of one page; without goods past the last page, which ends the app's paging. */
    private static JsonObject recommendData(Store store, List<JsonObject> goods, int page, int perPage) {
        JsonObject data = new JsonObject();
        List<JsonObject> slice = HomeEndpoints.page(goods, page, perPage);
        if (slice.isEmpty()) return data;
        JsonArray list = new JsonArray();
        for (JsonObject g : slice) {
            JsonObject card = HomeEndpoints.card(store, g);
            JsonObject bean = new JsonObject();
            for (String key : new String[]{"goods_id", "goods_thumb", "goods_name", "goods_type", "is_ziying", "ziying_sign", "shop_price", "unit", "attribute_source"}) {
                bean.add(key, card.get(key));
            }
            bean.addProperty("icon", "");
            bean.addProperty("url", "");
            bean.addProperty("goods_pattern", "");
            bean.add("sign", card.get("ziying_sign"));
            list.add(bean);
        }
        data.add("goods", list);
        return data;
    }

    /** The goods on sale, most sold first. */
    private static List<JsonObject> recommended(Store store) {
        List<JsonObject> goods = new ArrayList<>(HomeEndpoints.goodsIn(store, ""));
        goods.sort(Comparator.comparingInt((JsonObject g) -> g.get("sales").getAsInt()).reversed());
        return goods;
    }

    private static int orderCount(Store store, JsonObject user, String status) {
        int count = 0;
        if ("refund".equals(status)) {
            for (JsonObject r : owned(store, "refunds", user)) {
                if ("0".equals(HomeEndpoints.str(r, "status")) && !"1".equals(HomeEndpoints.str(r, "is_revoke"))) count++;
            }
            return count;
        }
        for (JsonObject o : owned(store, "orders", user)) {
            if (status.equals(HomeEndpoints.str(o, "order_status"))) count++;
        }
        return count;
    }

    /** The goods of the user's paid orders (not deleted), each once, with how many orders bought it (sign). */
    private static JsonArray bought(Store store, JsonObject user) {
        java.util.Map<String, JsonObject> goods = new java.util.LinkedHashMap<>();
        for (JsonObject o : owned(store, "orders", user)) {
            if (!java.util.List.of("2", "3", "4", "6").contains(HomeEndpoints.str(o, "order_status")) || o.has("deleted")) continue;
            for (JsonElement e : o.getAsJsonArray("goods")) {
                JsonObject line = e.getAsJsonObject();
                JsonObject item = goods.computeIfAbsent(HomeEndpoints.str(line, "goods_id"), id -> {
                    JsonObject bean = new JsonObject();
                    for (String key : new String[]{"goods_id", "goods_thumb", "goods_name", "unit"}) bean.add(key, line.get(key));
                    bean.add("goods_pattern", line.get("goods_name"));
                    bean.addProperty("sign", "0");
                    return bean;
                });
                item.addProperty("sign", String.valueOf(Integer.parseInt(HomeEndpoints.str(item, "sign")) + 1));
            }
        }
        JsonArray items = new JsonArray();
        goods.values().forEach(items::add);
        return items;
    }

    private static List<JsonObject> owned(Store store, String collection, JsonObject user) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonElement e : store.list(collection)) {
            JsonElement owner = e.getAsJsonObject().get("user_id");
            if (owner != null && owner.equals(user.get("id"))) result.add(e.getAsJsonObject());
        }
        return result;
    }
}
