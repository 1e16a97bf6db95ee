// Stand-in back end: the daily sign-in for points, its flop game and its browse-to-earn tasks.
package com.evdania.ddshop.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * The user's signed days are kept in the user's "sign_days" (yyyy-MM-dd). Signing in once a day adds
 * DAY_POINTS to the user's "integral" and an "integral_logs" record of integral_type 1; a second
 * sign-in the same day is refused. The screen gets the seven days from three before today to three
 * after, each as "MM.dd" with is_sign, and the run of consecutive days signed up to today.
 * With "sign_config" flip_display "1", a user signed in today may turn one card a day (flopSign): one
 * of the "flop_prizes" wins and is added. The tasks are "sign_tasks" (id, alias, integral, time in
 * seconds, app_url); a task is done once a day: its page posts v3/integral/log when browsing starts
 * and v3/integral/view when the time is up, which adds the task's points. The user's "task_days"
 * holds "id@yyyy-MM-dd" of the done tasks, "task_started" the ids being browsed. Looking at a followed
 * goods or shop (v3/integral/look/focus/…) does its task at once. A store row counts its followers
 * in "shop_collects" (focus_counts).
 */
class SignEndpoints implements ShopServer.Part {

    private static final int DAY_POINTS = 10;
    private static final SecureRandom RANDOM = new SecureRandom();

    @Override
    public void register(ShopServer server) {
        server.on("v3/signIntegral", request -> {
            JsonObject user = request.user();
            JsonArray days = signDays(user);
            JsonArray signData = new JsonArray();
            for (int offset = -3; offset <= 3; offset++) {
                Date day = dayFromToday(offset);
                JsonObject entry = new JsonObject();
                entry.addProperty("days", new SimpleDateFormat("MM.dd", Locale.US).format(day));
                entry.addProperty("is_sign", days.contains(new JsonPrimitive(key(day))) ? "1" : "0");
                entry.addProperty("integral", String.valueOf(DAY_POINTS));
                signData.add(entry);
            }
            JsonObject my = new JsonObject();
            my.addProperty("my_integral", user.has("integral") ? user.get("integral").getAsString() : "0");
            my.addProperty("row_sign_numb", streak(days));
            JsonObject data = new JsonObject();
            data.add("my_data", my);
            data.add("sign_data", signData);
            JsonArray tasks = new JsonArray();
            for (JsonElement e : request.store.list("sign_tasks")) {
                JsonObject task = e.getAsJsonObject().deepCopy();
                task.addProperty("integral_num", HomeEndpoints.str(task, "integral"));
                task.addProperty("is_to_complate", "1");
                task.addProperty("is_over", done(user, task) ? "1" : "0");
                tasks.add(task);
            }
            data.add("task_data", tasks);
            data.addProperty("regular", "每日签到可得" + DAY_POINTS + "积分");
            data.add("flip_display", request.store.object("sign_config").get("flip_display"));
            return data;
        });
        server.on("v3/signIntegral/flopSign", request -> {
            JsonObject user = request.user();
            String today = key(dayFromToday(0));
            if (!"1".equals(HomeEndpoints.str(request.store.object("sign_config"), "flip_display"))) throw new ApiError(422, "翻牌活动未开启");
            if (!signDays(user).contains(new JsonPrimitive(today))) throw new ApiError(422, "请先签到");
            if (today.equals(HomeEndpoints.str(user, "flop_day"))) throw new ApiError(422, "今日已翻牌");
            user.addProperty("flop_day", today);
            JsonArray prizes = request.store.object("sign_config").getAsJsonArray("flop_prizes");
            int win = RANDOM.nextInt(prizes.size());
            JsonArray cards = new JsonArray();
            for (int i = 0; i < prizes.size(); i++) {
                JsonObject card = new JsonObject();
                card.add("integral", prizes.get(i));
                card.addProperty("is_win", i == win ? "1" : "0");
                cards.add(card);
            }
            addPoints(request, user, prizes.get(win).getAsInt(), "签到翻牌");
            return cards;
        });
        server.on("v3/integral/config/goods", request -> {
            JsonObject task = task(request);
            JsonArray rows = new JsonArray();
            for (JsonObject g : HomeEndpoints.goodsIn(request.store, "")) {
                JsonObject row = new JsonObject();
                for (String k : new String[] {"goods_id", "goods_thumb", "goods_name", "shop_price", "unit"}) row.add(k, g.get(k));
                rows.add(row);
            }
            JsonObject data = new JsonObject();
            data.add("data", rows);
            data.add("integral_num", task.get("integral"));
            data.add("time", task.get("time"));
            return data;
        });
        server.on("v3/integral/config/shop", request -> {
            JsonObject task = task(request);
            JsonArray rows = new JsonArray();
            for (JsonElement e : request.store.list("sellers")) {
                JsonObject seller = e.getAsJsonObject();
                JsonObject row = new JsonObject();
                row.add("seller_id", seller.get("seller_id"));
                row.add("shop_name", seller.get("shop_name"));
                row.add("street_logo", seller.get("shop_logo"));
                row.add("is_ziying", seller.get("is_ziying"));
                int fans = 0;
                for (JsonElement c : request.store.list("shop_collects")) if (HomeEndpoints.str(seller, "seller_id").equals(HomeEndpoints.str(c.getAsJsonObject(), "seller_id"))) fans++;
                row.addProperty("focus_counts", String.valueOf(fans));
                row.add("goods", new JsonArray());
                rows.add(row);
            }
            JsonObject data = new JsonObject();
            data.add("data", rows);
            data.addProperty("total_pages", 1);
            data.add("integral_num", task.get("integral"));
            data.add("time", task.get("time"));
            return data;
        });
        server.on("v3/integral/log", request -> {
            JsonObject user = request.user();
            JsonObject task = task(request);
            if (!user.has("task_started")) user.add("task_started", new JsonArray());
            user.getAsJsonArray("task_started").add(task.get("id"));
            return null;
        });
        server.on("v3/integral/view", request -> {
            JsonObject user = request.user();
            JsonObject task = task(request);
            if (done(user, task)) throw new ApiError(422, "今日任务已完成");
            if (!user.has("task_started") || !user.getAsJsonArray("task_started").contains(task.get("id"))) throw new ApiError(422, "请先浏览");
            user.getAsJsonArray("task_started").remove(task.get("id"));
            if (!user.has("task_days")) user.add("task_days", new JsonArray());
            user.getAsJsonArray("task_days").add(HomeEndpoints.str(task, "id") + "@" + key(dayFromToday(0)));
            addPoints(request, user, task.get("integral").getAsInt(), HomeEndpoints.str(task, "name"));
            return new JsonArray();
        });
        server.on("v3/integral/look/focus/goods", request -> focus(request, "goods"));
        server.on("v3/integral/look/focus/shop", request -> focus(request, "shop"));
        server.on("v3/signIntegral/userSign", request -> {
            JsonObject user = request.user();
            JsonArray days = signDays(user);
            String today = key(dayFromToday(0));
            if (days.contains(new JsonPrimitive(today))) throw new ApiError(422, "今日已签到");
            days.add(today);
            addPoints(request, user, DAY_POINTS, "签到");
            JsonObject data = new JsonObject();
            data.addProperty("integral", String.valueOf(DAY_POINTS));
            return data;
        });
    }

