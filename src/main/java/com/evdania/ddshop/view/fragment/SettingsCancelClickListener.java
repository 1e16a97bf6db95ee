/*
 * Cancel button of the location settings dialog built by LocationRequiredCallback; clicking it
 * runs no code here.
 */
package com.evdania.ddshop.view.fragment;

import android.view.View;

public class SettingsCancelClickListener implements View.OnClickListener {
    public final LocationRequiredCallback locationCallback;

    public SettingsCancelClickListener(LocationRequiredCallback locationRequiredCallback) {
        this.locationCallback = locationRequiredCallback;
    }

    @Override
    public void onClick(View v) {
    }
}
