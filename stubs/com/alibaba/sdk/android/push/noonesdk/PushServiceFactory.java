// Stand-in for the Aliyun push SDK's PushServiceFactory (com.alibaba.sdk.android.push, not served): no push channel runs here; register gives the device an id kept in the app's files, and a push reaches the app as an intent started at its AliyunMessageIntentService.
package com.alibaba.sdk.android.push.noonesdk;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;

import java.util.UUID;

public final class PushServiceFactory {
    private static Context appContext;
    private static String deviceId = "";

    private static final CloudPushService SERVICE = new CloudPushService() {
        @Override
        public void register(Context context, CommonCallback callback) {
            SharedPreferences prefs = context.getApplicationContext().getSharedPreferences("push_stand_in", Context.MODE_PRIVATE);
            deviceId = prefs.getString("device_id", "");
            if (deviceId.isEmpty()) {
                deviceId = UUID.randomUUID().toString().replace("-", "");
                prefs.edit().putString("device_id", deviceId).apply();
            }
            if (callback != null) callback.onSuccess(deviceId);
        }

        @Override
        public String getDeviceId() {
            return deviceId;
        }
    };

    private PushServiceFactory() {
    }

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static CloudPushService getCloudPushService() {
        if (appContext == null) throw new IllegalStateException("PushServiceFactory.init was not called");
        return SERVICE;
    }
}
