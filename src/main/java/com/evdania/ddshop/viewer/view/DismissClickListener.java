/*
 * Click listener whose constructor stores the given VideoStoragePermissionListener in a public
 * final field.
 */
package com.evdania.ddshop.viewer.view;

import android.view.View;

public class DismissClickListener implements View.OnClickListener {

    public final VideoStoragePermissionListener listener;

    public DismissClickListener(VideoStoragePermissionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {

    }
}
