/*
 * Confirm handler for onRemindClick's notification prompt; it hands the activity to
 * CommonUtils.gotoSet and does not book, so booking needs another tap.
 */
package com.evdania.ddshop.viewer.view;

import android.view.View;

import com.evdania.ddshop.util.CommonUtils;

public class NotificationSettingsListener implements View.OnClickListener {
    final LiveNoticeActivity activity;

    public NotificationSettingsListener(LiveNoticeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // 跳转系统设置页开启通知权限
        CommonUtils.gotoSet(activity);
    }
}
