/*
 * Tests the trial centre list against the in-process store, with user 7 logged in. tryGoods lays
 * out the list and taps one row's try button. Row 0 has places left and starts the application for
 * goods 201. Row 1 has none and only shows a toast. A third test opens the search page from the
 * search box and searches with nothing typed, expecting all three trials back.
 */
package com.evdania.ddshop.view.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.view.activity.goods.GoodsProbationActivity;

import app.resources.IdRes;

import com.evdania.ddshop.AppRun;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Applying for a trial: the trial centre lists the goods; trying one with places left opens its application. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class TrialCenterActivityTest {
    private AppRun app;

    @Before
    public void setUp() throws Exception {
        app = new AppRun();
        JsonObject user = app.logIn("7", "token-7");
        user.addProperty("mobile_phone", "13800000007");
    }

    @After
    public void tearDown() {
        app.close();
    }

    /**
     * Builds the centre and settles it, so its list has loaded before any row is looked up.
     */
    private TrialCenterActivity open() throws Exception {
        TrialCenterActivity activity = Robolectric.buildActivity(TrialCenterActivity.class).setup().get();
        AppRun.settle();
        return activity;
    }

    private void tryGoods(TrialCenterActivity activity, int position) throws Exception {
        RecyclerView list = activity.findViewById(IdRes.recyclerview);
        // An exact 1080-pixel width with unspecified height gives every row its full height. A
        // view holder then exists for any position before it is looked up.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        // Three trials are expected, so positions 0 to 2 are valid.
        assertEquals(3, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(IdRes.btn_try).performClick();
        AppRun.settle();
    }

    @Test
    public void tryingGoodsWithPlacesLeftOpensItsApplication() throws Exception {
        TrialCenterActivity activity = open();
        // The search box, the back and each goods' name are there to see and tap.
        View screen = activity.getWindow().getDecorView();
        // The window is laid out at 1080×1920 so the checks below see real sizes. The 20- and
        // 200-pixel bounds show the views have not collapsed to nothing.
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 1080, 1920);
        assertTrue(activity.findViewById(IdRes.search_tv).getHeight() > 20);
        assertTrue(activity.findViewById(IdRes.title_back).getWidth() > 20 && activity.findViewById(IdRes.title_back).getHeight() > 20);
        RecyclerView list = activity.findViewById(IdRes.recyclerview);
        assertTrue(list.findViewHolderForAdapterPosition(0).itemView.findViewById(IdRes.text_title).getWidth() > 200);
        tryGoods(activity, 0);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoodsProbationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("201", next.getStringExtra("goods_id"));
    }

    @Test
    public void tryingGoodsWithNoPlacesLeftShowsWhy() throws Exception {
        TrialCenterActivity activity = open();
        tryGoods(activity, 1);

        // Goods with no places left start no activity; the toast is the only response.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("试用名额已领完", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void searchingWithAnEmptyBoxListsEveryTrial() throws Exception {
        TrialCenterActivity activity = open();
        activity.findViewById(IdRes.search_tv).performClick();
        TrialCenterSearchActivity search = Robolectric.buildActivity(TrialCenterSearchActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        // Tapping search with the box left empty returns every trial, which is three here.
        search.activityBinding.searchTv.performClick();
        AppRun.settle();
        assertEquals(View.VISIBLE, search.activityBinding.searchResultParentLl.getVisibility());
        assertEquals(3, search.resultAdapter.getData().size());
    }
}
