/*
 * Button listener for the notice showPayResult shows when payType matches the WeChat tag; it
 * dismisses the owning purchase dialog.
 */
package com.evdania.ddshop.viewer.dialog;

import android.view.View;

public class DismissOnConfirmListener implements View.OnClickListener {
    private final ViewerConfirmBuyCouponDialog owner;

    public DismissOnConfirmListener(ViewerConfirmBuyCouponDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {

        owner.dismiss();
    }
}
