package com.evdania.ddshop.viewer.view;

import android.view.View;

/**
 * Negative button of the settings-redirect dialog.
 */
public class CancelClickListener implements View.OnClickListener {

    public final StoragePermissionListener listener;

    public CancelClickListener(StoragePermissionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {

    }
}
