/*
 * Tests the distribution centre for two stored users, 7 and 8, where only user 7 has a promoter
 * record. open saves a token and user id to preferences and then opens the sales_and_distribution
 * link through Links.open, so the screen loads for whichever user was saved last. The promoter's
 * amounts appear in the centre fragment's bindings, and the second user sees zero and an apply
 * prompt.
 */
package com.evdania.ddshop.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import app.resources.IdRes;

import com.evdania.ddshop.AppRun;
import com.evdania.ddshop.Links;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.util.CommonUtils;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The distribution centre: a promoter's earnings and a page of the centre; a user who has not applied is asked to apply. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class SalesAndDistributionActivityTest {
    private AppRun app;

    @Before
    public void setUp() throws Exception {
        app = new AppRun();
        app.server.store.list("users").add(JsonParser.parseString("{\"id\":\"7\",\"token\":\"tk7\",\"user_name\":\"Li\"}"));
        app.server.store.list("users").add(JsonParser.parseString("{\"id\":\"8\",\"token\":\"tk8\",\"user_name\":\"Zhao\"}"));
        // The centre shows amount as textAmount (128.50) and frozen_money as textWithdraw (20.00).
        app.server.store.list("promoters").add(JsonParser.parseString("{\"user_id\":\"7\",\"check_status\":\"1\",\"promote_status\":\"1\",\"expire_time\":\"2099-12-31\","
                + "\"amount\":\"128.50\",\"frozen_money\":\"20.00\",\"benefit\":\"300.00\",\"eval_benefit\":\"40.00\",\"today_eval_benefit\":\"5.00\"}"));
    }

    @After
    public void tearDown() {
        app.close();
    }

    private static SalesAndDistributionActivity open(String token, String userId) throws Exception {
        // The credentials must be saved before the screen opens because it loads the user's data
        // on start.
        PreferencesManger.saveToken(token);
        PreferencesManger.saveUserId(userId);
        return Links.open(SalesAndDistributionActivity.class, "shopbrandapp://app/sales_and_distribution");
    }

    @Test
    public void aPromoterSeesTheEarningsAndAUserWhoHasNotAppliedIsAskedTo() throws Exception {
        SalesAndDistributionActivity centre = open("tk7", "7");
        assertEquals("Li", centre.fragment.binding.tvUserName.getText().toString());
        assertEquals("128.50", centre.fragment.binding.textAmount.getText().toString());
        assertEquals("20.00", centre.fragment.binding.textWithdraw.getText().toString());
        assertEquals("我的推广员", centre.fragment.binding.tvSellerUrl.getText().toString());
        CommonUtils.setClickEnable();
        centre.fragment.binding.tvSellerUrl.performClick();
        AppRun.settle();
        // For a promoter, tapping tvSellerUrl opens WebShopActivity.
        assertEquals(WebShopActivity.class.getName(), shadowOf(centre).getNextStartedActivity().getComponent().getClassName());

        SalesAndDistributionActivity other = open("tk8", "8");
        // User 8 has no promoter record, so the amount falls back to "0.00".
        assertEquals("0.00", other.fragment.binding.textAmount.getText().toString());
        CommonUtils.setClickEnable();
        other.fragment.binding.tvSellerUrl.performClick();
        AppRun.settle();
        // The tap raises a dialog whose tv_title holds the apply prompt.
        assertEquals("您还未申请成为推广员。", ((TextView) ShadowDialog.getLatestDialog().findViewById(IdRes.tv_title)).getText().toString());
    }
}
