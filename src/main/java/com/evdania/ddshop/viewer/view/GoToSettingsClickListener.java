/*
 * Click listener that opens the app's permission settings screen through PermissionUtil, using the
 * activity held by the VideoStoragePermissionListener it was built with.
 */
package com.evdania.ddshop.viewer.view;

import android.view.View;

import com.evdania.ddshop.util.PermissionUtil;

public class GoToSettingsClickListener implements View.OnClickListener {

    public final VideoStoragePermissionListener listener;

    public GoToSettingsClickListener(VideoStoragePermissionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        PermissionUtil.gotoPermissionSettings(listener.activity);
    }
}
