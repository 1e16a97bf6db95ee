package com.evdania.ddshop.view.activity;

import android.view.View;
import android.webkit.GeolocationPermissions;

import com.hjq.permissions.XXPermissions;

/**
 * "确定" in the location prompt of the web page: asks for the location permissions, and the page
 * gets its answer through GeolocationPermissionCallback.
 */
public class GeolocationAllowClickListener implements View.OnClickListener {
    public final SecondWebChromeClient chromeClient;
    public final GeolocationPermissions.Callback callback;
    public final String origin;

    public GeolocationAllowClickListener(SecondWebChromeClient chromeClient, GeolocationPermissions.Callback callback, String origin) {
        this.chromeClient = chromeClient;
        this.callback = callback;
        this.origin = origin;
    }

    @Override
    public void onClick(View v) {
        XXPermissions.with(chromeClient.activity)
                .permission("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION")
                .request(new GeolocationPermissionCallback(this));
    }
}
