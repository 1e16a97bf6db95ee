/*
 * Click handler for the confirm button of the first-time location dialog. It requests coarse and
 * fine location and passes itself to a ClickLocationPermissionCallback, which reads the
 * package-private fragment and url fields to continue navigation.
 */
package com.evdania.ddshop.view.fragment;

import android.view.View;

import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

public class LocationPermissionClickListener implements View.OnClickListener {

    final PublicHomeFragment fragment;
    final String url;

    public LocationPermissionClickListener(PublicHomeFragment fragment, String url) {
        this.fragment = fragment;
        this.url = url;
    }

    @Override
    public void onClick(View v) {
        XXPermissions.with(fragment.getContext())
                .permission(Permission.ACCESS_COARSE_LOCATION)
                .permission(Permission.ACCESS_FINE_LOCATION)
                .request(new ClickLocationPermissionCallback(this));
    }

}
