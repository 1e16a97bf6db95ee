// Stand-in for the location SDK's global debug switch.
package sdk;

public final class SdkConfig {
    private static boolean debug;

    private SdkConfig() {
    }

    public static void setDebug(boolean value) {
        debug = value;
    }

    public static boolean isDebug() {
        return debug;
    }
}
