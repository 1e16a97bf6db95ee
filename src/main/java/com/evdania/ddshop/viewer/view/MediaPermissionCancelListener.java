/*
 * Cancel handler for LiveNoticeActivity's go-to-settings storage dialog; its click does nothing,
 * so no image is saved.
 */
package com.evdania.ddshop.viewer.view;

import android.view.View;

public class MediaPermissionCancelListener implements View.OnClickListener{
    final LiveNoticeActivity activity;

    public MediaPermissionCancelListener(LiveNoticeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // no-op
    }
}
