/*
 * Cancel action for the go-to-settings dialog in the deposit form; it keeps the activity that
 * showed the dialog.
 */
package com.evdania.ddshop.view.activity.bidding;

import android.view.View;

public class CancelSettingsListener implements View.OnClickListener {
    public final DepositEditInvestActivity activity;

    public CancelSettingsListener(DepositEditInvestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

    }
}
