/*
 * Handles the result of the location permission request started by
 * LocationPermissionClickListener. When both coarse and fine location are granted, it hands the
 * listener's URL to the fragment's navigateWithLocation. On a partial grant, it passes the
 * permissions still denied to CommonUtils.saveRejectPermissionMsg.
 */
package com.evdania.ddshop.view.fragment;

import com.evdania.ddshop.util.CommonUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import java.util.List;

public class ClickLocationPermissionCallback implements OnPermissionCallback {

    private final LocationPermissionClickListener clickListener;

    public ClickLocationPermissionCallback(LocationPermissionClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    public void onDenied(List<String> permissions, boolean never) {
        CommonUtils.saveRejectPermissionMsg(permissions);
    }

    @Override
    public void onGranted(List<String> permissions, boolean all) {
        if (all) {
            clickListener.fragment.navigateWithLocation(clickListener.url);
        } else {
            // A partial grant asks XXPermissions which of the two location permissions are still
            // denied, and records those instead of the granted list.
            CommonUtils.saveRejectPermissionMsg(XXPermissions.getDenied(clickListener.fragment.getActivity(), Permission.ACCESS_COARSE_LOCATION, Permission.ACCESS_FINE_LOCATION));
        }
    }

}
