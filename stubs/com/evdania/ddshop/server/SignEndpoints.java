// Stand-in back end: the daily sign-in for points.
package com.evdania.ddshop.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * The user's signed days are kept in the user's "sign_days" (yyyy-MM-dd). Signing in once a day adds
 * DAY_POINTS to the user's "integral" and an "integral_logs" record of integral_type 1; a second
 * sign-in the same day is refused. The screen gets the seven days from three before today to three
 * after, each as "MM.dd" with is_sign, and the run of consecutive days signed up to today.
 */
class SignEndpoints implements ShopServer.Part {

    private static final int DAY_POINTS = 10;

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
            data.add("task_data", new JsonArray());
            data.addProperty("regular", "每日签到可得" + DAY_POINTS + "积分");
            data.addProperty("flip_display", "0");
            return data;
        });
        server.on("v3/signIntegral/userSign", request -> {
            JsonObject user = request.user();
            JsonArray days = signDays(user);
            String today = key(dayFromToday(0));
            if (days.contains(new JsonPrimitive(today))) throw new ApiError(422, "今日已签到");
            days.add(today);
            long integral = user.has("integral") ? Long.parseLong(user.get("integral").getAsString()) : 0;
            user.addProperty("integral", String.valueOf(integral + DAY_POINTS));
            JsonObject log = new JsonObject();
            log.addProperty("user_id", user.get("id").getAsString());
            log.addProperty("integral_type", 1);
            log.addProperty("integral_num", String.valueOf(DAY_POINTS));
            log.addProperty("integral_desc", "签到");
            log.addProperty("created_at", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(new Date()));
            log.addProperty("order_id", "0");
            request.store.list("integral_logs").add(log);
            JsonObject data = new JsonObject();
            data.addProperty("integral", String.valueOf(DAY_POINTS));
            return data;
        });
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
