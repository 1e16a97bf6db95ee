// Stand-in for the Volcano Engine AppLog SDK's InitConfig (com.bytedance.applog, not served): the analytics settings, kept as given.
package com.bytedance.applog;

import com.bytedance.applog.picker.Picker;

/**
 * Only stores each setting and gives none back, so nothing reads them; the SDK's config also
 * returns its values through getters.
 */
public class InitConfig {
    private final String appId;
    private final String channel;
    private UriConfig uriConfig;
    private boolean autoTrackEnabled;
    private boolean logEnable;
    private boolean imeiEnable = true;
    private boolean h5BridgeEnable;
    private boolean h5CollectEnable;
    private ILogger logger;
    private Picker picker;

    public InitConfig(String appId, String channel) {
        this.appId = appId;
        this.channel = channel;
    }



    public void setUriConfig(UriConfig uriConfig) {
        this.uriConfig = uriConfig;
    }

    public void setAutoTrackEnabled(boolean enabled) {
        this.autoTrackEnabled = enabled;
    }

    public void setLogEnable(boolean enabled) {
        this.logEnable = enabled;
    }

    public void setImeiEnable(boolean enabled) {
        this.imeiEnable = enabled;
    }

    public void setH5BridgeEnable(boolean enabled) {
        this.h5BridgeEnable = enabled;
    }

    public void setH5CollectEnable(boolean enabled) {
        this.h5CollectEnable = enabled;
    }

    public void setLogger(ILogger logger) {
        this.logger = logger;
    }

    public void setPicker(Picker picker) {
        this.picker = picker;
    }
}
