/*
 * Follows the auction membership flow with Robolectric as user 1. The auction list's llMyVip
 * button opens the membership screen, and each later screen is built from the intent the previous
 * one started. The checks cover the fee label, the bank dialog's account and fee, and the purchase
 * log rows, against values in AppRun's server store.
 */
package com.evdania.ddshop.view.activity.bidding;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.AppRun;
import com.evdania.ddshop.dialog.AuctionBankInfoDialog;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.adapter.bidding.AuctionBuyLogAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.resources.IdRes;

/** The auction membership from the auction list: its fee, its bank transfer and the user's purchase records. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class AuctionActivityTest {
    private AppRun app;

    @Before
    public void setUp() throws Exception {
        app = new AppRun();
        app.logIn("1", "token-1");
    }

    @After
    public void tearDown() {
        app.close();
    }

    @Test
    public void theMembershipIsBoughtByTransferAndItsPurchasesListed() throws Exception {
        AuctionListActivity list = Robolectric.buildActivity(AuctionListActivity.class).setup().get();
        AppRun.settle();
        CommonUtils.setClickEnable();
        // Clicks are re-enabled before the list's button is pressed.
        list.layoutBinding.llMyVip.performClick();
        AuctionActivity vip = Robolectric.buildActivity(AuctionActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        AppRun.settle();
        // The fee is shown with two decimals and the 元 unit.
        assertEquals("会员费：2000.00元", ((TextView) vip.findViewById(IdRes.tv_money)).getText().toString());

        vip.findViewById(IdRes.stv_vip_view).performClick();
        AppRun.settle();
        AuctionBankInfoDialog bank = null;
        // The bank dialog is found among the membership screen's fragments, and the last match is
        // kept; if none were open, bank would be null at the next assert.
        for (Fragment f : vip.getSupportFragmentManager().getFragments()) if (f instanceof AuctionBankInfoDialog) bank = (AuctionBankInfoDialog) f;
        assertEquals("6222000099997777", bank.binding5.tvBankAccount.getText().toString());
        // The dialog shows the same fee as the screen.
        assertEquals("2000.00元", bank.binding5.tvVipMoney.getText().toString());

        vip.findViewById(IdRes.tv_prize_records).performClick();
        Intent next = shadowOf(vip).getNextStartedActivity();
        // The log list is read right after setup, without a settle. Two records are expected, with
        // the given flow number first.
        AuctionBuyLogActivity logs = Robolectric.buildActivity(AuctionBuyLogActivity.class, next).setup().get();
        RecyclerView rows = logs.findViewById(IdRes.recyclerView);
        AuctionBuyLogAdapter adapter = (AuctionBuyLogAdapter) rows.getAdapter();
        assertEquals(2, adapter.getData().size());
        assertEquals("VIP202601010001", adapter.getData().get(0).getFlow_sn());
    }
}
