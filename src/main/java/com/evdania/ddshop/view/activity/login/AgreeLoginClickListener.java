/*
 * Positive button of the already-registered dialog: opens AccountLoginActivity with an empty
 * redirect extra, then finishes the registration screen so it leaves the back stack.
 */
package com.evdania.ddshop.view.activity.login;

import android.content.Intent;
import android.view.View;

public class AgreeLoginClickListener implements View.OnClickListener {

    public final AgreeCheckPhoneCallback callback;

    public AgreeLoginClickListener(AgreeCheckPhoneCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {

        Intent intent = new Intent(callback.activity, AccountLoginActivity.class);
        intent.putExtra("redirect", "");
        callback.activity.startActivity(intent);
        callback.activity.finish();

    }
}
