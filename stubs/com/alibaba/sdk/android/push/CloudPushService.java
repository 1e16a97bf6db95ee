// Stand-in for the Aliyun push SDK's CloudPushService (com.alibaba.sdk.android.push, not served): registers the device; no push channel runs here.
package com.alibaba.sdk.android.push;

import android.content.Context;

public interface CloudPushService {
    /** Registers this device for pushes; the callback gets the device id. */
    void register(Context context, CommonCallback callback);

    /** The id the push service knows this device by, or "" before register. */
    String getDeviceId();
}
