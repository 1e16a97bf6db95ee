/*
 * Starts the scan flow on click: requests the given permission array through XXPermissions and
 * passes this listener to CameraPermissionCallback, which reads both the fragment and the array
 * back from it.
 */
package com.evdania.ddshop.view.fragment;

import android.view.View;

import com.hjq.permissions.XXPermissions;

public class ScanClickListener implements View.OnClickListener {
    public final NewHomepageFragment fragment;
    public final String[] permissions;

    public ScanClickListener(NewHomepageFragment newHomepageFragment, String[] permissions) {
        this.fragment = newHomepageFragment;
        this.permissions = permissions;
    }

    @Override
    public void onClick(View v) {
        XXPermissions.with(this.fragment.getContext()).permission(this.permissions).request(new CameraPermissionCallback(this));
    }
}
