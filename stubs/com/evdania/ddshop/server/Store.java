// Stand-in back end: the shop's data in memory, one JSON tree seeded from seed.json beside this class.
package com.evdania.ddshop.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;

/**
 * Top-level members of the seed are the collections: "config" (v4/common_config), "label" (the
 * bottom tabs, v4/home/label), "users" …; each part adds the ones its endpoints keep.
 */
public class Store {
    public final JsonObject data;

    Store(JsonObject data) {
        this.data = data;
    }

    /**
     * The seed from the class path (stubs/ is packed beside the classes), else from the source tree. A seeded
     * goods' "age_days" (days before today) gives its publish date "add_time"; a seeded stream's "in_hours" (hours after
     * this hour) gives its start "live_time" (seconds) and "live_time_format"; a seeded jicai act's "in_days" (days after
     * today) gives its end "end_time" (seconds, that day's last) and "time_segment" (today to that day).
     */
    static Store fromSeed() throws IOException {
        InputStream in = Store.class.getResourceAsStream("seed.json");
        if (in == null) in = Files.newInputStream(Paths.get("stubs/com/evdania/ddshop/server/seed.json"));
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            Store store = new Store(JsonParser.parseReader(reader).getAsJsonObject());
            for (JsonElement g : store.list("goods")) {
                if (g.getAsJsonObject().has("age_days")) g.getAsJsonObject().addProperty("add_time", LocalDate.now().minusDays(g.getAsJsonObject().get("age_days").getAsInt()).toString());
            }
            for (JsonElement l : store.list("lives")) {
                if (!l.getAsJsonObject().has("in_hours")) continue;
                ZonedDateTime start = ZonedDateTime.now().truncatedTo(ChronoUnit.HOURS).plusHours(l.getAsJsonObject().get("in_hours").getAsInt());
                l.getAsJsonObject().addProperty("live_time", String.valueOf(start.toEpochSecond()));
                l.getAsJsonObject().addProperty("live_time_format", start.format(DateTimeFormatter.ofPattern("MM月dd日 HH:mm")));
            }
            for (JsonElement a : store.object("jicai").getAsJsonArray("acts")) {
                if (!a.getAsJsonObject().has("in_days")) continue;
                ZonedDateTime end = ZonedDateTime.now().truncatedTo(ChronoUnit.DAYS).plusDays(a.getAsJsonObject().get("in_days").getAsInt() + 1).minusSeconds(1);
                a.getAsJsonObject().addProperty("end_time", String.valueOf(end.toEpochSecond()));
                a.getAsJsonObject().addProperty("time_segment", LocalDate.now().format(DateTimeFormatter.ofPattern("MM月dd日")) + "-" + end.format(DateTimeFormatter.ofPattern("MM月dd日")));
            }
            return store;
        }
    }

    public JsonObject object(String name) {
        return data.getAsJsonObject(name);
    }

    /** The collection, created empty the first time. */
    public JsonArray list(String name) {
        if (!data.has(name)) data.add(name, new JsonArray());
        return data.getAsJsonArray(name);
    }

    /** The first item of the collection whose field has this value, or null. */
    public JsonObject find(String collection, String field, String value) {
        for (JsonElement item : list(collection)) {
            JsonElement v = item.getAsJsonObject().get(field);
            if (v != null && !v.isJsonNull() && v.getAsString().equals(value)) return item.getAsJsonObject();
        }
        return null;
    }

    public JsonObject userByToken(String token) {
        return find("users", "token", token);
    }
}
