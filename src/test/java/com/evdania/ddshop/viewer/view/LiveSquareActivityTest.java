/*
 * Follows the live square from its app link through to its search screen in one run, as user 7.
 * NavigateUtils opens the link from a plain activity, and the intent it starts builds
 * LiveSquareActivity. Its fragments list holds one list per tab, live first and upcoming second.
 * Each row is reached by measuring and laying out the tab's RecyclerView. Taps on rows and their
 * buttons are then checked against the server store (shop follows, bookings, a stream's booking
 * count) and against the intents the square and search screens start.
 */
package com.evdania.ddshop.viewer.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.resources.IdRes;

import com.evdania.ddshop.AppRun;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.util.NavigateUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The live square from its link: live and upcoming streams, following a shop, a row opening its room or notice, booking one, and the search by keyword and filter, a replay opening its room. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class LiveSquareActivityTest {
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
    public void theSquareListsTheStreamsFollowsOpensBooksAndSearches() throws Exception {
        // A bare Activity only serves as the context the link is opened from; its next started
        // intent is the square's.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        NavigateUtils.navigate(from, "shopbrandapp://app/live_square");
        Intent opened = shadowOf(from).getNextStartedActivity();
        LiveSquareActivity square = Robolectric.buildActivity(LiveSquareActivity.class, opened).setup().get();
        AppRun.settle();
        assertEquals("直播广场", square.binding.titleTitle.getText().toString());
        // The live tab holds two streams, and the first row's button reads follow (关注).
        assertEquals(2, square.fragments.get(0).adapter.getData().size());
        RecyclerView live = square.fragments.get(0).adapter.getRecyclerView();
        // Laid out at 1000 by 3000 so rows get view holders. The same layout is repeated after
        // each data change before rows are looked up again.
        live.measure(0, 0);
        live.layout(0, 0, 1000, 3000);
        TextView follow = live.findViewHolderForAdapterPosition(0).itemView.findViewById(IdRes.tv_click_btn);
        assertEquals("关注", follow.getText().toString());
        AppRun.clickText(live.findViewHolderForAdapterPosition(0).itemView, "关注");
        AppRun.settle();
        assertEquals("已关注", follow.getText().toString());
        // The follow is stored for seller 11. After a refresh, the row's data marks the shop as
        // followed with "1".
        assertEquals("11", app.server.store.list("shop_collects").get(0).getAsJsonObject().get("seller_id").getAsString());
        square.fragments.get(0).refresh();
        AppRun.settle();
        assertEquals("1", square.fragments.get(0).adapter.getData().get(0).getIs_attension());
        live.measure(0, 0);
        live.layout(0, 0, 1000, 3000);
        // A live row opens PlayVideoActivity for its alias room61.
        live.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent room = shadowOf(square).getNextStartedActivity();
        assertEquals(PlayVideoActivity.class.getName(), room.getComponent().getClassName());
        assertEquals("room61", room.getStringExtra("alias"));
        square.binding.viewPager.setCurrentItem(1);
        AppRun.settle();
        // The upcoming tab holds one stream. Booking it relabels the button as booked, stores one
        // booking and raises stream 63's booking_people to 4.
        assertEquals(1, square.fragments.get(1).adapter.getData().size());
        RecyclerView upcoming = square.fragments.get(1).adapter.getRecyclerView();
        upcoming.measure(0, 0);
        upcoming.layout(0, 0, 1000, 3000);
        TextView book = upcoming.findViewHolderForAdapterPosition(0).itemView.findViewById(IdRes.tv_click_btn);
        assertEquals("预约", book.getText().toString());
        book.performClick();
        AppRun.settle();
        assertEquals("已预约", book.getText().toString());
        assertEquals(1, app.server.store.list("live_bookings").size());
        assertEquals("4", app.server.store.find("lives", "id", "63").get("booking_people").getAsString());
        // Shown again, the row stays booked.
        square.fragments.get(1).adapter.notifyItemChanged(0);
        upcoming.measure(0, 0);
        upcoming.layout(0, 0, 1000, 3000);
        assertEquals("已预约", ((TextView) upcoming.findViewHolderForAdapterPosition(0).itemView.findViewById(IdRes.tv_click_btn)).getText().toString());
        // Tapping an upcoming row starts LiveNoticeActivity with the stream id in the "id" extra.
        upcoming.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent notice = shadowOf(square).getNextStartedActivity();
        assertEquals(LiveNoticeActivity.class.getName(), notice.getComponent().getClassName());
        assertEquals("63", notice.getStringExtra("id"));

        square.binding.llSearch.performClick();
        LiveSquareSearchActivity search = Robolectric.buildActivity(LiveSquareSearchActivity.class, shadowOf(square).getNextStartedActivity()).setup().get();
        AppRun.settle();
        // The keyword 开箱 matches one stream.
        search.viewBinding.searchEt.setText("开箱");
        search.viewBinding.searchTv.performClick();
        AppRun.settle();
        assertEquals(1, search.fragment.adapter.getData().size());
        assertEquals("新款手机开箱", search.fragment.adapter.getData().get(0).getTitle());

        search.viewBinding.searchEt.setText("手机");
        // The keyword is changed to 手机 and the type is chosen as replays from the selector list.
        // The filter's label then shows the choice and one replay remains.
        search.viewBinding.llLiveType.performClick();
        AppRun.settle();
        AppRun.clickText(search.viewBinding.rvSelectview, "精彩回放");
        AppRun.settle();
        assertEquals("精彩回放", search.viewBinding.tvLiveType.getText().toString());
        assertEquals(1, search.fragment.adapter.getData().size());
        assertEquals("上周手机专场回放", search.fragment.adapter.getData().get(0).getTitle());
        RecyclerView replays = search.fragment.adapter.getRecyclerView();
        replays.measure(0, 0);
        replays.layout(0, 0, 1000, 3000);
        replays.findViewHolderForAdapterPosition(0).itemView.performClick();
        // A replay row also opens the room screen, here for alias room64.
        assertEquals("room64", shadowOf(search).getNextStartedActivity().getStringExtra("alias"));
    }
}
