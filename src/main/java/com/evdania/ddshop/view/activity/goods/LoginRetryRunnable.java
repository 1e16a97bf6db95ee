/*
 * LoginCheckCallback posts this after a failed login check; when run, it calls
 * GlobalRequest.tryToFastLogin with the same GoodDetailsActivity as both arguments.
 */
package com.evdania.ddshop.view.activity.goods;

import com.evdania.ddshop.util.GlobalRequest;

public class LoginRetryRunnable implements Runnable {
    public final LoginCheckCallback loginCheckCallback;

    public LoginRetryRunnable(LoginCheckCallback loginCheckCallback) {
        this.loginCheckCallback = loginCheckCallback;
    }

    @Override
    public void run() {
        GlobalRequest.tryToFastLogin(
                loginCheckCallback.activity,
                loginCheckCallback.activity
        );

    }
}
