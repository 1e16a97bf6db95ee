package com.evdania.ddshop.viewer.view;

import android.view.View;

import com.hjq.permissions.XXPermissions;

/**
 * Positive button of the first-time storage dialog. It asks for exactly the permissions chosen by
 * VideoStoragePermissionListener.
 */
public class RequestPermissionClickListener implements View.OnClickListener {

    public final VideoStoragePermissionListener listener;
    public final String[] permissions;

    public RequestPermissionClickListener(VideoStoragePermissionListener listener, String[] permissions) {
        this.listener = listener;
        this.permissions = permissions;
    }

    @Override
    public void onClick(View v) {
        // The result goes to PermissionResultCallback, which records denials or continues.
        XXPermissions.with(listener.activity)
                .permission(permissions)
                .request(new PermissionResultCallback(this));
    }
}
