/*
 * Positive action of the settings dialog in the deposit form: it sends the user to the app's
 * permission settings through PermissionUtil.
 */
package com.evdania.ddshop.view.activity.bidding;

import android.view.View;

import com.evdania.ddshop.util.PermissionUtil;

public class GoToSettingsListener implements View.OnClickListener {
    public final DepositEditInvestActivity activity;

    public GoToSettingsListener(DepositEditInvestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        PermissionUtil.gotoPermissionSettings(activity);
    }
}
