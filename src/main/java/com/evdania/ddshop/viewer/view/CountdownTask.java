/*
 * Per-second TimerTask for LiveNoticeActivity: on the UI thread it lowers the notice's live_time
 * by one while serviceTime stays fixed, then repaints through updateCountdown.
 */
package com.evdania.ddshop.viewer.view;

import android.text.TextUtils;

import java.util.TimerTask;

public class CountdownTask extends TimerTask {

    final LiveNoticeActivity activity;

    public CountdownTask(LiveNoticeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // 在主线程中执行更新操作
        activity.runOnUiThread(()->{
            long liveTime = 0L;
            liveTime = Long.parseLong(TextUtils.isEmpty(activity.noticeData.getLive_time()) ? "0" : activity.noticeData.getLive_time());
            long betw = liveTime - activity.serviceTime;

            boolean needsReload = false;

            // Example: live_time 1000 and serviceTime 990 give betw 10, which becomes 9 and is
            // stored back as live_time "999"; at 1 or less the timer stops, and a drop to 1 also
            // reloads the notice 3 s later.
            if (betw > 1) {
                betw -= 1; // 每次减1秒

                activity.noticeData.setLive_time((activity.serviceTime + betw) + "");

                // 当时间小于等于1秒时，标记需要重新加载
                if (betw <= 1) {
                    activity.stopCountdown(); // 停止计时器
                    needsReload = true;
                }
            } else {
                activity.stopCountdown(); // 停止计时器
            }

            activity.updateCountdown(); // 更新UI显示

            // 如果需要重新加载
            if (needsReload) {
                activity.binding.titleTitle.postDelayed(new RefreshNoticeRunnable(this),3000);
            }
        });
    }
}
