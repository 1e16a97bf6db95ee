/*
 * Negative button of the advert dialog: queues the countdown tick again, 500 ms later, which
 * resumes the paused countdown.
 */
package com.evdania.ddshop.view.activity;

import android.view.View;

public class ResumeCountdownListener implements View.OnClickListener {
    public final AdvertisingActivity activity;

    public ResumeCountdownListener(AdvertisingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AdvertisingActivity.getHandler(activity).sendEmptyMessageDelayed(2, 500);
    }
}
