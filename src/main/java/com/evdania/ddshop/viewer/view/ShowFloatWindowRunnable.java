package com.evdania.ddshop.viewer.view;

/**
 * Deferred task that calls showFloatWindow with a null argument on the PlayVideoActivity it holds.
 */
public class ShowFloatWindowRunnable implements Runnable {

    public final PlayVideoActivity activity;

    public ShowFloatWindowRunnable(PlayVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.showFloatWindow(null);
    }
}
