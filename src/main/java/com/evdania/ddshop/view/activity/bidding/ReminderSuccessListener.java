/*
 * Listener for the "确定" button of the reminder-success dialog; it keeps the callback, but its
 * onClick runs no code.
 */
package com.evdania.ddshop.view.activity.bidding;

import android.view.View;

public class ReminderSuccessListener implements View.OnClickListener {
    private final ReminderRequestCallback callback;

    public ReminderSuccessListener(ReminderRequestCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {

    }
}