    /** Adds the points to the user's "integral" with an "integral_logs" record of integral_type 1. */
    private static void addPoints(ApiRequest request, JsonObject user, int points, String desc) {
        long integral = user.has("integral") ? Long.parseLong(user.get("integral").getAsString()) : 0;
        user.addProperty("integral", String.valueOf(integral + points));
        JsonObject log = new JsonObject();
        log.addProperty("user_id", user.get("id").getAsString());
        log.addProperty("integral_type", 1);
        log.addProperty("integral_num", String.valueOf(points));
        log.addProperty("integral_desc", desc);
        log.addProperty("created_at", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(new Date()));
        log.addProperty("order_id", "0");
        request.store.list("integral_logs").add(log);
    }

    private static JsonObject task(ApiRequest request) throws ApiError {
        JsonObject task = request.store.find("sign_tasks", "id", request.required("id"));
        if (task == null) throw new ApiError(404, "任务不存在");
        return task;
    }

    private static boolean done(JsonObject user, JsonObject task) {
        return user.has("task_days") && user.getAsJsonArray("task_days").contains(new JsonPrimitive(HomeEndpoints.str(task, "id") + "@" + key(dayFromToday(0))));
    }

    /** The followed goods or shop the task sends the user to, with the task's points and whether they were earned before today's look, which earns them. */
    private static JsonObject focus(ApiRequest request, String kind) throws ApiError {
        JsonObject user = request.user();
        JsonObject task = task(request);
        JsonObject bean = new JsonObject();
        bean.addProperty("is_added", done(user, task) ? "1" : "0");
        bean.add("integral", task.get("integral"));
        if ("goods".equals(kind)) {
            JsonArray followed = user.has("attention_goods") ? user.getAsJsonArray("attention_goods") : new JsonArray();
            if (followed.isEmpty()) throw new ApiError(422, "您还没有关注商品");
            bean.add("goods_id", followed.get(0));
        } else {
            JsonObject collect = request.store.find("shop_collects", "user_id", HomeEndpoints.str(user, "id"));
            if (collect == null) throw new ApiError(422, "您还没有关注店铺");
            bean.add("seller_id", collect.get("seller_id"));
        }
        if (!done(user, task)) {
            if (!user.has("task_days")) user.add("task_days", new JsonArray());
            user.getAsJsonArray("task_days").add(HomeEndpoints.str(task, "id") + "@" + key(dayFromToday(0)));
            addPoints(request, user, task.get("integral").getAsInt(), HomeEndpoints.str(task, "name"));
        }
        return bean;
    }

    private static JsonArray signDays(JsonObject user) {
        if (!user.has("sign_days")) user.add("sign_days", new JsonArray());
        return user.getAsJsonArray("sign_days");
    }

    /** Consecutive signed days ending today, or yesterday when today is not signed yet. */
    private static int streak(JsonArray days) {
        int offset = days.contains(new JsonPrimitive(key(dayFromToday(0)))) ? 0 : -1;
        int run = 0;
        while (days.contains(new JsonPrimitive(key(dayFromToday(offset - run))))) run++;
        return run;
    }

    private static Date dayFromToday(int offset) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, offset);
        return c.getTime();
    }

    private static String key(Date day) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(day);
    }
}
