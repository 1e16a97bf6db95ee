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

/** The live square from its link: live and upcoming streams, booking one, and the search by keyword. */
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
    public void theSquareListsTheStreamsBooksOneAndSearches() throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        NavigateUtils.navigate(from, "shopbrandapp://app/live_square");
        Intent opened = shadowOf(from).getNextStartedActivity();
        LiveSquareActivity square = Robolectric.buildActivity(LiveSquareActivity.class, opened).setup().get();
        AppRun.settle();
        assertEquals("直播广场", square.binding.titleTitle.getText().toString());
        assertEquals(2, square.fragments.get(0).adapter.getData().size());
        square.binding.viewPager.setCurrentItem(1);
        AppRun.settle();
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

        square.binding.llSearch.performClick();
        LiveSquareSearchActivity search = Robolectric.buildActivity(LiveSquareSearchActivity.class, shadowOf(square).getNextStartedActivity()).setup().get();
        AppRun.settle();
        search.binding231.searchEt.setText("开箱");
        search.binding231.searchTv.performClick();
        AppRun.settle();
        assertEquals(1, search.fragment.adapter.getData().size());
        assertEquals("新款手机开箱", search.fragment.adapter.getData().get(0).getTitle());
    }
}
