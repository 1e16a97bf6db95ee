/*
 * Robolectric tests that drive BiddingDetailActivity against the AppRun back end, whose store the
 * tests seed before each step and read back after it. setUp logs in user 7 and enrols that user in
 * auction 1, and tearDown closes the AppRun. Most tests then open a lot by its "id" extra, type a
 * price and tap 出价 through bid, and read the lot's "logs" array from the store or the texts of the
 * dialogs still showing. A test that needs a different lot edits the stored auction object before
 * it builds the activity, because the activity reads the lot during setup.
 */
package com.evdania.ddshop.view.activity.bidding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.evdania.ddshop.AppRun;
import com.evdania.ddshop.util.CommonUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Bidding on an auction lot: the bid the user enters reaches the lot's log; one under the minimum is refused. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class BiddingDetailActivityTest {
    /**
     * Created anew for every test and closed in tearDown; its server.store holds the auctions, the
     * enrolments and the bid logs the assertions read.
     */
    private AppRun app;

    @Before
    public void setUp() throws Exception {
        app = new AppRun();
        JsonObject user = app.logIn("7", "token-7");
        user.addProperty("mobile_phone", "13800000007");
        // Links user 7 to auction 1 in auction_enrolls; auction 1 is the lot open() shows and the
        // lot every bid test targets.
        JsonObject enrolled = new JsonObject();
        enrolled.addProperty("user_id", "7");
        enrolled.addProperty("auction_id", "1");
        app.server.store.list("auction_enrolls").add(enrolled);
    }

    @After
    public void tearDown() {
        app.close();
    }

    /**
     * Builds the activity with extra "id" = "1", runs it through setup(), and calls settle before
     * returning, so callers can read binding fields at once.
     */
    private BiddingDetailActivity open() throws Exception {
        Intent intent = new Intent().putExtra("id", "1");
        BiddingDetailActivity activity = Robolectric.buildActivity(BiddingDetailActivity.class, intent).setup().get();
        AppRun.settle();
        return activity;
    }

    /** Types the price into the price field and taps 出价, as a user does on the lot's bottom bar. */
    private void bid(BiddingDetailActivity activity, String price) throws Exception {
        // Checks that the price field and the bid button are shown and large enough to tap. It
        // then calls CommonUtils.setClickEnable, as these tests do before every performClick, and
        // only then types and clicks.
        assertTrue(activity.binding.etNumPrice instanceof EditText);
        tappable(activity.binding.etNumPrice);
        tappable(activity.binding.tvAddAuction);
        CommonUtils.setClickEnable();
        activity.binding.etNumPrice.setText(price);
        activity.binding.tvAddAuction.performClick();
        AppRun.settle();
    }

    /**
     * The assertion message carries the real size as width x height. For example, "0x0" points to
     * a view that was never laid out, and anything under 32 pixels on either side fails.
     */
    private static void tappable(View view) {
        assertTrue(view.isShown());
        assertTrue(view.getWidth() + "x" + view.getHeight(), view.getWidth() >= 32 && view.getHeight() >= 32);
    }

    /**
     * Looks up auction 1 in the store on every call, so each assertion sees the logs as they stand
     * after the latest step.
     */
    private JsonArray logs() {
        return app.server.store.find("auctions", "id", "1").getAsJsonArray("logs");
    }

    @Test
    public void aBidAtTheMinimumIsStoredAndLeads() throws Exception {
        BiddingDetailActivity activity = open();
        // The price field starts at the lot's minimum, formatted with two decimals even though the
        // bid below is typed as "10000".
        assertEquals("10000.00", activity.binding.etNumPrice.getText().toString());
        assertEquals("[A0001]二手挖掘机 整机拍卖", activity.binding.tvGoodsName.getText().toString());
        assertEquals("P7", activity.binding.tvBiddingNumber.getText().toString());
        assertEquals("1人报名", activity.binding.tvApplyNumber.getText().toString());
        assertEquals("出价", activity.binding.tvAddAuction.getText().toString());
        tappable(activity.binding.ivPlus);
        tappable(activity.binding.ivMinus);

        bid(activity, "10000");

        assertEquals(1, logs().size());
        JsonObject log = logs().get(0).getAsJsonObject();
        assertEquals("7", log.get("user_id").getAsString());
        assertEquals("10000.00", log.get("price").getAsString());
        // Once the 10000.00 bid is accepted, the stored start_price moves to 10500.00, which is
        // 500 above the bid now leading.
        assertEquals("10500.00", app.server.store.find("auctions", "id", "1").get("start_price").getAsString());
    }

    @Test
    public void aBidUnderTheMinimumIsRefusedWithTheServersMessage() throws Exception {
        BiddingDetailActivity activity = open();

        // 9500 is below the 10000.00 minimum, so no log is written and the refusal text appears in
        // a dialog.
        bid(activity, "9500");

        assertEquals(0, logs().size());
        // The collected texts serve as the failure message, so a failing run shows what the
        // dialogs did display.
        assertTrue(shownTexts().toString(), shownTexts().contains("最低出价是10000.00"));
    }

    @Test
    public void aOneBidLotTakesTheConfirmedBidAndRefusesASecond() throws Exception {
        // With per_person_number set to "1", bid alone writes no log. The log appears only after
        // 确定出价 is clicked in the dialog, and a second bid of 10500 adds nothing and shows the
        // one-bid message.
        app.server.store.find("auctions", "id", "1").addProperty("per_person_number", "1");
        BiddingDetailActivity activity = open();

        bid(activity, "10000");
        assertEquals(0, logs().size());
        click("确定出价");
        assertEquals(1, logs().size());

        bid(activity, "10500");
        assertEquals(1, logs().size());
        assertTrue(shownTexts().toString(), shownTexts().contains("本次竞拍每人仅可出价1次"));
    }

    @Test
    public void aLotWithAStepCapAndNoModeTakesABid() throws Exception {
        JsonObject lot = app.server.store.find("auctions", "id", "1");
        // This lot has no "mode" field and has auction_multiple "5", and a bid at the 10000
        // minimum is still stored.
        lot.remove("mode");
        lot.addProperty("auction_multiple", "5");
        BiddingDetailActivity activity = open();

        bid(activity, "10000");

        assertEquals(1, logs().size());
    }

    @Test
    public void aNewIntentForAnotherLotShowsThatLot() throws Exception {
        // The controller is kept so that the same activity instance can be paused, given an intent
        // for lot 3, and resumed; the assertion reads that instance rather than a new one.
        ActivityController<BiddingDetailActivity> controller = Robolectric.buildActivity(BiddingDetailActivity.class, new Intent().putExtra("id", "1")).setup();
        AppRun.settle();

        controller.pause().newIntent(new Intent().putExtra("id", "3")).resume();
        AppRun.settle();

        assertEquals("[A0003]二手挖掘机 配件一批", controller.get().binding.tvGoodsName.getText().toString());
    }

    @Test
    public void hiddenPricesKeepTheTotalMasked() throws Exception {
        // is_hide_price "1" on ended lot 3 masks the total as ¥--, while the quantity and its unit
        // (1批) stay visible.
        JsonObject ended = app.server.store.find("auctions", "id", "3");
        ended.addProperty("is_hide_price", "1");
        ended.addProperty("amount", "3500.00");
        BiddingDetailActivity activity = Robolectric.buildActivity(BiddingDetailActivity.class, new Intent().putExtra("id", "3")).setup().get();
        AppRun.settle();
        assertEquals("数量1批    总额¥--", activity.binding.tvAmout.getText().toString());

        // On running lot 1 the mask comes from guest_forbid_see instead; open() builds a second
        // activity after this change.
        JsonObject running = app.server.store.find("auctions", "id", "1");
        running.addProperty("guest_forbid_see", true);
        running.addProperty("amount", "10000.00");
        assertEquals("数量1台    总额¥--", open().binding.tvAmout.getText().toString());
    }

    @Test
    public void hiddenPricesKeepAnEndedLadderLotsOnePriceMasked() throws Exception {
        JsonObject ended = app.server.store.find("auctions", "id", "3");
        // Type "4" with a one-step ladder_price (1 unit at 3000.00) shows a per-unit price line,
        // and that line is masked as ¥--/批 as well.
        ended.addProperty("type", "4");
        ended.addProperty("is_hide_price", "1");
        JsonObject step = new JsonObject();
        step.addProperty("amount", "1");
        step.addProperty("price", "3000.00");
        JsonArray ladder = new JsonArray();
        ladder.add(step);
        ended.add("ladder_price", ladder);
        BiddingDetailActivity activity = Robolectric.buildActivity(BiddingDetailActivity.class, new Intent().putExtra("id", "3")).setup().get();
        AppRun.settle();
        assertEquals("¥--/批", activity.binding.tvAmout.getText().toString());
    }

    @Test
    public void aFallingLotTakesATypedPriceFromItsActivityPriceUpAndRefusesOneBelow() throws Exception {
        JsonObject lot = app.server.store.find("auctions", "id", "1");
        // Type, mode and invite_type all "2", one bid per person, and an activity_price of 8000.00
        // below the 10000.00 shown in the field.
        lot.addProperty("type", "2");
        lot.addProperty("mode", "2");
        lot.addProperty("invite_type", "2");
        lot.addProperty("per_person_number", "1");
        lot.addProperty("activity_price", "8000.00");
        BiddingDetailActivity activity = open();
        assertEquals("10000.00", activity.binding.etNumPrice.getText().toString());

        // 7000 is below 8000, so touching outside the field raises a toast naming the starting
        // price and puts the field back to 10000.00.
        activity.binding.etNumPrice.setText("7000");
        touchOutside(activity);
        assertEquals("起拍价是¥8000.0", ShadowToast.getTextOfLatestToast());
        assertEquals("10000.00", activity.binding.etNumPrice.getText().toString());

        // 9000 is accepted, and the minus button then lowers it by 500, to 8500.00.
        activity.binding.etNumPrice.setText("9000");
        touchOutside(activity);
        activity.binding.ivMinus.performClick();
        assertEquals("8500.00", activity.binding.etNumPrice.getText().toString());
    }

    /** A tap beside the price field, which checks what was typed there. */
    private static void touchOutside(BiddingDetailActivity activity) {
        // MotionEvent.obtain takes downTime 0, eventTime 0, ACTION_DOWN, x 1, y 1 and metaState 0;
        // this single down event is dispatched to topFrameview.
        activity.binding.topFrameview.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
    }

    /**
     * ShadowDialog.getShownDialogs also returns dialogs already dismissed, so only those with
     * isShowing() true have their texts collected.
     */
    private static List<String> shownTexts() {
        List<String> texts = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) AppRun.texts(dialog.getWindow().getDecorView(), texts);
        }
        return texts;
    }

    /**
     * Searches the showing dialogs in order, clicks the first view that View.findViewsWithText
     * matches in the first dialog that has one, settles and returns. If no dialog matches, it
     * throws with the texts that were showing.
     */
    private static void click(String text) throws Exception {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (!dialog.isShowing()) continue;
            ArrayList<View> found = new ArrayList<>();
            dialog.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            if (!found.isEmpty()) {
                CommonUtils.setClickEnable();
                found.get(0).performClick();
                AppRun.settle();
                return;
            }
        }
        throw new AssertionError("no " + text + " in " + shownTexts());
    }
}
