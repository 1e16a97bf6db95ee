// Stand-in for the location SDK's device id helper: one random id per process.
package provider;

import java.util.UUID;

public final class DeviceUtil {
    private static String deviceId;

    private DeviceUtil() {
    }

    public static synchronized String getDeviceId() {
        if (deviceId == null) {
            deviceId = UUID.randomUUID().toString();
        }
        return deviceId;
    }
}
