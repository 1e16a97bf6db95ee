/*
 * Checks the exchange centre opened from a link, using a fake server store. A guest who enters a
 * gift card's code is sent to login and the card stays unredeemed. After logging in, a
 * four-character code disables the button, an unknown code is refused, and the stored card's code
 * opens its goods screen. By then the card belongs to user 7. The card then shows in the records'
 * waiting tab, whose take-delivery dialog leads to an order screen; submitting it stores a
 * zero-priced, paid order and marks the card taken. Finally the taken tab's log dialog lists the
 * order number and quantity.
 */
package com.evdania.ddshop.view.activity.mine.exchange;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import app.resources.IdRes;

import com.evdania.ddshop.AppRun;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.view.activity.goods.GoodsOrderDownSuccessActivity;
import com.evdania.ddshop.view.activity.bidding.AuctionListActivityTest;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.activity.login.AccountLoginActivity;
import com.evdania.ddshop.view.fragment.exchange.ExchangeMainFragment;
import com.evdania.ddshop.view.fragment.exchange.ExchangeRecordFragment;
import com.evdania.ddshop.view.fragment.exchange.ExchangeRecordListFragment;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The exchange centre from the home page's link: a gift card's code asks a guest to log in, shows a user its goods, which redeems it to the user, and its free take-delivery order delivers it; a wrong code is refused. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ExchangeCenterActivityTest {
    /**
     * Harness made fresh for each test and closed in tearDown.
     */
    private AppRun app;

    @Before
    public void setUp() throws Exception {
        app = new AppRun();
        // The card's single goods item; the goods screen later shows exactly this one entry.
        JsonObject goods = new JsonObject();
        goods.addProperty("goods_id", "1003");
        goods.addProperty("goods_name", "大米礼盒");
        goods.addProperty("goods_thumb", "");
        // The card's "number" of 2 is the quantity the taken tab's log dialog is expected to list.
        JsonObject card = new JsonObject();
        card.addProperty("no", "GC2026001");
        card.add("goods", goods);
        card.addProperty("number", "2");
        app.server.store.list("gift_cards").add(card);
        // An address owned by user 7, with used set to "1", stored before the order screen is
        // built.
        app.server.store.list("addresses").add(JsonParser.parseString("{\"address_id\":\"1\",\"user_id\":\"7\",\"used\":\"1\",\"consignee\":\"张三\","
                + "\"mobile\":\"13800000007\",\"province\":\"浙江省\",\"city\":\"杭州市\",\"district\":\"西湖区\",\"address\":\"文三路 1 号\"}"));
    }

    @After
    public void tearDown() {
        app.close();
    }

    /**
     * Types a code, presses the exchange button and settles, so callers can read toasts, started
     * activities and the store right afterwards.
     */
    private void exchange(ExchangeMainFragment main, String code) throws Exception {
        main.binding.etExchangeCode.setText(code);
        main.binding.stvExchangeGoods.performClick();
        AppRun.settle();
    }

    @Test
    public void aCardsCodeShowsItsGoodsAndAWrongOneIsRefused() throws Exception {
        // Opens the centre through its link; its first fragment holds the code field and exchange
        // button.
        ExchangeCenterActivity centre = AuctionListActivityTest.follow("shopbrandapp://app/exchange_center", ExchangeCenterActivity.class);
        ExchangeMainFragment main = (ExchangeMainFragment) centre.fragments.get(0);
        // A guest's 立即兑换 asks for the login (the app's 403 flow, as the centre's records did on opening) and redeems nothing.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        AppRun.settle(); // the records' login request is past
        exchange(main, "GC2026001");
        // Started activities were cleared before settling, so this login Intent is the one caused
        // by the guest's exchange.
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AccountLoginActivity.class.getName(), login.getComponent().getClassName());
        // The card gets no user_id, so a guest redeems nothing.
        assertFalse(app.server.store.list("gift_cards").get(0).getAsJsonObject().has("user_id"));
        app.logIn("7", "token-7");

        // With the four characters "GC20" typed, the exchange button is disabled.
        main.binding.etExchangeCode.setText("GC20");
        assertFalse(main.binding.stvExchangeGoods.isEnabled());

        // An unknown code gives the 兑换码不存在 toast, starts nothing and leaves the user logged in.
        exchange(main, "GC2026999");
        assertEquals("兑换码不存在", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(centre).getNextStartedActivity());
        assertTrue(PreferencesManger.isLogin());

        // The stored code starts the goods activity with the code under "no".
        exchange(main, "GC2026001");
        Intent next = shadowOf(centre).getNextStartedActivity();
        assertEquals("GC2026001", next.getStringExtra("no"));
        // Once the goods screen has loaded, it holds one item, its first row is shown, and the
        // stored card has user_id 7 and status 待提货.
        ExchangeGoodsActivity goods = Robolectric.buildActivity(ExchangeGoodsActivity.class, next).setup().get();
        AppRun.settle();
        assertEquals(1, goods.goods.size());
        assertEquals("大米礼盒", goods.goods.get(0).getGoods_name());
        assertTrue(goods.binding.rvData.getChildAt(0).isShown());
        // The live store object; its status is read again after the order with no re-fetch, so the
        // take-delivery step must change this same object.
        JsonObject card = app.server.store.list("gift_cards").get(0).getAsJsonObject();
        assertEquals("7", card.get("user_id").getAsString());
        assertEquals("待提货", card.get("status").getAsString());

        // The redeemed card waits in the records' 待提货 tab; 提货 leads to its order, which costs nothing and delivers the card.
        centre.centerBinding.viewPager.setCurrentItem(1);
        // Page 1 is the records fragment, whose first child fragment is the 待提货 list.
        AppRun.settle();
        ExchangeRecordFragment records = (ExchangeRecordFragment) centre.fragments.get(1);
        ExchangeRecordListFragment waiting = (ExchangeRecordListFragment) records.fragments.get(0);
        waiting.binding.refreshLayout.autoRefresh(); // pulled down: the list was loaded when the centre opened
        AppRun.settle();
        assertEquals(1, waiting.adapter.getData().size());
        View row = waiting.binding.recyclerView.getChildAt(0);
        assertTrue(row.isShown() && row.getHeight() > 0);
        // Called right before each of the two submit clicks that the test expects to act.
        CommonUtils.setClickEnable();
        row.findViewById(IdRes.stv_submit).performClick();
        AppRun.settle();
        // The row's submit shows a DialogFragment in the list fragment's child manager. Its own
        // stv_submit makes the centre start the order activity.
        DialogFragment take = (DialogFragment) waiting.getChildFragmentManager().getFragments().get(0);
        take.getDialog().findViewById(IdRes.stv_submit).performClick();
        AppRun.settle();
        ExchangeBuyNowActivity order = Robolectric.buildActivity(ExchangeBuyNowActivity.class, shadowOf(centre).getNextStartedActivity()).setup().get();
        AppRun.settle();
        assertEquals("提交订单", order.binding.tvSubmit.getText().toString());
        assertTrue(order.binding.tvSubmit.isShown() && order.binding.tvSubmit.getWidth() > 0);
        CommonUtils.setClickEnable();
        order.binding.tvSubmit.performClick();
        AppRun.settle();
        // The first stored order has a goods price of "0.00" and pay_status "2". The card moves to
        // 提货完成, and the success screen says the order is paid.
        JsonObject placed = app.server.store.list("orders").get(0).getAsJsonObject();
        assertEquals("0.00", placed.getAsJsonArray("goods").get(0).getAsJsonObject().get("goods_price").getAsString());
        assertEquals("提货完成", card.get("status").getAsString());
        assertEquals("2", placed.get("pay_status").getAsString());
        GoodsOrderDownSuccessActivity done = Robolectric.buildActivity(GoodsOrderDownSuccessActivity.class, shadowOf(order).getNextStartedActivity()).setup().get();
        assertEquals("订单已支付，商家将尽快发货", done.layoutBinding.tvMessage.getText().toString());

        // The taken card, under 提货完成, shows its 提货记录: the order and how many were taken.
        ExchangeRecordListFragment taken = (ExchangeRecordListFragment) records.fragments.get(1);
        // The second records tab is refreshed so its first row is the taken card, whose stv_logs
        // button opens a dialog.
        taken.binding.refreshLayout.autoRefresh();
        AppRun.settle();
        View logs = taken.binding.recyclerView.getChildAt(0).findViewById(IdRes.stv_logs);
        assertTrue(logs.isShown() && logs.getHeight() > 0);
        logs.performClick();
        AppRun.settle();
        DialogFragment list = (DialogFragment) taken.getChildFragmentManager().getFragments().get(0);
        // Texts from the whole dialog window must include the order's order_sn and "2", the card's
        // number.
        List<String> texts = new ArrayList<>();
        AppRun.texts(list.getDialog().getWindow().getDecorView(), texts);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList(placed.get("order_sn").getAsString(), "2")));
    }
}
