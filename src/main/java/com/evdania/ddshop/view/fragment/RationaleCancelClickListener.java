/*
 * Cancel button of the location request dialog built by LocationRequiredCallback; its click
 * handler takes no action.
 */
package com.evdania.ddshop.view.fragment;

import android.view.View;

public class RationaleCancelClickListener implements View.OnClickListener {
    public final LocationRequiredCallback locationCallback;

    public RationaleCancelClickListener(LocationRequiredCallback locationRequiredCallback) {
        this.locationCallback = locationRequiredCallback;
    }

    @Override
    public void onClick(View v) {
    }
}
