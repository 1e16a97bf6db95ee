/*
 * Receives the result of the storage permission request started by RequestPermissionListener and
 * keeps the per-permission refusal flag that onAddPicClick reads. A full grant clears the flag for
 * the permission matching the target SDK and hands off to the activity's requestStoragePermission,
 * which opens the picker. A partial grant sets the flag, so the next attempt shows the settings
 * dialog instead.
 */
package com.evdania.ddshop.view.activity.bidding;

import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.util.CommonUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;

import java.util.List;

public class PermissionResultCallback implements OnPermissionCallback {

    public final RequestPermissionListener listener;

    public PermissionResultCallback(RequestPermissionListener requestPermissionListener) {
        this.listener = requestPermissionListener;
    }

    @Override
    public void onGranted(List<String> permissions, boolean allGranted) {
        if (allGranted) {
            if (CommonUtils.getTargetSdkVersion(listener.activity) >= 33) {
                PreferencesManger.saveValue(Permission.READ_MEDIA_IMAGES, false);
            } else {
                PreferencesManger.saveValue(Permission.READ_EXTERNAL_STORAGE, false);
            }
            listener.activity.requestStoragePermission();
        } else {
            // remember the refusal so the next attempt leads to the settings page
            if (CommonUtils.getTargetSdkVersion(listener.activity) >= 33) {
                PreferencesManger.saveValue(Permission.READ_MEDIA_IMAGES, true);
            } else {
                PreferencesManger.saveValue(Permission.READ_EXTERNAL_STORAGE, true);
            }
        }
    }

    @Override
    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
        // A denial leaves the refusal flag untouched; the denied list goes to CommonUtils instead.
        CommonUtils.saveRejectPermissionMsg(permissions);
    }
}
