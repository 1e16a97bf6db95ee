/*
 * Receives the outcome of the coarse-and-fine location request made by
 * LocationRequestClickListener. Reaching back through that listener to its
 * LocationRequiredCallback, it reopens the pending URL in the homepage fragment once both
 * permissions are granted.
 */
package com.evdania.ddshop.view.fragment;

import android.Manifest;

import com.evdania.ddshop.util.CommonUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.List;

public class LocationPermissionCallback implements OnPermissionCallback {
    public final LocationRequestClickListener requestClickListener;

    public LocationPermissionCallback(LocationRequestClickListener locationRequestClickListener) {
        this.requestClickListener = locationRequestClickListener;
    }

    @Override
    public void onGranted(List<String> permissions, boolean allGranted) {
        if (allGranted) {
            // Retries the URL whose failure led to the location dialog, now that location is
            // available.
            NewHomepageFragment.openUrl(this.requestClickListener.locationCallback.fragment, this.requestClickListener.locationCallback.url);
        } else {
            // A partial grant records only the location permissions that are still denied.
            CommonUtils.saveRejectPermissionMsg(XXPermissions.getDenied(this.requestClickListener.locationCallback.fragment.getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION));
        }
    }

    @Override
    public void onDenied(List<String> permissions, boolean never) {
        CommonUtils.saveRejectPermissionMsg(permissions);
    }
}
