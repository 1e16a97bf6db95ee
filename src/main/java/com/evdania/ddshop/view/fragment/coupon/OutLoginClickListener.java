/*
 * Click handler for a dialog button that posts an empty string on the "outLogin" LiveEventBus
 * channel, leaving any reaction to that channel's observers.
 */
package com.evdania.ddshop.view.fragment.coupon;

import android.view.View;

import com.jeremyliao.liveeventbus.LiveEventBus;

public class OutLoginClickListener implements View.OnClickListener {

    private final SuperCouponFragment fragment;

    public OutLoginClickListener(SuperCouponFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        LiveEventBus.get("outLogin").post("");
    }

}
