/*
 * Cancel handler for the first-time storage request dialog; its click does nothing, so no request
 * or save follows.
 */
package com.evdania.ddshop.viewer.view;

import android.view.View;

public class StorageCancelListener implements View.OnClickListener{
    final LiveNoticeActivity activity;

    public StorageCancelListener(LiveNoticeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // 取消按钮行为留空
    }
}
