/*
 * Confirm button of the location settings dialog: calls PermissionUtil.gotoPermissionSettings with
 * the fragment context reached through the stored LocationRequiredCallback.
 */
package com.evdania.ddshop.view.fragment;

import android.view.View;

import com.evdania.ddshop.util.PermissionUtil;

public class PermissionSettingsClickListener implements View.OnClickListener {
    public final LocationRequiredCallback locationCallback;

    public PermissionSettingsClickListener(LocationRequiredCallback locationRequiredCallback) {
        this.locationCallback = locationRequiredCallback;
    }

    @Override
    public void onClick(View v) {
        PermissionUtil.gotoPermissionSettings(this.locationCallback.fragment.getContext());
    }
}
