/*
 * Receives the result of the storage request made by StoragePermissionListener. When every
 * permission is granted, it clears the stored denial flags for the target SDK's permission set and
 * saves the share image. When only some are granted, or the request is denied, it passes the
 * still-denied permissions to CommonUtils.saveRejectPermissionMsg.
 */
package com.evdania.ddshop.viewer.view;

import android.os.Build;

import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.util.CommonUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import java.util.List;

public class StoragePermissionCallback implements OnPermissionCallback{
    final StoragePermissionListener listener;

    public StoragePermissionCallback(StoragePermissionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDenied(List<String> denied, boolean doNotAskAgain) {
        // 记录拒绝结果
        CommonUtils.saveRejectPermissionMsg(denied);
    }

    @Override
    public void onGranted(List<String> permissions, boolean allGranted) {
        // The flags are set to false to match onSaveClick's own reset after a grant, so its
        // never-ask check reads false again.
        if (allGranted) {
            // 成功授予权限后重置存储权限标记并开始业务逻辑
            if (CommonUtils.getTargetSdkVersion(listener.activity)>= Build.VERSION_CODES.TIRAMISU){
                PreferencesManger.saveValue(Permission.READ_MEDIA_IMAGES,false);
            }else{
                PreferencesManger.saveValue(Permission.WRITE_EXTERNAL_STORAGE,false);
                PreferencesManger.saveValue(Permission.READ_EXTERNAL_STORAGE,false);
            }
            
            listener.activity. saveShareImage();
        } else {
            // 记录部分未授予或被拒绝的原因
            CommonUtils. saveRejectPermissionMsg(XXPermissions.getDenied(listener.activity, listener.permissions));
        }
    }
}
