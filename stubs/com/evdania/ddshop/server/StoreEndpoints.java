// Stand-in back end: the followed goods and shops lists, unfollowing them in bulk and following a shop, over the user's "attention_goods", the "shop_collects" list and the seed's "goods" and "sellers"; the store pages, the store street, a store's search and its membership.
package com.evdania.ddshop.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;

/**
 * A followed shop is a "shop_collects" entry {id, user_id, seller_id}. The lists page from 0, PAGE_SIZE goods a page, in the order the user followed them
 * (a pinned one first). A store's page is its "sellers" entry with its "shop_pages" entry (by seller_id: kf_tel, com_name, signboard, address, profile,
 * licence images, the membership it offers {name, ranks, rights}, its 精选 modules "selected"); its goods are the "goods" of its seller_id (tagged with their
 * activities' names), its categories those of its goods under their parent categories. A
 * membership application is a "memberships" entry {user_id, seller_id, check_status "1"}: the store takes every applicant.
 */
class StoreEndpoints implements ShopServer.Part {

    private static final int PAGE_SIZE = 10;

    @Override
    public void register(ShopServer server) {
        server.on("v3/collect/goods", request -> {
            JsonObject user = request.user();
            JsonArray followed = user.has("attention_goods") ? user.getAsJsonArray("attention_goods") : new JsonArray();
            JsonArray all = new JsonArray();
            for (JsonElement id : followed) {
                JsonObject goods = request.store.find("goods", "goods_id", id.getAsString());
                if (goods != null) all.add(row(request.store, goods));
            }
            int page = page(request.param("page"));
            JsonArray data = new JsonArray();
            for (int i = page * PAGE_SIZE; i < Math.min(all.size(), (page + 1) * PAGE_SIZE); i++) data.add(all.get(i));
            return new ShopServer.Paged(data, PAGE_SIZE, (all.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        });
        server.on("v3/collect/goods/edit", request -> {
            JsonObject user = request.user();
            List<String> ids = Arrays.asList(request.required("goods_arr").split(","));
            JsonArray followed = user.has("attention_goods") ? user.getAsJsonArray("attention_goods") : new JsonArray();
            for (int i = followed.size() - 1; i >= 0; i--) {
                if (ids.contains(followed.get(i).getAsString())) followed.remove(i);
            }
            return new JsonObject();
        });
        server.on("v3/collect/shop", request -> {
            JsonObject user = request.user();
            JsonArray all = new JsonArray();
            for (JsonElement e : request.store.list("shop_collects")) {
                JsonObject collect = e.getAsJsonObject();
                if (!HomeEndpoints.str(user, "id").equals(HomeEndpoints.str(collect, "user_id"))) continue;
                JsonObject seller = request.store.find("sellers", "seller_id", HomeEndpoints.str(collect, "seller_id"));
                if (seller == null) continue;
                JsonObject row = new JsonObject();
                row.addProperty("id", HomeEndpoints.str(collect, "id"));
                row.addProperty("collect_id", HomeEndpoints.str(collect, "id"));
                row.addProperty("seller_id", HomeEndpoints.str(seller, "seller_id"));
                row.addProperty("shop_name", HomeEndpoints.str(seller, "shop_name"));
                row.addProperty("wap_logo", HomeEndpoints.str(seller, "shop_logo"));
                row.addProperty("is_ziying", HomeEndpoints.str(seller, "is_ziying"));
                row.addProperty("count", String.valueOf(followers(request.store, seller)));
                row.add("rank", page(request.store, seller).get("rank"));
                all.add(row);
            }
            int page = page(request.param("page"));
            JsonArray data = new JsonArray();
            for (int i = page * PAGE_SIZE; i < Math.min(all.size(), (page + 1) * PAGE_SIZE); i++) data.add(all.get(i));
            return new ShopServer.Paged(data, PAGE_SIZE, (all.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        });
        server.on("v3/collect/shop/top", request -> {
            JsonObject user = request.user();
            JsonArray collects = request.store.list("shop_collects");
            for (int i = 0; i < collects.size(); i++) {
                JsonObject collect = collects.get(i).getAsJsonObject();
                if (HomeEndpoints.str(collect, "id").equals(request.required("id")) && collect.get("user_id").equals(user.get("id"))) {
                    collects.remove(i);
                    JsonArray reordered = new JsonArray();
                    reordered.add(collect);
                    reordered.addAll(collects);
                    while (!collects.isEmpty()) collects.remove(0);
                    collects.addAll(reordered);
                    return null;
                }
            }
            throw new ApiError(404, "关注的店铺不存在");
        });
        server.on("v3/collect/shop/attentionOrCancelShop", request -> {
            JsonObject user = request.user();
            JsonObject seller = seller(request, "seller_id");
            JsonObject collect = followed(request.store, user, seller);
            if (collect != null) {
                request.store.list("shop_collects").remove(collect);
            } else {
                collect = new JsonObject();
                int next = 1;
                for (JsonElement e : request.store.list("shop_collects")) next = Math.max(next, HomeEndpoints.number(HomeEndpoints.str(e.getAsJsonObject(), "id"), 0) + 1);
                collect.addProperty("id", String.valueOf(next));
                collect.add("user_id", user.get("id"));
                collect.add("seller_id", seller.get("seller_id"));
                request.store.list("shop_collects").add(collect);
            }
            JsonObject data = new JsonObject();
            data.addProperty("is_attention", followed(request.store, user, seller) != null ? 1 : 0);
            return data;
        });
        server.on("v3/shop/index", request -> {
            JsonObject seller = seller(request, "id");
            JsonObject page = page(request.store, seller);
            JsonObject user = request.token == null ? null : request.store.userByToken(request.token);
            JsonObject info = new JsonObject();
            for (String key : new String[] {"seller_id", "shop_name", "shop_logo", "is_ziying"}) info.add(key, seller.get(key));
            for (String key : new String[] {"kf_tel", "com_name", "shop_type", "rank"}) info.add(key, page.get(key));
            info.add("wap_signboard", page.get("signboard"));
            info.addProperty("sign", "1".equals(HomeEndpoints.str(seller, "is_ziying")) ? "自营" : "");
            info.addProperty("collect_shop", user != null && followed(request.store, user, seller) != null ? "1" : "0");
            info.addProperty("focus_count", String.valueOf(followers(request.store, seller)));
            JsonArray nav = new JsonArray();
            for (String name : new String[] {"精选", "全部商品", "上新"}) {
                JsonObject n = new JsonObject();
                n.addProperty("name", name);
                nav.add(n);
            }
            JsonObject hot = new JsonObject();
            hot.addProperty("is_show", false);
            JsonObject share = new JsonObject();
            share.add("share_title", seller.get("shop_name"));
            share.addProperty("share_desc", HomeEndpoints.str(page, "profile"));
            share.addProperty("share_url", "https://m.shop.example/shop?seller_id=" + HomeEndpoints.str(seller, "seller_id"));
            JsonObject data = new JsonObject();
            data.addProperty("server_is_show", "1");
            data.add("shop_info", info);
            data.add("nav", nav);
            data.add("hot_heat", hot);
            data.add("share_data", share);
            data.add("loop_list", selected(request.store, seller, page));
            return data;
        });
        server.on("v3/shop/show", request -> {
            JsonObject seller = seller(request, "id");
            JsonObject page = page(request.store, seller);
            JsonObject user = request.token == null ? null : request.store.userByToken(request.token);
            JsonObject data = new JsonObject();
            for (String key : new String[] {"shop_name", "shop_logo", "is_ziying"}) data.add(key, seller.get(key));
            for (String key : new String[] {"kf_tel", "province", "city"}) data.add(key, page.get(key));
            data.addProperty("country", "中国");
            data.add("shop_address", page.get("address"));
            data.add("com_profile", page.get("profile"));
            data.addProperty("kf_qq", "");
            data.addProperty("sign", "1".equals(HomeEndpoints.str(seller, "is_ziying")) ? "自营" : "");
            data.addProperty("follow", user != null && followed(request.store, user, seller) != null ? "1" : "0");
            data.addProperty("focus_counts", String.valueOf(followers(request.store, seller)));
            return data;
        });
        server.on("v3/shop/toShopSign", request -> {
            JsonObject seller = seller(request, "id");
            JsonObject user = request.token == null ? null : request.store.userByToken(request.token);
            if (user == null) return null;
            String day = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).format(new java.util.Date());
            for (JsonElement e : request.store.list("shop_visits")) {
                JsonObject v = e.getAsJsonObject();
                if (v.get("user_id").equals(user.get("id")) && v.get("seller_id").equals(seller.get("seller_id")) && day.equals(HomeEndpoints.str(v, "day"))) return null;
            }
            JsonObject visit = new JsonObject();
            visit.add("user_id", user.get("id"));
            visit.add("seller_id", seller.get("seller_id"));
            visit.addProperty("day", day);
            request.store.list("shop_visits").add(visit);
            return null;
        });
        server.on("v3/shop/license", request -> {
            JsonObject page = page(request.store, seller(request, "seller_id"));
            JsonObject data = new JsonObject();
            data.add("three_one", page.get("licence"));
            data.add("seller_images", page.has("seller_images") ? page.get("seller_images") : new JsonArray());
            return data;
        });
        server.on("v3/shop/card", request -> {
            JsonObject page = page(request.store, seller(request, "seller_id"));
            JsonObject data = new JsonObject();
            data.addProperty("mini_code", HomeEndpoints.str(page, "mini_code"));
            data.addProperty("path", "");
            data.addProperty("is_card", HomeEndpoints.str(page, "mini_code").isEmpty() ? "0" : "1");
            return data;
        });
        server.on("v3/shop/goods", request -> shopGoodsPage(request, goodsOf(request.store, seller(request, "id"), "", null)));
        server.on("v3/shop/newGoods", request -> {
            JsonObject page = page(request.store, seller(request, "id"));
            JsonArray days = new JsonArray();
            if (HomeEndpoints.number(request.param("page"), 1) > 1) return days;
            for (JsonElement e : page.has("new_goods") ? page.getAsJsonArray("new_goods") : new JsonArray()) {
                JsonObject day = new JsonObject();
                day.add("date", e.getAsJsonObject().get("date"));
                JsonArray list = new JsonArray();
                for (JsonElement id : e.getAsJsonObject().getAsJsonArray("goods_ids")) {
                    JsonObject g = request.store.find("goods", "goods_id", id.getAsString());
                    if (g != null && HomeEndpoints.onSale(g)) list.add(shopGoods(g));
                }
                day.add("list", list);
                days.add(day);
            }
            return days;
        });
        server.on("v3/shop/category", request -> {
            JsonArray cats = new JsonArray();
            java.util.Set<String> seen = new java.util.LinkedHashSet<>();
            for (JsonObject g : goodsOf(request.store, seller(request, "id"), "", null)) seen.add(HomeEndpoints.str(g, "cat_id"));
            java.util.Map<String, JsonObject> parents = new java.util.LinkedHashMap<>();
            for (String catId : seen) {
                JsonObject cat = request.store.find("categories", "cat_id", catId);
                JsonObject row = new JsonObject();
                row.addProperty("seller_cat_id", catId);
                row.add("cat_name", cat == null ? null : cat.get("name"));
                row.addProperty("is_show", "1");
                row.add("child", new JsonArray());
                JsonObject parent = cat == null ? null : request.store.find("categories", "cat_id", HomeEndpoints.str(cat, "parent_id"));
                if (parent == null) {
                    cats.add(row);
                    continue;
                }
                if (!parents.containsKey(HomeEndpoints.str(parent, "cat_id"))) {
                    JsonObject group = new JsonObject();
                    group.add("seller_cat_id", parent.get("cat_id"));
                    group.add("cat_name", parent.get("name"));
                    group.addProperty("is_show", "1");
                    group.add("child", new JsonArray());
                    parents.put(HomeEndpoints.str(parent, "cat_id"), group);
                    cats.add(group);
                }
                parents.get(HomeEndpoints.str(parent, "cat_id")).getAsJsonArray("child").add(row);
            }
            return cats;
        });
        server.on("v3/shop/search", request -> {
            List<JsonObject> found = goodsOf(request.store, seller(request, "seller_id"), request.param("keywords"), request.param("cat_id"));
            String sales = request.param("sales"), price = request.param("price");
            if (sales != null && !sales.isEmpty()) found.sort(java.util.Comparator.comparingInt((JsonObject g) -> g.get("sales").getAsInt()));
            if (price != null && !price.isEmpty()) found.sort(java.util.Comparator.comparing((JsonObject g) -> new java.math.BigDecimal(HomeEndpoints.str(g, "shop_price"))));
            if ("desc".equals(sales) || "desc".equals(price) || "2".equals(sales) || "2".equals(price)) java.util.Collections.reverse(found);
            int page = Math.max(1, HomeEndpoints.number(request.param("page"), 1));
            JsonArray rows = new JsonArray();
            for (JsonObject g : HomeEndpoints.page(found, page, PAGE_SIZE)) {
                JsonObject row = shopGoods(g);
                row.add("images", g.get("goods_thumb"));
                rows.add(row);
            }
            return new ShopServer.Paged(rows, PAGE_SIZE, (found.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        });
        server.on("v3/shop/streetlist", request -> {
            JsonArray sellers = request.store.list("sellers");
            int page = Math.max(1, HomeEndpoints.number(request.param("page"), 1));
            JsonArray rows = new JsonArray();
            for (int i = (page - 1) * PAGE_SIZE; i < Math.min(sellers.size(), page * PAGE_SIZE); i++) {
                JsonObject seller = sellers.get(i).getAsJsonObject();
                JsonObject row = new JsonObject();
                for (String key : new String[] {"seller_id", "shop_name", "is_ziying"}) row.add(key, seller.get(key));
                row.add("street_logo", seller.get("shop_logo"));
                row.add("rank", page(request.store, seller).get("rank"));
                row.addProperty("sign", "1".equals(HomeEndpoints.str(seller, "is_ziying")) ? "自营" : "");
                row.addProperty("focus_counts", String.valueOf(followers(request.store, seller)));
                JsonArray goods = new JsonArray();
                for (JsonObject g : goodsOf(request.store, seller, "", null)) {
                    if (goods.size() < 3) goods.add(shopGoods(g));
                }
                row.add("goods", goods);
                rows.add(row);
            }
            JsonObject data = new JsonObject();
            data.add("data", rows);
            data.addProperty("total_pages", (sellers.size() + PAGE_SIZE - 1) / PAGE_SIZE);
            return data;
        });
        server.on("v3/membership/show", request -> {
            JsonObject seller = seller(request, "seller_id");
            JsonObject vip = page(request.store, seller).getAsJsonObject("membership");
            JsonObject user = request.token == null ? null : request.store.userByToken(request.token);
            JsonObject member = user == null ? null : membership(request.store, user, seller);
            JsonObject data = new JsonObject();
            data.add("name", vip.get("name"));
            data.add("ranks", vip.get("ranks"));
            data.add("list", vip.get("rights"));
            data.addProperty("status", member != null && "1".equals(HomeEndpoints.str(member, "check_status")));
            data.addProperty("rank_status", member == null ? "" : HomeEndpoints.str(member, "check_status"));
            return data;
        });
        server.on("v3/membership/store", request -> {
            JsonObject user = request.user();
            JsonObject seller = seller(request, "seller_id");
            JsonObject vip = page(request.store, seller).getAsJsonObject("membership");
            JsonObject member = membership(request.store, user, seller);
            if (member != null && "1".equals(HomeEndpoints.str(member, "check_status"))) throw new ApiError(422, "您已是店铺会员");
            if (member == null) {
                member = new JsonObject();
                member.add("user_id", user.get("id"));
                member.add("seller_id", seller.get("seller_id"));
                request.store.list("memberships").add(member);
            }
            member.addProperty("check_status", "1");
            JsonObject data = new JsonObject();
            data.addProperty("check_status", "1");
            data.addProperty("check_comment", "");
            data.add("rank_name", vip.get("ranks"));
            return data;
        });
        server.on("v3/collect/shop/edit", request -> {
            JsonObject user = request.user();
            List<String> ids = Arrays.asList(request.required("shop_arr").split(","));
            JsonArray collects = request.store.list("shop_collects");
            for (int i = collects.size() - 1; i >= 0; i--) {
                JsonObject collect = collects.get(i).getAsJsonObject();
                if (HomeEndpoints.str(user, "id").equals(HomeEndpoints.str(collect, "user_id")) && ids.contains(HomeEndpoints.str(collect, "seller_id"))) collects.remove(i);
            }
            return new JsonObject();
        });
    }

    private static JsonObject seller(ApiRequest request, String param) throws ApiError {
        JsonObject seller = request.store.find("sellers", "seller_id", request.required(param));
        if (seller == null) throw new ApiError(4001, "店铺不存在");
        return seller;
    }

    static JsonObject page(Store store, JsonObject seller) {
        JsonObject pages = store.object("shop_pages");
        JsonObject page = pages == null ? null : pages.getAsJsonObject(HomeEndpoints.str(seller, "seller_id"));
        return page == null ? new JsonObject() : page;
    }

    private static JsonObject followed(Store store, JsonObject user, JsonObject seller) {
        for (JsonElement e : store.list("shop_collects")) {
            JsonObject c = e.getAsJsonObject();
            if (HomeEndpoints.str(c, "user_id").equals(HomeEndpoints.str(user, "id")) && HomeEndpoints.str(c, "seller_id").equals(HomeEndpoints.str(seller, "seller_id"))) return c;
        }
        return null;
    }

    private static int followers(Store store, JsonObject seller) {
        int count = 0;
        for (JsonElement e : store.list("shop_collects")) {
            if (HomeEndpoints.str(e.getAsJsonObject(), "seller_id").equals(HomeEndpoints.str(seller, "seller_id"))) count++;
        }
        return count;
    }

    private static JsonObject membership(Store store, JsonObject user, JsonObject seller) {
        for (JsonElement e : store.list("memberships")) {
            JsonObject m = e.getAsJsonObject();
            if (m.get("user_id").equals(user.get("id")) && m.get("seller_id").equals(seller.get("seller_id"))) return m;
        }
        return null;
    }

    /** The store's goods on sale whose name holds the keywords, in the category when one is given. */
    private static List<JsonObject> goodsOf(Store store, JsonObject seller, String keywords, String catId) {
        List<JsonObject> found = new java.util.ArrayList<>();
        for (JsonElement e : store.list("goods")) {
            JsonObject g = e.getAsJsonObject();
            if (!HomeEndpoints.onSale(g) || !HomeEndpoints.str(g, "seller_id").equals(HomeEndpoints.str(seller, "seller_id"))) continue;
            if (keywords != null && !HomeEndpoints.str(g, "goods_name").contains(keywords)) continue;
            JsonObject cat = store.find("categories", "cat_id", HomeEndpoints.str(g, "cat_id"));
            if (catId != null && !catId.isEmpty() && !catId.equals(HomeEndpoints.str(g, "cat_id"))
                    && (cat == null || !catId.equals(HomeEndpoints.str(cat, "parent_id")))) continue;
            found.add(g);
        }
        return found;
    }

    /**
     * The store's 精选 modules: a coupon strip (item type 4) of its "coupons", then one goods module (type 3) for each of its
     * page's "selected" {title, category_id, goods_ids}, holding those of the goods still on sale, the price split in two;
     * a "selected" entry {type, values} is a banner (type 1) or a column of images (type 2), each value {img, type, value}
     * opening a goods (type "1"), a category of the store (type "2") or a link (type "3").
     */
    private static JsonArray selected(Store store, JsonObject seller, JsonObject page) {
        JsonArray modules = new JsonArray();
        JsonArray coupons = new JsonArray();
        for (JsonElement e : store.list("coupons")) {
            JsonObject c = e.getAsJsonObject();
            if (!HomeEndpoints.str(c, "seller_id").equals(HomeEndpoints.str(seller, "seller_id"))) continue;
            JsonObject row = new JsonObject();
            row.add("seller_id", c.get("seller_id"));
            row.add("id", c.get("coupon_id"));
            for (String key : new String[] {"money", "min_amount", "limit"}) row.addProperty(key, HomeEndpoints.str(c, key));
            coupons.add(row);
        }
        if (coupons.size() > 0) {
            JsonObject strip = new JsonObject();
            strip.addProperty("itemType", 4);
            strip.add("loop_list", coupons);
            modules.add(strip);
        }
        for (JsonElement e : page.has("selected") ? page.getAsJsonArray("selected") : new JsonArray()) {
            JsonObject module = e.getAsJsonObject();
            if (module.has("values")) {
                JsonObject row = new JsonObject();
                row.add("itemType", module.get("type"));
                row.add("values", module.get("values"));
                modules.add(row);
                continue;
            }
            JsonArray goods = new JsonArray();
            for (JsonElement id : module.getAsJsonArray("goods_ids")) {
                JsonObject g = store.find("goods", "goods_id", id.getAsString());
                if (g == null || !HomeEndpoints.onSale(g)) continue;
                JsonObject row = shopGoods(g);
                String[] price = new java.math.BigDecimal(HomeEndpoints.str(g, "shop_price")).setScale(2, java.math.RoundingMode.HALF_UP).toPlainString().split("\\.");
                row.addProperty("shop_price_integer", price[0]);
                row.addProperty("shop_price_decimal", price[1]);
                goods.add(row);
            }
            JsonObject values = new JsonObject();
            values.add("title", module.get("title"));
            values.add("categoryId", module.get("category_id"));
            JsonObject row = new JsonObject();
            row.addProperty("itemType", 3);
            row.add("module_values", values);
            row.add("loop_list", goods);
            modules.add(row);
        }
        return modules;
    }

    private static JsonArray shopGoodsPage(ApiRequest request, List<JsonObject> goods) {
        JsonArray rows = new JsonArray();
        for (JsonObject g : HomeEndpoints.page(goods, Math.max(1, HomeEndpoints.number(request.param("page"), 1)), PAGE_SIZE)) rows.add(shopGoods(g));
        return rows;
    }

    private static JsonObject shopGoods(JsonObject g) {
        JsonObject row = new JsonObject();
        for (String key : new String[] {"goods_id", "goods_name", "goods_thumb", "shop_price", "unit"}) row.add(key, g.get(key));
        StringBuilder acts = new StringBuilder();
        for (JsonElement a : g.has("activity") ? g.getAsJsonArray("activity") : new JsonArray()) acts.append(acts.length() > 0 ? "," : "").append(HomeEndpoints.str(a.getAsJsonObject(), "name"));
        row.addProperty("act_name", acts.toString());
        row.addProperty("attribute_source", "");
        return row;
    }

    private static JsonObject row(Store store, JsonObject goods) {
        JsonObject row = new JsonObject();
        for (String key : new String[] {"goods_id", "goods_name", "goods_thumb", "shop_price", "unit"}) row.addProperty(key, HomeEndpoints.str(goods, key));
        row.addProperty("is_on_sale", HomeEndpoints.str(goods, "is_on_sale"));
        row.addProperty("is_ziying", HomeEndpoints.str(HomeEndpoints.seller(store, goods), "is_ziying"));
        return row;
    }

    private static int page(String text) {
        try {
            return Math.max(0, Integer.parseInt(text == null ? "0" : text.trim()));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
