/*
 * Cancel handler for the notification prompt in onRemindClick; its click does nothing, so no
 * booking is made.
 */
package com.evdania.ddshop.viewer.view;

import android.view.View;

public class NotificationCancelListener implements View.OnClickListener {
    final LiveNoticeActivity activity;

    public NotificationCancelListener(LiveNoticeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // 取消按钮行为留空
    }
}
