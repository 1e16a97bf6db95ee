/*
 * Click listener that keeps, in a public final field, the VideoStoragePermissionListener passed to
 * its constructor.
 */
package com.evdania.ddshop.viewer.view;

import android.view.View;

public class CancelClickListener implements View.OnClickListener {

    public final VideoStoragePermissionListener listener;

    public CancelClickListener(VideoStoragePermissionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {

    }
}
