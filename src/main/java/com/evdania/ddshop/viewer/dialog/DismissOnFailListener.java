/*
 * Button listener for the notice showPayResult shows for any other pay-result text; it dismisses
 * the owning purchase dialog.
 */
package com.evdania.ddshop.viewer.dialog;

import android.view.View;

public class DismissOnFailListener implements View.OnClickListener {
    private final ViewerConfirmBuyCouponDialog owner;

    public DismissOnFailListener(ViewerConfirmBuyCouponDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {

        owner.dismiss();
    }
}
