/*
 * Cancel action for the storage permission request dialog in the deposit form; it keeps the
 * activity that showed the dialog.
 */
package com.evdania.ddshop.view.activity.bidding;

import android.view.View;

public class CancelRequestListener implements View.OnClickListener {
    public final DepositEditInvestActivity activity;

    public CancelRequestListener(DepositEditInvestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

    }
}
