/*
 * Handles the runtime location-permission result for a WebView geolocation prompt. On grant it
 * allows the stored origin and asks the WebView to remember that, then clears both stored denial
 * flags. On denial it sets a flag that SecondWebChromeClient reads to offer the settings dialog
 * next time.
 */
package com.evdania.ddshop.view.activity;

import com.evdania.ddshop.app.PreferencesManger;
import com.hjq.permissions.OnPermissionCallback;

import java.util.List;

public class GeolocationPermissionCallback implements OnPermissionCallback {
    public final GeolocationAllowClickListener allowListener;

    public GeolocationPermissionCallback(GeolocationAllowClickListener allowListener) {
        this.allowListener = allowListener;
    }

    @Override
    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
        // Each denied location permission sets the flag stored under the other permission's key.
        // Either flag being true is enough for SecondWebChromeClient to switch to the settings
        // dialog.
        for (String permission : permissions) {
            switch (permission) {
                case "android.permission.ACCESS_FINE_LOCATION":
                    PreferencesManger.saveValue("android.permission.ACCESS_COARSE_LOCATION", true);

                    break;
                case "android.permission.ACCESS_COARSE_LOCATION":
                    PreferencesManger.saveValue("android.permission.ACCESS_FINE_LOCATION", true);
                    break;
            }
        }


    }

    @Override
    public void onGranted(List<String> permissions, boolean all) {
        allowListener.callback.invoke(allowListener.origin, true, true);
        PreferencesManger.saveValue("android.permission.ACCESS_COARSE_LOCATION", false);
        PreferencesManger.saveValue("android.permission.ACCESS_FINE_LOCATION", false);

    }
}
