package com.evdania.ddshop.view.activity;

import android.view.View;

/**
 * "取消" in the prompt shown after the location permission was refused for good.
 */
public class GeolocationSettingsCancelListener implements View.OnClickListener {
    public final SecondWebChromeClient chromeClient;

    public GeolocationSettingsCancelListener(SecondWebChromeClient chromeClient) {
        this.chromeClient = chromeClient;
    }

    @Override
    public void onClick(View v) {
    }
}
