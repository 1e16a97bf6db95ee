/*
 * Confirm handler for the first-time storage dialog; it requests the permission set chosen in
 * onSaveClick and passes itself to StoragePermissionCallback, which reads its activity and
 * permissions fields.
 */
package com.evdania.ddshop.viewer.view;

import android.view.View;

import com.hjq.permissions.XXPermissions;

public class StoragePermissionListener implements View.OnClickListener {
    final LiveNoticeActivity activity;
    final String[] permissions;

    public StoragePermissionListener(LiveNoticeActivity activity, String[] permissions) {
        this.activity = activity;
        this.permissions = permissions;
    }

    @Override
    public void onClick(View v) {
        // 申请存储权限
        XXPermissions.with(activity).permission(permissions).request(new StoragePermissionCallback(this));
    }
}
