/*
 * Robolectric test that seeds bids on two lots, opens My auctions from the auction list's link and
 * checks which lots land on which tab of the view pager. setUp logs user 7 in and writes bids into
 * the store's lot logs through bid. The test reaches MyBiddingActivity through the intent the list
 * starts, not by building it directly.
 */
package com.evdania.ddshop.view.activity.bidding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.evdania.ddshop.AppRun;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.fragment.bidding.BiddingForTakenFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** My auctions from the auction list: the lots the user bid on, on the tab of their state. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MyBiddingActivityTest {
    private AppRun app;

    @Before
    public void setUp() throws Exception {
        app = new AppRun();
        JsonObject user = app.logIn("7", "token-7");
        // bid puts each new entry first. After these calls, lot 1's log starts with user 9 at
        // 10500.00 above user 7 at 10000.00, and lot 3's log starts with user 7 at 3000.00.
        bid("1", "7", "10000.00");
        bid("1", "9", "10500.00");
        bid("3", "7", "3000.00");
    }

    @After
    public void tearDown() {
        app.close();
    }

    /** Puts a bid on top of the lot's log, as the leading one. */
    private void bid(String lot, String user, String price) {
        JsonObject log = new JsonObject();
        log.addProperty("user_id", user);
        log.addProperty("price", price);
        JsonArray logs = new JsonArray();
        logs.add(log);
        // The new entry goes in before the lot's existing logs are copied, which makes it the
        // first, leading entry. The rebuilt array then replaces logs.
        logs.addAll(app.server.store.find("auctions", "id", lot).getAsJsonArray("logs"));
        app.server.store.find("auctions", "id", lot).add("logs", logs);
    }

    @Test
    public void theLotsTheUserBidOnAreListedByState() throws Exception {
        AuctionListActivity list = Robolectric.buildActivity(AuctionListActivity.class).setup().get();
        AppRun.settle();
        CommonUtils.setClickEnable();
        list.layoutBinding.llMyAuction.performClick();
        // getNextStartedActivity takes the intent the list's tap started, so the screen is built
        // the way the tap would open it.
        Intent next = shadowOf(list).getNextStartedActivity();
        MyBiddingActivity mine = Robolectric.buildActivity(MyBiddingActivity.class, next).setup().get();
        AppRun.settle();

        BiddingForTakenFragment all = (BiddingForTakenFragment) mine.fragments.get(0);
        // Tab 0 holds both lots user 7 bid on. Its first row carries user 7's own 10000.00, not
        // lot 1's leading 10500.00.
        assertEquals(2, all.adapter.getData().size());
        assertEquals("0", all.adapter.getData().get(0).getStatus_name());
        assertEquals("10000.00", all.adapter.getData().get(0).getPrice());
        assertEquals("2", all.adapter.getData().get(1).getStatus_name());
        View row = all.binding.recyclerView.getChildAt(0);
        assertTrue(row != null && row.isShown() && row.getHeight() > 0);
        int[] at = new int[2];
        row.getLocationInWindow(at);
        // The row's bottom edge must fall within the window's height, so the first lot shows
        // without scrolling.
        assertTrue(at[1] + row.getHeight() <= mine.getWindow().getDecorView().getHeight());

        // Moving the pager loads that tab's fragment. Tab 2 lists only lot 3, and tab 3 lists
        // none.
        mine.biddingBinding.viewpager.setCurrentItem(2);
        AppRun.settle();
        BiddingForTakenFragment pending = (BiddingForTakenFragment) mine.fragments.get(2);
        assertEquals(1, pending.adapter.getData().size());
        assertEquals("A0003", pending.adapter.getData().get(0).getSeckill_code());
        mine.biddingBinding.viewpager.setCurrentItem(3);
        AppRun.settle();
        assertEquals(0, ((BiddingForTakenFragment) mine.fragments.get(3)).adapter.getData().size());
    }
}
