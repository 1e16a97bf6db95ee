// Stand-in for the location SDK's static parameter store.
package params;

import base.Config;

public final class SdkParams {
    public static String versionName;
    public static String packageName;
    public static String sdkVersion;
    public static String buildCode;
    public static String deviceId;
    public static byte flag;
    public static String versionType;
    public static String apiKey;
    public static String appKey;
    public static String channel;
    public static String secret;
    public static int mode;
    public static int environment;
    public static Config config;

    private SdkParams() {
    }

    public static void setVersionName(String value) { versionName = value; }

    public static void setPackageName(String value) { packageName = value; }

    public static void setSdkVersion(String value) { sdkVersion = value; }

    public static void setBuildCode(String value) { buildCode = value; }

    public static void setDeviceId(String value) { deviceId = value; }

    public static void setFlag(byte value) { flag = value; }

    public static void setVersionType(String value) { versionType = value; }

    public static void setApiKey(String value) { apiKey = value; }

    public static void setAppKey(String value) { appKey = value; }

    public static void setChannel(String value) { channel = value; }

    public static void setSecret(String value) { secret = value; }

    public static void setMode(int value) { mode = value; }

    public static void setEnvironment(int value) { environment = value; }

    public static void setConfig(Config value) { config = value; }
}
