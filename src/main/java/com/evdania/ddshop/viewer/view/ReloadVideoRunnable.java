/*
 * Deferred task that reloads the video for the activity's current room, passing true for both of
 * reloadVideo's flag arguments.
 */
package com.evdania.ddshop.viewer.view;

public class ReloadVideoRunnable implements Runnable {

    public final PlayVideoActivity activity;

    public ReloadVideoRunnable(PlayVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        PlayVideoActivity.reloadVideo(activity, PlayVideoActivity.getRoomId(activity), true, true);
    }
}
