/*
 * Tests the deposit order for an auction lot as user 8; setUp puts that user's row, token and one
 * used address in place. orderFromLot opens a lot's detail, presses its order bar and builds the
 * order screen from the started intent. submit re-enables clicks, presses submit and settles. The
 * test first submits without agreeing and checks nothing is saved. It then orders the first lot
 * with no method chosen and the second by company transfer, sent on the choice_payment event. Both
 * deposits and the screens they lead to are checked.
 */
package com.evdania.ddshop.view.activity.bidding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.evdania.ddshop.AppRun;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.event.GoodsPaymentMethodEvent;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.activity.mine.CashierDeskActivity;
import com.google.gson.JsonObject;
import com.jeremyliao.liveeventbus.LiveEventBus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The deposit order of a lot: WeChat goes to the cashier and stays unpaid; company transfer shows the seller's account. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class AuctionBuyNowActivityTest {
    private AppRun app;

    @Before
    public void setUp() throws Exception {
        app = new AppRun();
        JsonObject user = new JsonObject();
        user.addProperty("id", "8");
        user.addProperty("mobile_phone", "13800000008");
        user.addProperty("token", "token-8");
        // The user row's token matches the one saved to preferences below, so orders are placed as
        // user 8.
        app.server.store.list("users").add(user);
        JsonObject address = new JsonObject();
        address.addProperty("address_id", "31");
        address.addProperty("user_id", "8");
        address.addProperty("consignee", "张三");
        address.addProperty("mobile", "13800000008");
        address.addProperty("province", "浙江省");
        address.addProperty("city", "杭州市");
        address.addProperty("district", "西湖区");
        address.addProperty("address", "文三路1号");
        // Marked used, this address is the one the order screen fills in; its id 31 is checked on
        // the saved deposit.
        address.addProperty("used", "1");
        app.server.store.list("addresses").add(address);
        PreferencesManger.saveToken("token-8");
    }

    @After
    public void tearDown() {
        app.close();
    }

    /**
     * Takes a lot id and returns the settled order screen. On the way it asserts that the detail
     * shows its order bar and that the started intent carries the id as seckill_id.
     */
    private AuctionBuyNowActivity orderFromLot(String id) throws Exception {
        BiddingDetailActivity detail = Robolectric.buildActivity(BiddingDetailActivity.class, new Intent().putExtra("id", id)).setup().get();
        AppRun.settle();
        // isShown together with a height of at least 32 px checks that the bar is visible and laid
        // out, not only present.
        assertTrue(detail.binding.llOrder.isShown() && detail.binding.llOrder.getHeight() >= 32);
        detail.binding.llOrder.performClick();
        AppRun.settle();
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(id, next.getStringExtra("seckill_id"));
        AuctionBuyNowActivity order = Robolectric.buildActivity(AuctionBuyNowActivity.class, next).setup().get();
        AppRun.settle();
        return order;
    }

    /**
     * Clicks are re-enabled before each submit, because the same button is pressed more than once
     * in quick succession.
     */
    private void submit(AuctionBuyNowActivity order) throws Exception {
        CommonUtils.setClickEnable();
        order.binding.tvSubmit.performClick();
        AppRun.settle();
    }

    @Test
    public void aWechatDepositWaitsAtTheCashierAndABankTransferShowsTheAccount() throws Exception {
        AuctionBuyNowActivity order = orderFromLot("1");
        assertEquals("文三路1号", order.binding.tvDetailAddress.getText().toString());
        submit(order);
        // Without the agreement ticked, submit only shows this toast and writes no deposit.
        assertEquals("竞拍需同意竞拍《用户竞拍服务协议》", ShadowToast.getTextOfLatestToast());
        assertEquals(0, app.server.store.list("deposits").size());

        // ivChoose ticks the agreement before the second submit.
        order.binding.ivChoose.performClick();
        submit(order);
        JsonObject deposit = app.server.store.list("deposits").get(0).getAsJsonObject();
        // With no method chosen, the deposit is saved with status 0 and the user's address, and
        // the cashier receives its deposit_id.
        assertEquals("0", deposit.get("status").getAsString());
        assertEquals("31", deposit.get("address_id").getAsString());
        Intent cashier = shadowOf(order).getNextStartedActivity();
        assertEquals(CashierDeskActivity.class.getName(), cashier.getComponent().getClassName());
        assertEquals(deposit.get("deposit_id").getAsString(), cashier.getStringExtra("deposit_id"));

        order = orderFromLot("2");
        // The payment choice is posted on the choice_payment LiveEventBus channel, as a payment
        // chooser would post it.
        GoodsPaymentMethodEvent bank = new GoodsPaymentMethodEvent();
        bank.setName("公司转账");
        bank.setCode("bank");
        LiveEventBus.get("choice_payment", GoodsPaymentMethodEvent.class).post(bank);
        AppRun.settle();
        order.binding.ivChoose.performClick();
        submit(order);
        // A second deposits row is saved for lot 2.
        assertEquals(2, app.server.store.list("deposits").size());
        Intent success = shadowOf(order).getNextStartedActivity();
        // A transfer leads to the success screen rather than the cashier, and that screen shows
        // the seller's account number and name.
        AuctionDepositOrderDownSuccessActivity done = Robolectric.buildActivity(AuctionDepositOrderDownSuccessActivity.class, success).setup().get();
        assertEquals("收款账号: 6222000011112222", done.mBinding.tvBankAccount.getText().toString());
        assertEquals("收款户名: 示例农机有限公司", done.mBinding.tvSellerCom.getText().toString());
    }
}
