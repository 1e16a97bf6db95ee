/*
 * Keeps search keyword histories in a private preferences file, with one JSON array string per
 * key. A read parses that array into a list. A save reads the list, moves the trimmed keyword to
 * the front and rewrites the whole array. The short methods all use the goods key.
 */
package history;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索历史：每个 key 一份，最新在前，不重复，最多 MAX_SIZE 条
 */
public class SearchHistoryStore {

    public static final String FILE_NAME = "search_history";
    /** 商品搜索的历史 */
    public static final String DEFAULT_KEY = "search_history_goods";
    public static final int MAX_SIZE = 10;

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static List<String> getHistory(Context context, String key) {
        List<String> list = new ArrayList<>();
        // A missing key reads as an empty array, so the first load gives an empty list.
        String json = preferences(context).getString(key, "[]");
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) list.add(array.getString(i));
        } catch (Exception ignored) {
            // unreadable history starts over
        }
        return list;
    }

    /** Puts keyword first, dropping an earlier copy and the oldest beyond MAX_SIZE. Blank keywords are not kept. */
    public static void saveHistory(String key, String keyword, Context context) {
        // Null, empty or spaces-only keywords are ignored.
        if (keyword == null || keyword.trim().isEmpty()) return;
        String word = keyword.trim();
        List<String> list = getHistory(context, key);
        // Removes an earlier equal entry so each keyword appears once. Example: with [a, b, c],
        // saving " b " gives [b, a, c].
        list.remove(word);
        list.add(0, word);
        while (list.size() > MAX_SIZE) list.remove(list.size() - 1);
        // The apply call writes to disk in the background, but the in-memory preferences already
        // hold the new value for the next read.
        preferences(context).edit().putString(key, new JSONArray(list).toString()).apply();
    }

    public static void clearHistory(Context context, String key) {
        // Removing the key makes the next read return an empty list.
        preferences(context).edit().remove(key).apply();
    }

    public static void save(String keyword, Context context) {
        saveHistory(DEFAULT_KEY, keyword, context);
    }

    public static List<String> load(Context context) {
        return getHistory(context, DEFAULT_KEY);
    }

    public static void clear(Context context) {
        clearHistory(context, DEFAULT_KEY);
    }
}
