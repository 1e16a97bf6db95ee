/*
 * Delayed step CountdownTask posts when its countdown ends; it reloads the notice through the
 * task's activity.
 */
package com.evdania.ddshop.viewer.view;

public class RefreshNoticeRunnable implements Runnable {
    final CountdownTask task;

    public RefreshNoticeRunnable(CountdownTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        // 倒计时结束后重新拉取通知
        task.activity.loadNotice();
    }
}
