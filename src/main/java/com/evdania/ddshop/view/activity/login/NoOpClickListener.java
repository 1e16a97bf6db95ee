/*
 * Negative button of the dialog that CheckPhoneCallback shows; onClick is empty, leaving the
 * registration form unchanged.
 */
package com.evdania.ddshop.view.activity.login;

import android.view.View;

public class NoOpClickListener implements View.OnClickListener {

    public final RegisterActivity.CheckPhoneCallback callback;

    public NoOpClickListener(RegisterActivity.CheckPhoneCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {

    }
}
