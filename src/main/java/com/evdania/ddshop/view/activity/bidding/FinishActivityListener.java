/*
 * Listener for the confirm button of ReminderRequestCallback's generic error dialog; it closes the
 * BiddingDetailActivity that the callback holds.
 */
package com.evdania.ddshop.view.activity.bidding;

import android.view.View;

public class FinishActivityListener implements View.OnClickListener {
    private final ReminderRequestCallback callback;

    public FinishActivityListener(ReminderRequestCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        callback.activity.finish();
    }
}
