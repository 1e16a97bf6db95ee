// Stand-in for the Volcano Engine AppLog SDK's Picker (com.bytedance.applog.picker, not served): the visual event picker, which has no screen here.
package com.bytedance.applog.picker;

import android.app.Application;

import com.bytedance.applog.InitConfig;

public class Picker {
    private final Application application;
    private final InitConfig config;

    public Picker(Application application, InitConfig config) {
        this.application = application;
        this.config = config;
    }
}
