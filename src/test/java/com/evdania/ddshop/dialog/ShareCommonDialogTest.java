/*
 * Each test gets a fresh AppRun, created in setUp and closed in tearDown. The single test opens
 * the detail screen of lot 1 and taps its share icon. It takes the newest fragment as the share
 * dialog, checks two option labels, and checks the clipboard after tapping copy. It then shows a
 * second dialog built from empty share data and checks that tapping copy raises no toast.
 */
package com.evdania.ddshop.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import com.evdania.ddshop.AppRun;
import com.evdania.ddshop.bean.CommonShareData;
import com.evdania.ddshop.view.activity.bidding.BiddingDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Sharing a lot: its options are labelled and the link is copied; with no link nothing is copied. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ShareCommonDialogTest {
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
    public void copiesTheLotsLinkAndNothingWithoutOne() throws Exception {
        BiddingDetailActivity lot = Robolectric.buildActivity(BiddingDetailActivity.class, new Intent().putExtra("id", "1")).setup().get();
        AppRun.settle();
        lot.layoutBinding.ivBlackShare.performClick();
        AppRun.settle();
        // The dialog is the last fragment added to the activity's manager, since it was shown just
        // after the tap.
        ShareCommonDialog share = (ShareCommonDialog) lot.getSupportFragmentManager().getFragments().get(lot.getSupportFragmentManager().getFragments().size() - 1);
        assertEquals("复制链接", share.shareBinding.textCopy.getText().toString());
        assertEquals("朋友圈", share.shareBinding.textPyq.getText().toString());
        share.shareBinding.textCopy.performClick();
        ClipboardManager clipboard = (ClipboardManager) lot.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://m.shop.example/auction/1", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        share.dismiss();
        AppRun.settle();

        // Toasts from the first copy are cleared so the null check below sees only what the empty
        // dialog does.
        ShadowToast.reset();
        ShareCommonDialog empty = ShareCommonDialog.newInstance(new CommonShareData(), null);
        empty.showDialog(lot.getSupportFragmentManager());
        AppRun.settle();
        empty.shareBinding.textCopy.performClick();
        // The absence of a toast after the tap is how this test observes that nothing was copied.
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
