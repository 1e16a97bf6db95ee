/*
 * Listener for the "确定" button of ReminderRequestCallback's code-1002 dialog; it keeps the
 * callback, but its onClick runs no code.
 */
package com.evdania.ddshop.view.activity.bidding;

import android.view.View;

public class ErrorDismissListener implements View.OnClickListener {
    private final ReminderRequestCallback callback;

    public ErrorDismissListener(ReminderRequestCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {

    }
}
