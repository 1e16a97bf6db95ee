// Stand-in back end: the shake-to-win game: the game of an act code, a draw, the user's prizes and the delivery address of a prize.
package com.evdania.ddshop.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Games are "shake_games" (act, id, name, title, content, share_data, times a user may draw a day,
 * prizes {name, is_send, weight}); a draw picks a prize by weight or, with the weight left to 100,
 * nothing (type "0"). Each draw is a "shake_logs" entry {log_id, game_id, user_id, day, prize_name,
 * is_send}; a prize that is sent gets the consignee, phone and address the user gives. The records
 * are the game's winners, for everyone. A prize won is also the user's entry in "prizes" (我的奖品,
 * MarketEndpoints), with the game's name as its source.
 */
class ShakeEndpoints implements ShopServer.Part {

    private static final SecureRandom RANDOM = new SecureRandom();

    @Override
    public void register(ShopServer server) {
        server.on("v3/game/shake", request -> {
            JsonObject game = game(request);
            JsonObject data = new JsonObject();
            for (String key : new String[] {"id", "name", "title", "content", "share_data"}) data.add(key, game.get(key));
            JsonObject user = request.token == null ? null : request.store.userByToken(request.token);
            data.addProperty("hasCount", String.valueOf(user == null ? game.get("times").getAsInt() : left(request.store, game, user)));
            return data;
        });
        server.on("v3/game/shake/store", request -> {
            JsonObject user = request.user();
            JsonObject game = game(request);
            int left = left(request.store, game, user);
            if (left <= 0) throw new ApiError(422, "今日抽奖次数已用完");
            int roll = RANDOM.nextInt(100);
            JsonObject prize = null;
            for (JsonElement e : game.getAsJsonArray("prizes")) {
                roll -= e.getAsJsonObject().get("weight").getAsInt();
                if (roll < 0) {
                    prize = e.getAsJsonObject();
                    break;
                }
            }
            JsonObject log = new JsonObject();
            log.addProperty("log_id", String.valueOf(request.store.list("shake_logs").size() + 1));
            log.add("game_id", game.get("id"));
            log.add("user_id", user.get("id"));
            log.add("mobile_phone", user.get("mobile_phone"));
            log.addProperty("day", new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date()));
            log.addProperty("created_at", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(new Date()));
            log.addProperty("prize_name", prize == null ? "" : HomeEndpoints.str(prize, "name"));
            log.addProperty("info", prize == null ? "" : HomeEndpoints.str(prize, "name"));
            log.addProperty("is_send", prize == null ? "0" : HomeEndpoints.str(prize, "is_send"));
            request.store.list("shake_logs").add(log);
            if (prize != null) {
                JsonObject won = new JsonObject();
                won.add("user_id", user.get("id"));
                won.add("info", prize.get("name"));
                won.add("source", game.get("name"));
                won.addProperty("add_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()));
                request.store.list("prizes").add(won);
            }
            JsonObject data = log.deepCopy();
            data.addProperty("type", prize == null ? "0" : "1");
            if (prize == null) data.addProperty("info", "很遗憾，没有摇中，再试一次吧");
            data.addProperty("remainingCount", String.valueOf(left - 1));
            return data;
        });
        server.on("v3/game/shake/record", request -> {
            // The game's winners, asked for without a token: each with the time, the masked phone and the prize.
            JsonArray records = new JsonArray();
            for (JsonElement e : request.store.list("shake_logs")) {
                JsonObject log = e.getAsJsonObject();
                if (HomeEndpoints.str(log, "game_id").equals(request.required("game_id")) && !HomeEndpoints.str(log, "prize_name").isEmpty()) {
                    JsonObject record = new JsonObject();
                    String phone = HomeEndpoints.str(log, "mobile_phone");
                    record.addProperty("mobile_phone", phone.length() == 11 ? phone.substring(0, 3) + "****" + phone.substring(7) : phone);
                    record.add("created_at", log.get("created_at"));
                    record.add("info", log.get("info"));
                    records.add(record);
                }
            }
            return records;
        });
        server.on("v3/game/shake/address", request -> {
            JsonObject user = request.user();
            JsonObject log = request.store.find("shake_logs", "log_id", request.required("log_id"));
            if (log == null || !log.get("user_id").equals(user.get("id")) || !"1".equals(HomeEndpoints.str(log, "is_send"))) throw new ApiError(404, "中奖记录不存在");
            String phone = request.required("phone");
            if (!phone.matches("\\d{5,15}")) throw new ApiError(422, "手机号格式不正确");
            log.addProperty("consignee", request.required("consignee"));
            log.addProperty("phone", phone);
            log.addProperty("address", request.required("address"));
            return null;
        });
    }

    private static JsonObject game(ApiRequest request) throws ApiError {
        JsonObject game = request.store.find("shake_games", "act", request.required("act"));
        if (game == null) throw new ApiError(404, "活动不存在");
        return game;
    }

    /** The draws the user has left today in the game. */
    private static int left(Store store, JsonObject game, JsonObject user) {
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        int used = 0;
        for (JsonElement e : store.list("shake_logs")) {
            JsonObject log = e.getAsJsonObject();
            if (log.get("user_id").equals(user.get("id")) && log.get("game_id").equals(game.get("id")) && today.equals(HomeEndpoints.str(log, "day"))) used++;
        }
        return game.get("times").getAsInt() - used;
    }
}
