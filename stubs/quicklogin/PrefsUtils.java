// Stand-in for the one-tap login demo's preferences helper (quicklogin, not served): longs kept in SharedPreferences.
package quicklogin;

import android.content.Context;

public class PrefsUtils {

    private static final String NAME = "quick_login";

    public static void putLong(Context context, String key, long value) {
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putLong(key, value).apply();
    }

    public static long getLong(Context context, String key) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getLong(key, 0L);
    }
}
