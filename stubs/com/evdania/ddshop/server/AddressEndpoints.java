// Stand-in back end: the delivery address endpoints: list, search, show, add, edit, delete, batch delete, default; the region tree and reading an address out of pasted text; the outside recognition of an address in a recording or picture, which recognises nothing.
package com.evdania.ddshop.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Addresses live in "addresses", each with the user_id of its owner; a user sees and changes only
 * their own. used "1" marks the default address, which is unique per user and listed first. The
 * app sends address_type as the index of its label (0 家, 1 公司, 2 仓库) and reads back the label.
 * The regions are "regions", a tree of {name, code, key (the first letter of its pinyin), children};
 * v3/region_group sends each level as letter groups {itemType 2, key, children: [{name, code, list:
 * the next level}]}. v3/address/distinguish finds the phone number, the province, city and district
 * named in the text; the words before them are the name, the rest the street. Reading an address out of
 * an uploaded recording or picture (v3/address/audio_distinguish, image_distinguish) is an outside
 * speech and image recognition service that can't run here: its stand-in recognises nothing and says so.
 */
class AddressEndpoints implements ShopServer.Part {

    private static final String[] TYPES = {"家", "公司", "仓库"};
    private static final int PAGE_SIZE = 10;

    @Override
    public void register(ShopServer server) {
        server.on("v3/address/list", request -> page(request, ""));
        server.on("v3/region_group", request -> group(request.store.list("regions")));
        server.on("v3/address/distinguish", request -> {
            String text = request.required("address").replaceAll("\\s+", " ").trim();
            java.util.regex.Matcher phone = java.util.regex.Pattern.compile("1\\d{10}").matcher(text);
            if (!phone.find()) throw new ApiError(422, "地址识别失败，请手动输入");
            String rest = (text.substring(0, phone.start()) + " " + text.substring(phone.end())).trim();
            JsonObject found = new JsonObject();
            found.addProperty("mobile", phone.group());
            String[] levels = {"province", "city", "region"};
            JsonArray choices = request.store.list("regions");
            int nameEnd = -1, streetStart = 0;
            for (String level : levels) {
                JsonObject match = null;
                for (JsonElement e : choices) {
                    if (rest.indexOf(str(e.getAsJsonObject(), "name"), streetStart) >= 0) match = e.getAsJsonObject();
                }
                if (match == null) throw new ApiError(422, "地址识别失败，请手动输入");
                int at = rest.indexOf(str(match, "name"), streetStart);
                if (nameEnd < 0) nameEnd = at;
                streetStart = at + str(match, "name").length();
                found.add(level, match.get("name"));
                choices = match.has("children") ? match.getAsJsonArray("children") : new JsonArray();
            }
            found.addProperty("name", rest.substring(0, nameEnd).trim());
            found.addProperty("street", rest.substring(streetStart).trim());
            return found;
        });
        for (String path : new String[] {"v3/address/audio_distinguish", "v3/address/image_distinguish"}) {
            server.on(path, request -> {
                request.required("file_url");
                throw new ApiError(422, "地址识别失败，请手动输入");
            });
        }
        server.on("v3/address/search_address", request -> page(request, request.required("keywords")));
        server.on("v3/address/show", request -> find(request, request.user(), request.required("address_id")));
        server.on("v3/address/store", request -> {
            JsonObject user = request.user();
            JsonObject address = new JsonObject();
            int next = 1;
            for (JsonElement e : request.store.list("addresses")) {
                next = Math.max(next, Integer.parseInt(str(e.getAsJsonObject(), "address_id")) + 1);
            }
            address.addProperty("address_id", String.valueOf(next));
            address.add("user_id", user.get("id"));
            fill(request, address);
            boolean first = owned(request, user).isEmpty();
            request.store.list("addresses").add(address);
            if (first || "1".equals(request.param("used"))) makeDefault(request, user, address);
            else address.addProperty("used", "0");
            return null;
        });
        server.on("v3/address/update", request -> {
            JsonObject user = request.user();
            JsonObject address = find(request, user, request.required("address_id"));
            fill(request, address);
            if ("1".equals(request.param("used"))) makeDefault(request, user, address);
            else address.addProperty("used", "0");
            return null;
        });
        server.on("v3/address/delete", request -> {
            JsonObject user = request.user();
            request.store.list("addresses").remove(find(request, user, request.required("address_id")));
            return null;
        });
        server.on("v3/address/batch_del", request -> {
            JsonObject user = request.user();
            for (String id : request.required("address_ids").split(",")) {
                request.store.list("addresses").remove(find(request, user, id.trim()));
            }
            return null;
        });
        server.on("v3/address/default", request -> {
            JsonObject user = request.user();
            JsonObject address = find(request, user, request.required("address_id"));
            if ("1".equals(request.param("used"))) makeDefault(request, user, address);
            else address.addProperty("used", "0");
            return null;
        });
    }

