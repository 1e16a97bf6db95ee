/*
 * Posted with a 500 ms delay after verification succeeds; it navigates to the activity's redirect
 * target, then finishes the registration screen.
 */
package com.evdania.ddshop.view.activity.login;

import com.evdania.ddshop.util.NavigateUtils;

public class RedirectRunnable implements Runnable {

    public final RegisterActivity activity;

    public RedirectRunnable(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        NavigateUtils.navigate(activity, activity.redirect);
        activity.finish();
    }
}
