/*
 * Listener handed to the intention order dialog; it keeps the supply details activity that opened
 * the dialog, and both its cancel and confirm handlers have empty bodies.
 */
package com.evdania.ddshop.view.activity.inquirySystem;

import com.evdania.ddshop.dialog.IntentionOrderDialog;

public class IntentionOrderCallback implements IntentionOrderDialog.IntentionOrderListener {

    final SupplyShowDetailsActivity activity;

    public IntentionOrderCallback(SupplyShowDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onConfirm(String orderNo) {

    }
}
