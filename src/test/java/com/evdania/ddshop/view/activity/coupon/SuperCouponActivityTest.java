/*
 * Robolectric test that opens the coupon centre as a guest, since setUp logs nobody in, through
 * its link for category 4. It then taps both articles through the list fragment's adapter.
 */
package com.evdania.ddshop.view.activity.coupon;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.evdania.ddshop.AppRun;
import com.evdania.ddshop.view.activity.bidding.AuctionListActivityTest;
import com.evdania.ddshop.view.activity.news.DNewsInfoActivity;
import com.evdania.ddshop.view.fragment.coupon.SuperCouponFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The coupon centre from the home page's link: the coupon articles of its category; a members' one asks a guest to log in. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class SuperCouponActivityTest {
    private AppRun app;

    @Before
    public void setUp() throws Exception {
        app = new AppRun();
    }

    @After
    public void tearDown() {
        app.close();
    }

    @Test
    public void listsTheCouponArticlesAndOpensOne() throws Exception {
        SuperCouponActivity centre = AuctionListActivityTest.follow("shopbrandapp://app/super_coupon?cat_id=4", SuperCouponActivity.class);
        // The list is the first fragment in the activity's manager, and its adapter holds category
        // 4's two articles.
        SuperCouponFragment list = (SuperCouponFragment) centre.getSupportFragmentManager().getFragments().get(0);
        assertEquals(2, list.newsAdapter.getData().size());
        assertEquals("数码满1000减100券", list.newsAdapter.getData().get(0).getTitle());

        // The item listener is called directly with position 0, which starts DNewsInfoActivity
        // with the article id 401.
        list.newsAdapter.getOnItemClickListener().onItemClick(list.newsAdapter, list.binding.recyclerView, 0);
        Intent next = shadowOf(centre).getNextStartedActivity();
        assertEquals(DNewsInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("401", next.getStringExtra("id"));

        list.newsAdapter.getOnItemClickListener().onItemClick(list.newsAdapter, list.binding.recyclerView, 1);
        // getNextStartedActivity removes the intent it returns, so null here means the guest's tap
        // on row 1 started nothing.
        assertEquals(null, shadowOf(centre).getNextStartedActivity());
    }
}
