/*
 * Wraps a call to EnterpriseCertificationActivity.refreshState for a fixed activity, so it can be
 * passed wherever a Runnable is expected.
 */
package com.evdania.ddshop.view.activity.mine.enterprise;

public class RefreshRunnable implements Runnable{
    public final EnterpriseCertificationActivity activity;

    public RefreshRunnable(EnterpriseCertificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        EnterpriseCertificationActivity.refreshState(activity);
    }
}
