/*
 * Receives the result of the storage permission request made by RequestPermissionClickListener.
 * When every permission is granted, it clears the stored rejection flags that match the target SDK
 * and tells PlayVideoActivity that storage access is available. A partial grant or a denial saves
 * the refused permissions instead.
 */
package com.evdania.ddshop.viewer.view;

import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.util.CommonUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.List;

/**
 * Keeps the stored rejection flags that VideoStoragePermissionListener reads to pick between asking and
 * sending the user to settings.
 */
public class PermissionResultCallback implements OnPermissionCallback {

    public final RequestPermissionClickListener requestListener;

    public PermissionResultCallback(RequestPermissionClickListener requestListener) {
        this.requestListener = requestListener;
    }

    @Override
    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
        CommonUtils.saveRejectPermissionMsg(permissions);
    }

    @Override
    public void onGranted(List<String> permissions, boolean allGranted) {
        boolean isAllGranted = allGranted;
        if (isAllGranted) {
            // At target SDK 33 or above, only the READ_MEDIA_IMAGES flag is reset. Below that, for
            // example at 32, both external-storage read and write flags are reset.
            if (CommonUtils.getTargetSdkVersion(requestListener.listener.activity) >= 33) {
                PreferencesManger.saveValue("android.permission.READ_MEDIA_IMAGES", false);
            } else {
                PreferencesManger.saveValue("android.permission.WRITE_EXTERNAL_STORAGE", false);
                PreferencesManger.saveValue("android.permission.READ_EXTERNAL_STORAGE", false);
            }
            PlayVideoActivity.onStoragePermissionGranted(requestListener.listener.activity);
        } else {
            // On a partial grant, XXPermissions is asked which of the requested permissions are
            // still denied, and only those are saved.
            List<String> strings = XXPermissions.getDenied(requestListener.listener.activity, requestListener.permissions);
            CommonUtils.saveRejectPermissionMsg(strings);
        }
    }
}
