/*
 * Negative button of the already-registered dialog; onClick is empty, so continuing leaves the
 * registration form unchanged.
 */
package com.evdania.ddshop.view.activity.login;

import android.view.View;

public class AgreeNoOpClickListener implements View.OnClickListener {

    public final AgreeCheckPhoneCallback callback;

    public AgreeNoOpClickListener(AgreeCheckPhoneCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {

    }
}
