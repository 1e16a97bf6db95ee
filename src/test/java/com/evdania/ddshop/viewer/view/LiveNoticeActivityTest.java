/*
 * Opens the live notice screen through its app link with a stream id, as user 7, and checks what
 * it shows and what its buttons do. Notifications are switched off and then on through
 * Robolectric's NotificationManager shadow. While they are off, the first booking tap only brings
 * up the enable-push dialog; once they are on, the next tap books. The store's "live_bookings"
 * collection counts the bookings. The second test covers ids whose stream is live or over; those
 * send the viewer on at once, either to the room or, after a dialog, to the live square.
 */
package com.evdania.ddshop.viewer.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import app.resources.IdRes;

import com.evdania.ddshop.AppRun;
import com.evdania.ddshop.Links;
import com.evdania.ddshop.app.PreferencesManger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** An upcoming stream's notice from its link, with the anchor's replays, one opened: booking asks for notifications first, then books the stream; the anchor's shop is followed. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class LiveNoticeActivityTest {
    private AppRun app;

    @Before
    public void setUp() throws Exception {
        app = new AppRun();
        app.logIn("7", "tk7");
        PreferencesManger.saveUserId("7");
    }

    @After
    public void tearDown() {
        app.close();
    }

    @Test
    public void theNoticeShowsTheStreamAndBooksItOnceNotificationsAreOn() throws Exception {
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Off at first, so the booking tap can be seen to ask for notifications before writing
        // anything.
        shadowOf(notifications).setNotificationsEnabled(false);
        LiveNoticeActivity notice = Links.open(LiveNoticeActivity.class, "shopbrandapp://app/live_notice?id=63");
        // Stream 63 is upcoming and has three bookings so far.
        assertEquals("春季新品预告", notice.binding.titleTitle.getText().toString());
        assertEquals("3人已预约", notice.binding.tvNoticeShopNoticeNumber.getText().toString());
        // The countdown reaches the start shown under 直播时间 (to the nearest minute).
        String countdown = notice.binding.tvNoticeTime.getText().toString();
        java.util.regex.Matcher left = java.util.regex.Pattern.compile("距离开播：(\\d+)天(\\d+)时(\\d+)分(\\d+)秒").matcher(countdown);
        assertTrue(countdown, left.matches());
        // The countdown's days, hours, minutes and seconds are added to the current time in
        // seconds. Adding 30 more makes the minute-precision format below round rather than cut
        // off. For 1天2时3分4秒 the start is now + 30 + 86400 + 7200 + 180 + 4 seconds.
        long start = System.currentTimeMillis() / 1000 + 30 + Long.parseLong(left.group(1)) * 86400 + Long.parseLong(left.group(2)) * 3600 + Long.parseLong(left.group(3)) * 60 + Long.parseLong(left.group(4));
        assertEquals("直播时间：" + new java.text.SimpleDateFormat("MM月dd日 HH:mm").format(new java.util.Date(start * 1000)), notice.binding.tvNoticeShopStartTime.getText().toString());
        // The anchor's past stream under 直播回放.
        assertEquals("直播回放", notice.titles.get(notice.titles.size() - 1));
        // The replay tab is the last title; switching to it and settling lets its fragment fill
        // its list before the first row is read.
        notice.binding.viewPager.setCurrentItem(notice.titles.size() - 1);
        AppRun.settle();
        android.view.View replay = ((com.evdania.ddshop.viewer.fragment.LiveNoticePreviewFragment) notice.fragments.get(notice.titles.size() - 1)).binding.recyclerView.getChildAt(0);
        assertEquals("上周手机专场回放", ((TextView) replay.findViewById(IdRes.tv_item_title)).getText().toString());
        assertEquals("900观看", ((TextView) replay.findViewById(IdRes.tv_item_play_time)).getText().toString());
        // Tapped, it opens the replay's room.
        replay.performClick();
        Intent room = shadowOf(notice).getNextStartedActivity();
        // The started intent is resolved through the package manager. Building PlayVideoActivity
        // from it shows that it carries the room id room64.
        assertEquals(PlayVideoActivity.class.getName(), notice.getPackageManager().resolveActivity(room, 0).activityInfo.name);
        assertEquals("room64", org.robolectric.Robolectric.buildActivity(PlayVideoActivity.class, room).setup().get().roomId);

        notice.binding.stvBtn2.performClick();
        AppRun.settle();
        // With notifications off, the booking tap shows the enable-push dialog and stores no
        // booking.
        assertEquals("开启消息推送", ((TextView) ShadowDialog.getLatestDialog().findViewById(IdRes.tv_title)).getText().toString());
        assertEquals(0, app.server.store.list("live_bookings").size());

        shadowOf(notifications).setNotificationsEnabled(true);
        notice.binding.stvBtn2.performClick();
        AppRun.settle();
        // Once notifications are on, the same tap books: the button reads booked, the count goes
        // from 3 to 4, and one booking is stored.
        assertEquals("已预约", notice.binding.stvBtn2.getText().toString());
        assertEquals("4人已预约", notice.binding.tvNoticeShopNoticeNumber.getText().toString());
        assertEquals(1, app.server.store.list("live_bookings").size());

        notice.binding.stvNoticeAttentionShop.performClick();
        AppRun.settle();
        // Following the anchor's shop relabels its button as followed.
        assertEquals("已关注", notice.binding.stvNoticeAttentionShop.getText().toString());
    }

    @Test
    public void theNoticeOfAStreamLiveOrOverGoesOnToItsRoomOrTheSquare() throws Exception {
        LiveNoticeActivity live = Links.open(LiveNoticeActivity.class, "shopbrandapp://app/live_notice?id=61");
        // Stream 61 is live, so the notice starts PlayVideoActivity with alias room61 and finishes
        // itself.
        Intent room = shadowOf(live).getNextStartedActivity();
        assertEquals(PlayVideoActivity.class.getName(), room.getComponent().getClassName());
        assertEquals("room61", room.getStringExtra("alias"));
        assertTrue(live.isFinishing());

        LiveNoticeActivity over = Links.open(LiveNoticeActivity.class, "shopbrandapp://app/live_notice?id=64");
        // Stream 64 has ended. A dialog says so, and confirming it starts LiveSquareActivity.
        assertEquals("直播已结束", ((TextView) ShadowDialog.getLatestDialog().findViewById(IdRes.tv_title)).getText().toString());
        AppRun.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertEquals(LiveSquareActivity.class.getName(), shadowOf(over).getNextStartedActivity().getComponent().getClassName());
    }
}