    /** One page of the user's addresses that hold the keyword (all for ""), the default first. */
    private static JsonArray page(ApiRequest request, String keyword) throws ApiError {
        JsonObject user = request.user();
        JsonArray mine = new JsonArray();
        for (boolean defaults : new boolean[]{true, false}) {
            for (JsonObject a : owned(request, user)) {
                if ("1".equals(str(a, "used")) != defaults) continue;
                String text = str(a, "consignee") + "\n" + str(a, "mobile") + "\n" + str(a, "province") + str(a, "city")
                        + str(a, "district") + "\n" + str(a, "address");
                if (text.contains(keyword)) mine.add(a);
            }
        }
        int page = parsePage(request.param("page"));
        JsonArray result = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(mine.size(), page * PAGE_SIZE); i++) {
            result.add(mine.get(i));
        }
        return result;
    }

    /** One level of the region tree as letter groups, each level below grouped the same way. */
    private static JsonArray group(JsonArray regions) {
        java.util.TreeMap<String, JsonArray> byKey = new java.util.TreeMap<>();
        for (JsonElement e : regions) {
            JsonObject region = e.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.add("name", region.get("name"));
            item.add("code", region.get("code"));
            item.addProperty("itemType", 1);
            item.add("list", region.has("children") ? group(region.getAsJsonArray("children")) : new JsonArray());
            byKey.computeIfAbsent(str(region, "key"), k -> new JsonArray()).add(item);
        }
        JsonArray groups = new JsonArray();
        for (java.util.Map.Entry<String, JsonArray> g : byKey.entrySet()) {
            JsonObject group = new JsonObject();
            group.addProperty("itemType", 2);
            group.addProperty("key", g.getKey());
            group.add("children", g.getValue());
            groups.add(group);
        }
        return groups;
    }

    private static void fill(ApiRequest request, JsonObject address) throws ApiError {
        address.addProperty("consignee", request.required("consignee"));
        String phone = request.required("mobile_phone");
        if (!phone.matches("\\d{5,15}")) throw new ApiError(422, "手机号格式不正确");
        address.addProperty("mobile", phone);
        address.addProperty("province", request.required("province"));
        address.addProperty("city", request.required("city"));
        address.addProperty("district", request.param("district") == null ? "" : request.param("district"));
        address.addProperty("address", request.required("address"));
        address.addProperty("area_code", request.param("area_code") == null ? "86" : request.param("area_code"));
        address.addProperty("tel", request.param("tel") == null ? "" : request.param("tel"));
        String type = request.param("address_type");
        int index = type == null ? -1 : parseIndex(type);
        address.addProperty("address_type", index >= 0 && index < TYPES.length ? TYPES[index] : "");
    }

    private static void makeDefault(ApiRequest request, JsonObject user, JsonObject address) {
        for (JsonObject a : owned(request, user)) a.addProperty("used", "0");
        address.addProperty("used", "1");
    }

    private static java.util.List<JsonObject> owned(ApiRequest request, JsonObject user) {
        java.util.List<JsonObject> list = new java.util.ArrayList<>();
        for (JsonElement e : request.store.list("addresses")) {
            JsonObject a = e.getAsJsonObject();
            if (str(user, "id").equals(str(a, "user_id"))) list.add(a);
        }
        return list;
    }

    private static JsonObject find(ApiRequest request, JsonObject user, String id) throws ApiError {
        for (JsonObject a : owned(request, user)) {
            if (id.equals(str(a, "address_id"))) return a;
        }
        throw new ApiError(404, "地址不存在");
    }

    private static String str(JsonObject o, String field) {
        JsonElement v = o.get(field);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    private static int parsePage(String page) {
        int p = parseIndex(page == null ? "1" : page);
        return p < 1 ? 1 : p;
    }

    private static int parseIndex(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
