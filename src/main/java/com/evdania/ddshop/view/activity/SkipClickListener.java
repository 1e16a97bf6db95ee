/*
 * Positive button of the advert dialog: goes through openMain, which stops the countdown and opens
 * MainActivity with the advert path.
 */
package com.evdania.ddshop.view.activity;

import android.view.View;

public class SkipClickListener implements View.OnClickListener {
    public final AdvertisingActivity activity;

    public SkipClickListener(AdvertisingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AdvertisingActivity.jumpToMainStatic(activity);
    }
}
