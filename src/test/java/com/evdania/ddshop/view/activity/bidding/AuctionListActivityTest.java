/*
 * Checks the auction list opened from its deep link and the keyword search behind it, using
 * Robolectric and AppRun's server store. The follow helper navigates from a bare FragmentActivity
 * and checks that the package manager resolves the started intent to the expected screen. It then
 * builds that screen and settles it; being public and static, other tests can use it too. The test
 * reads each tab's lots, then runs two searches and compares their result counts.
 */
package com.evdania.ddshop.view.activity.bidding;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.evdania.ddshop.AppRun;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.NavigateUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Auctions from the home page's link: the lots by state on their tabs, and a search by keyword. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class AuctionListActivityTest {
    private AppRun app;

    @Before
    public void setUp() throws Exception {
        app = new AppRun();
    }

    @After
    public void tearDown() {
        app.close();
    }

    /** Follows a link as the app does and opens the screen the system resolves it to. */
    public static <T extends Activity> T follow(String link, Class<T> screen) throws Exception {
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NavigateUtils.navigate(from, link);
        Intent next = shadowOf(from).getNextStartedActivity();
        // Resolving through the package manager checks the link's intent filter, not only that
        // some intent was started.
        assertEquals(screen.getName(), from.getPackageManager().resolveActivity(next, 0).activityInfo.name);
        T activity = Robolectric.buildActivity(screen, next).setup().get();
        AppRun.settle();
        return activity;
    }

    @Test
    public void theLinkOpensTheLotsByStateAndTheSearchFindsByKeyword() throws Exception {
        AuctionListActivity list = follow("shopbrandapp://app/auction_list?act_id=5", AuctionListActivity.class);
        // act_id from the link is kept on the screen as actId.
        assertEquals("5", list.actId);
        assertEquals("竞拍", list.layoutBinding.titleTitle.getText().toString());
        // The ongoing tab holds one lot, with the given lot code.
        assertEquals(1, list.ongoingFragment.adapter.getData().size());
        assertEquals("A0001", list.ongoingFragment.adapter.getData().get(0).getSeckill_code());
        // The not-started tab's data is read after the pager moves to page 1 and the run settles.
        list.layoutBinding.viewpager.setCurrentItem(1);
        AppRun.settle();
        assertEquals("A0002", list.willStartFragment.adapter.getData().get(0).getSeckill_code());
        // The finished tab's count is read without switching to its page.
        assertEquals(1, list.finishedFragment.adapter.getData().size());

        CommonUtils.setClickEnable();
        list.layoutBinding.sllSearchLayout.performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        AuctionSearchActivity search = Robolectric.buildActivity(AuctionSearchActivity.class, next).setup().get();
        AppRun.settle();
        search.viewBinding.searchEt.setText("挖掘机");
        search.viewBinding.searchTv.performClick();
        AppRun.settle();
        // The first keyword matches two lots. A keyword with no match leaves the adapter empty
        // instead of keeping the earlier results.
        assertEquals(2, search.adapter.getData().size());
        search.viewBinding.searchEt.setText("推土机");
        search.viewBinding.searchTv.performClick();
        AppRun.settle();
        assertEquals(0, search.adapter.getData().size());
    }
}
