/*
 * Positive button of the dialog that CheckPhoneCallback shows: opens AccountLoginActivity with an
 * empty redirect extra and finishes the registration screen so it leaves the back stack.
 */
package com.evdania.ddshop.view.activity.login;

import android.content.Intent;
import android.view.View;

public class LoginClickListener implements View.OnClickListener {

    public final RegisterActivity.CheckPhoneCallback callback;

    public LoginClickListener(RegisterActivity.CheckPhoneCallback callback) {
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
