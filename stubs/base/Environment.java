// Stand-in for the location SDK's environment holder (keeps the application context).
package base;

import android.content.Context;

public final class Environment {
    private static Context context;

    private Environment() {
    }

    public static void init(Context value) {
        context = value.getApplicationContext() != null ? value.getApplicationContext() : value;
    }

    public static Context getContext() {
        return context;
    }
}
