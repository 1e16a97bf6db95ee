/*
 * Writes debug lines to the Android log, under a fixed tag or a caller's tag.
 */
package logging;

import android.util.Log;

/**
 * Debug logging of the live screens.
 */
public class Logger {

    private static final String TAG = "LiveLog";

    public static void log(String message) {
        // The valueOf call turns a null message into "null".
        Log.d(TAG, String.valueOf(message));
    }

    public static void d(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }
}
