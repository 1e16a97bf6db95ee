package com.evdania.ddshop.view.activity;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

/**
 * "去设置" in the prompt shown after the location permission was refused for good: opens this
 * app's page in the system settings.
 */
public class GeolocationSettingsClickListener implements View.OnClickListener {
    public final SecondWebChromeClient chromeClient;

    public GeolocationSettingsClickListener(SecondWebChromeClient chromeClient) {
        this.chromeClient = chromeClient;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", chromeClient.activity.getPackageName(), null));
        chromeClient.activity.startActivity(intent);
    }
}
