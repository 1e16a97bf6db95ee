/*
 * Confirm handler for the storage dialog shown after an earlier denial; it passes the activity to
 * PermissionUtil.gotoPermissionSettings and saves nothing itself.
 */
package com.evdania.ddshop.viewer.view;

import android.view.View;

import com.evdania.ddshop.util.PermissionUtil;

public class PermissionSettingsListener  implements View.OnClickListener{
    final LiveNoticeActivity activity;

    public PermissionSettingsListener(LiveNoticeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // 通过工具类引导用户进入权限设置页面
        PermissionUtil.gotoPermissionSettings( activity);
    }
}
