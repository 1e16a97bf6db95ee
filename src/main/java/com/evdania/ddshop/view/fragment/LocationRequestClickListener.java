/*
 * Positive button of the location dialog: asks for coarse and fine location together and hands the
 * result to a LocationPermissionCallback, which keeps this listener as its link back to the
 * fragment and URL.
 */
package com.evdania.ddshop.view.fragment;

import android.Manifest;
import android.view.View;

import com.hjq.permissions.XXPermissions;

public class LocationRequestClickListener implements View.OnClickListener {
    public final LocationRequiredCallback locationCallback;

    public LocationRequestClickListener(LocationRequiredCallback locationRequiredCallback) {
        this.locationCallback = locationRequiredCallback;
    }

    @Override
    public void onClick(View v) {
        XXPermissions.with(this.locationCallback.fragment.getContext()).permission(Manifest.permission.ACCESS_COARSE_LOCATION).permission(Manifest.permission.ACCESS_FINE_LOCATION).request(new LocationPermissionCallback(this));
    }
}
