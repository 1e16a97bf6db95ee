/*
 * Handles the option picked in a PlayVideoActivity callback: position 0 hands on to the first
 * option, and position 1 leads to storage access. Below API level 29 it checks the storage
 * permissions. When they are held, it resets the denial flags stored in PreferencesManger. When
 * they are not, it shows one of two MessageDialogs: a prompt to open settings when a flag records
 * an earlier rejection, or a prompt whose confirm button requests the permissions.
 */
package com.evdania.ddshop.viewer.view;

import android.Manifest;
import android.os.Build;

import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.dialog.MessageDialog;
import com.evdania.ddshop.util.CommonUtils;
import com.hjq.permissions.XXPermissions;

public class VideoStoragePermissionListener implements PlayVideoActivity.IntValueCallback {

    public final PlayVideoActivity activity;

    public VideoStoragePermissionListener(PlayVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositionChanged(int position) {
        // Positions other than 0 and 1 do nothing.
        if (0 == position) {
            PlayVideoActivity.onFirstOptionSelected(activity, false);
        } else if (1 == position) {
            String[] permissions;
            // From API level 29 no permission is checked here, and the granted path runs at once.
            if (Build.VERSION.SDK_INT >= 29) {
                PlayVideoActivity.onStoragePermissionGranted(activity);
                return;
            } else {
                // The app's target SDK, not the device level, picks the read permission, and later
                // steps use the same test to pick which stored flags to read and reset.
                if (CommonUtils.getTargetSdkVersion(activity) >= 33) {
                    permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE};
                } else {
                    permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE};
                }
                boolean granted = XXPermissions.isGranted(activity, permissions);
                if (granted) {
                    // Setting the flags to false means a later refusal is met again by the request
                    // dialog rather than the settings prompt.
                    if (CommonUtils.getTargetSdkVersion(activity) >= 33) {
                        PreferencesManger.saveValue("android.permission.READ_MEDIA_IMAGES", false);
                    } else {
                        PreferencesManger.saveValue("android.permission.WRITE_EXTERNAL_STORAGE", false);
                        PreferencesManger.saveValue("android.permission.READ_EXTERNAL_STORAGE", false);
                    }
                    PlayVideoActivity.onStoragePermissionGranted(activity);
                    return;
                } else {
                    // A stored true flag means the user rejected the permission before
                    boolean isDenied = (boolean) PreferencesManger.getValue(Manifest.permission.WRITE_EXTERNAL_STORAGE, false)
                            || (boolean) PreferencesManger.getValue(Manifest.permission.READ_EXTERNAL_STORAGE, false);
                    boolean showDialog;
                    // With a target of 33 or above only the media flag decides, so isDenied counts
                    // only for lower targets.
                    if (CommonUtils.getTargetSdkVersion(activity) >= 33) {
                        showDialog = (boolean) PreferencesManger.getValue("android.permission.READ_MEDIA_IMAGES", false);
                    } else {
                        showDialog = isDenied;
                    }
                    // The settings prompt makes no request because the permission was refused
                    // before, while the other dialog passes the permissions array to its request
                    // listener.
                    if (showDialog) {
                        new MessageDialog(activity)
                                .build()
                                .setTitle(String.format("允许“%s”使用手机存储？", "" + PreferencesManger.getValue("shop_name", "应用")))
                                .setMessage("请在设置中开启存储权限，用于保存图片等")
                                .setCancelable(false)
                                .setNegativeListener("取消", new CancelClickListener(this))
                                .setPositiveListener("去设置", new GoToSettingsClickListener(this))
                                .show();
                    } else {
                        new MessageDialog(activity)
                                .build()
                                .setTitle(String.format("允许“%s”使用手机存储？", "" + PreferencesManger.getValue("shop_name", "应用")))
                                .setMessage("用于保存图片等")
                               .setCancelable(false)
                                .setNegativeListener("取消", new DismissClickListener(this))
                                .setPositiveListener("确定", new RequestPermissionClickListener(this, permissions))
                                .show();
                    }
                }
            }


        }
    }

}
