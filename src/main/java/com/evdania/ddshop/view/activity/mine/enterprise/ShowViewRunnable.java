/*
 * Holds an activity and a view, both fixed at construction, and calls
 * EnterpriseCertificationActivity.showView with them when run, so the call can be deferred.
 */
package com.evdania.ddshop.view.activity.mine.enterprise;

import android.view.View;

public class ShowViewRunnable implements Runnable {
    public final EnterpriseCertificationActivity activity;
    public final View view;

    public ShowViewRunnable(EnterpriseCertificationActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void run() {
        EnterpriseCertificationActivity.showView(activity, view);
    }
}
