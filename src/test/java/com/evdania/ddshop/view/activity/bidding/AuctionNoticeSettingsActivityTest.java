/*
 * Robolectric test that logs user 7 in with a phone number on record, opens the notice settings
 * screen through its link and checks what the screen shows and where its phone row leads. Each
 * test gets a fresh AppRun in setUp, which tearDown closes again.
 */
package com.evdania.ddshop.view.activity.bidding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.evdania.ddshop.AppRun;
import com.evdania.ddshop.view.activity.mine.setting.VerifyPhoneActivity;
import com.google.gson.JsonObject;

import app.resources.IdRes;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Auction notice settings from the mine menu's link: the phone notices go to, and changing it. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class AuctionNoticeSettingsActivityTest {
    private AppRun app;

    @Before
    public void setUp() throws Exception {
        app = new AppRun();
        // logIn hands back the user record, so the phone added next is the number the screen later
        // reads and masks.
        JsonObject user = app.logIn("7", "token-7");
        user.addProperty("mobile_phone", "13800000007");
    }

    @After
    public void tearDown() {
        app.close();
    }

    @Test
    public void showsTheNoticePhoneAndChangingItVerifiesTheOldOne() throws Exception {
        AuctionNoticeSettingsActivity settings = AuctionListActivityTest.follow("shopbrandapp://app/auction_notice_settings", AuctionNoticeSettingsActivity.class);
        // The stored 13800000007 keeps its first three and last four digits: 138, then ****, then
        // 0007.
        assertEquals("138****0007", settings.binding.tvMobile.getText().toString());
        View row = settings.findViewById(IdRes.ll_bind_phone);
        // The 32 pixel floor checks that the row is laid out large enough to tap, not merely
        // present in the layout.
        assertTrue(row.isShown() && row.getHeight() >= 32);
        assertEquals(row, settings.binding.tvMobile.getParent());
        assertTrue(settings.binding.llAuctionNoticeBeforStart.getHeight() >= 32 && settings.binding.llAuctionNoticeBeforEnd.getHeight() >= 32);
        row.performClick();
        AppRun.settle();
        assertEquals(VerifyPhoneActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }
}
