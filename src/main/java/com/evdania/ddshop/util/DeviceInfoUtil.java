package com.evdania.ddshop.util;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * 设备标识
 */
public class DeviceInfoUtil {

    /**
     * An id for this install on this device, with no personal data in it: a name-based UUID of
     * ANDROID_ID and the device model, or a random UUID where ANDROID_ID can't be read.
     */
    public static String getOnlyID(Context context) {
        String androidId = null;
        try {
            androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception ignored) {
        }
        if (TextUtils.isEmpty(androidId)) {
            return UUID.randomUUID().toString().replace("-", "");
        }
        String seed = androidId + Build.BRAND + Build.MODEL + Build.MANUFACTURER;
        return UUID.nameUUIDFromBytes(seed.getBytes(StandardCharsets.UTF_8)).toString().replace("-", "");
    }
}
