// Stand-in for Tencent LiteAV's player settings (com.tencent.liteav:LiteAVSDK_Player, not served): holds the values set.
package com.tencent.rtmp;

/**
 * Values are only stored here; the real SDK applies them to playback.
 */
public class TXLivePlayConfig {
    boolean enableAEC;
    boolean autoAdjustCacheTime = true;
    float maxAutoAdjustCacheTime = 5f;
    float minAutoAdjustCacheTime = 1f;
    int connectRetryCount = 3;

    public void setEnableAEC(boolean enable) {
        enableAEC = enable;
    }

    public void setAutoAdjustCacheTime(boolean enable) {
        autoAdjustCacheTime = enable;
    }

    public void setMaxAutoAdjustCacheTime(float seconds) {
        maxAutoAdjustCacheTime = seconds;
    }

    public void setMinAutoAdjustCacheTime(float seconds) {
        minAutoAdjustCacheTime = seconds;
    }

    public void setConnectRetryCount(int count) {
        connectRetryCount = count;
    }
}
