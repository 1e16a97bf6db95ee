/*
 * Exercises the cashier desk under Robolectric against the AppRun server store. setUp seeds user 7
 * with a 5000.00 balance and unpaid order 41 for two phones at 1299.00, and saves that user's
 * token and id. Each test opens CashierDeskActivity with an orderId or deposit_id extra and picks
 * a row in the online or balance list. It then presses pay, asks for a code, types the code the
 * server stored for the right phone and confirms. Outcomes are read from the seeded JsonObjects,
 * which the tests expect the server to change in place, and from the pay-success page built from
 * the next started intent. Text on screens and dialogs is collected with AppRun.texts and searched
 * as plain strings.
 */
package com.evdania.ddshop.view.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.R;

import com.evdania.ddshop.AppRun;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.util.SmsTimeUtils1;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The cashier desk of an unpaid order: WeChat leaves it unpaid (the WeChat SDK answers nothing
 * here); the account balance pays it with the code sent to the pay phone, after a wrong code is
 * refused, and the pay-success page follows. A bank's custody account short of the payable is
 * refused, one whose merchant sub-account covers the shortfall moves it over with the bank's code
 * and pays; another bank takes the code sent to its own phone and the payment waits for the bank,
 * the order unpaid; a part paid later from the balance is not. Two orders paid together lead to
 * the order list, with their gift and their shops' coupons to take. An auction deposit is refused by a deposit account short of it and paid from
 * one that holds it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h640dp-xxhdpi")
public class CashierDeskActivityTest {
    private AppRun app;
    private JsonObject order;
    private JsonObject user;

    @Before
    public void setUp() throws Exception {
        app = new AppRun();
        // 13800000007 is the phone that the balance and deposit payment codes go to.
        user = JsonParser.parseString("{\"id\":\"7\",\"mobile_phone\":\"13800000007\",\"token\":\"t7\",\"user_money\":\"5000.00\"}").getAsJsonObject();
        app.server.store.list("users").add(user);
        // Worked: two units at 1299.00 give the order_amount 2598.00 that the payments here are
        // compared against.
        order = JsonParser.parseString("{\"order_id\":\"41\",\"user_id\":\"7\",\"order_sn\":\"20261201000041\",\"add_time\":\"2026-12-01 10:00:00\",\"order_status\":\"1\","
                + "\"pay_status\":\"0\",\"order_amount\":\"2598.00\",\"type\":\"\",\"seller_id\":\"11\",\"shop_name\":\"多多数码自营店\",\"goods\":[{\"order_goods_id\":\"1\","
                + "\"goods_id\":\"1002\",\"goods_name\":\"示例手机 Lite 6+128G\",\"goods_thumb\":\"\",\"goods_price\":\"1299.00\",\"goods_number\":\"2\",\"unit\":\"台\"}]}").getAsJsonObject();
        app.server.store.list("orders").add(order);
        // The token and id are saved directly instead of logging in through the screens.
        PreferencesManger.saveToken("t7");
        PreferencesManger.saveUserId("7");
    }

    @After
    public void tearDown() {
        // the code button's countdown runs on a timer of its own; it must not outlive the test
        if (SmsTimeUtils1.getCountdownTimer() != null) {
            SmsTimeUtils1.getCountdownTimer().cancel();
            SmsTimeUtils1.setCountdownTimer(null);
        }
        app.close();
    }

    /**
     * Taps the first row of the given list and settles, which selects that payment way.
     */
    private static void tapRow(CashierDeskActivity activity, int list) throws InterruptedException {
        RecyclerView recycler = activity.findViewById(list);
        recycler.findViewHolderForAdapterPosition(0).itemView.performClick();
        AppRun.settle();
    }

    @Test
    public void wechatLeavesTheOrderUnpaidAndTheBalancePaysIt() throws Exception {
        CashierDeskActivity activity = Robolectric.buildActivity(CashierDeskActivity.class, new Intent().putExtra("orderId", "41")).setup().get();
        AppRun.settle();
        List<String> texts = new ArrayList<>();
        AppRun.texts(activity.getWindow().getDecorView(), texts);
        // The order number and both the WeChat and balance ways must show before any tap.
        assertTrue(texts.toString(), texts.contains("订单号:20261201000041") && texts.contains("微信支付") && texts.contains("账户余额"));

        tapRow(activity, R.id.online_recycler);
        activity.findViewById(R.id.btn_pay).performClick();
        AppRun.settle();
        // Paying by WeChat ends in this toast here, and pay_status stays "0".
        assertEquals("您没有安装微信", ShadowToast.getTextOfLatestToast());
        assertEquals("0", order.get("pay_status").getAsString());

        tapRow(activity, R.id.balance_recycler);
        activity.findViewById(R.id.btn_pay).performClick();
        AppRun.settle();
        // The balance way opens the phone verification panel instead of paying at once.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_phone_verify).getVisibility());
        EditText amount = activity.findViewById(R.id.phone_pay_money);
        // The field is prefilled with the payable amount, which is kept so it can be restored
        // after the bad input.
        String payable = amount.getText().toString();
        // "." alone is not a valid amount, so asking for a code must be refused with a toast.
        amount.setText(".");
        activity.findViewById(R.id.phone_get_code).performClick();
        assertEquals("请输入正确的支付金额", ShadowToast.getTextOfLatestToast());
        amount.setText(payable);
        activity.findViewById(R.id.phone_get_code).performClick();
        AppRun.settle();
        String code = app.server.store.find("sms_codes", "mobile_phone", "13800000007").get("code").getAsString();
        EditText codeField = activity.findViewById(R.id.phone_code);
        // This picks a code that surely differs from the real one: "111111" when the real code is
        // "000000", and "000000" otherwise.
        codeField.setText(code.equals("000000") ? "111111" : "000000");
        activity.findViewById(R.id.btn_pay_phone).performClick();
        AppRun.settle();
        texts.clear();
        AppRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView(), texts);
        assertTrue(texts.toString(), texts.contains("验证码错误"));
        // The wrong code brings up an error dialog and moves no money.
        assertEquals("0", order.get("pay_status").getAsString());

        // The error dialog is dismissed before the retry with the right code.
        ShadowDialog.getLatestDialog().dismiss();
        codeField.setText(code);
        activity.findViewById(R.id.btn_pay_phone).performClick();
        AppRun.settle();
        assertEquals("2", order.get("pay_status").getAsString());
        assertEquals("2", order.get("order_status").getAsString());
        // Worked: 5000.00 minus 2598.00 leaves 2402.00, and both pay_status and order_status move
        // to "2".
        assertEquals("2402.00", user.get("user_money").getAsString());

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CashierPaySuccessActivity.class.getName(), next.getComponent().getClassName());
        CashierPaySuccessActivity success = Robolectric.buildActivity(CashierPaySuccessActivity.class, next).setup().get();
        AppRun.settle();
        texts.clear();
        AppRun.texts(success.getWindow().getDecorView(), texts);
        // The success page for a single paid order offers its details.
        assertTrue(texts.toString(), texts.contains("订单支付成功!") && texts.contains("查看详情"));
    }

    /**
     * Collects the text of the latest dialog, whichever dialog that is.
     */
    private static List<String> dialogTexts() {
        List<String> texts = new ArrayList<>();
        AppRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView(), texts);
        return texts;
    }

    /**
     * Unlike tapRow, this picks any position of the online list. In these tests position 0 is
     * WeChat, and the later rows are the ways the account holds, such as the two bank custody
     * accounts or the deposit account.
     */
    private static void tapOnline(CashierDeskActivity activity, int position) throws InterruptedException {
        RecyclerView recycler = activity.findViewById(R.id.online_recycler);
        recycler.findViewHolderForAdapterPosition(position).itemView.performClick();
        AppRun.settle();
    }

    /**
     * Runs the whole code flow: pay opens the panel, the code is requested, and the code the
     * server stored for phone is typed and confirmed. phone must be the number the chosen way
     * sends its code to.
     */
    private void payWithTheCodeOf(CashierDeskActivity activity, String phone) throws InterruptedException {
        activity.findViewById(R.id.btn_pay).performClick();
        AppRun.settle();
        activity.findViewById(R.id.phone_get_code).performClick();
        AppRun.settle();
        ((EditText) activity.findViewById(R.id.phone_code)).setText(app.server.store.find("sms_codes", "mobile_phone", phone).get("code").getAsString());
        activity.findViewById(R.id.btn_pay_phone).performClick();
        AppRun.settle();
    }

    @Test
    public void aBankPaymentWaitsForTheBankAndLeavesTheOrderUnpaid() throws Exception {
        // Worked: Ping An's 1000.00 is short of 2598.00 by 1598.00, more than its 1000.00 merchant
        // sub-account holds, while Shanghai's 3000.00 covers the order. Each bank has its own code
        // phone.
        user.add("bank_accounts", JsonParser.parseString("{\"ping_an\":{\"mobile_phone\":\"13900000008\",\"balance\":\"1000.00\",\"merchant_balance\":\"1000.00\"},"
                + "\"shanghai\":{\"mobile_phone\":\"13900000009\",\"balance\":\"3000.00\"}}"));
        CashierDeskActivity activity = Robolectric.buildActivity(CashierDeskActivity.class, new Intent().putExtra("orderId", "41")).setup().get();
        AppRun.settle();
        List<String> texts = new ArrayList<>();
        AppRun.texts(activity.getWindow().getDecorView(), texts);
        assertTrue(texts.toString(), texts.contains("平安银行存管支付") && texts.contains("上海银行存管支付"));

        tapOnline(activity, 1);
        activity.findViewById(R.id.btn_pay).performClick();
        AppRun.settle();
        // The first refusal comes while the merchant sub-account cannot cover the shortfall
        // either.
        assertTrue(dialogTexts().toString(), dialogTexts().contains("平安银行存管账户余额不足"));
        ShadowDialog.getLatestDialog().dismiss();

        // The merchant sub-account covers the shortfall: it moves to the same-name account with the bank's code.
        JsonObject pingAn = user.getAsJsonObject("bank_accounts").getAsJsonObject("ping_an");
        // The sub-account now holds 5000.00, enough for the 1598.00 shortfall.
        pingAn.addProperty("merchant_balance", "5000.00");
        activity.findViewById(R.id.btn_pay).performClick();
        AppRun.settle();
        assertTrue(dialogTexts().toString(), dialogTexts().contains("平安同名账户余额不足"));
        assertTrue(AppRun.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        AppRun.settle();
        // The code sheet is found by its fragment tag. Its code goes to the Ping An phone
        // 13900000008.
        androidx.fragment.app.DialogFragment sheet = (androidx.fragment.app.DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("pingan_code");
        sheet.getDialog().findViewById(R.id.tv_get_sms_code).performClick();
        AppRun.settle();
        ((EditText) sheet.getDialog().findViewById(R.id.et_sms_code)).setText(app.server.store.find("sms_codes", "mobile_phone", "13900000008").get("code").getAsString());
        sheet.getDialog().findViewById(R.id.btn_pay_phone).performClick();
        AppRun.settle();
        assertEquals("2598.00", pingAn.get("balance").getAsString());
        // Worked: 1000.00 + 1598.00 = 2598.00 on the custody account, and 5000.00 − 1598.00 =
        // 3402.00 left on the sub-account.
        assertEquals("3402.00", pingAn.get("merchant_balance").getAsString());
        // After the transfer, the phone verification panel is open for the payment itself.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_phone_verify).getVisibility());
        payWithTheCodeOf(activity, "13900000008");
        // The Ping An payment is the first recorded bank transfer, with pay_code "ping_an".
        assertEquals("ping_an", app.server.store.list("bank_transfers").get(0).getAsJsonObject().get("pay_code").getAsString());
        // A fresh cashier desk for order 41 is opened for the Shanghai payment.
        activity = Robolectric.buildActivity(CashierDeskActivity.class, new Intent().putExtra("orderId", "41")).setup().get();
        AppRun.settle();

        tapOnline(activity, 2);
        payWithTheCodeOf(activity, "13900000009");
        JsonObject transfer = app.server.store.list("bank_transfers").get(1).getAsJsonObject();
        assertEquals("41", transfer.get("order_id").getAsString());
        assertEquals("2598.00", transfer.get("amount").getAsString());
        // The Shanghai payment is the second transfer: the whole 2598.00 for order 41. The order
        // itself stays at pay_status "0".
        assertEquals("0", order.get("pay_status").getAsString());

        Intent next = shadowOf(activity).getNextStartedActivity();
        CashierPaySuccessActivity success = Robolectric.buildActivity(CashierPaySuccessActivity.class, next).setup().get();
        // after a Bank of Shanghai payment the page asks for the order's state six seconds later
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(6));
        AppRun.settle();
        texts.clear();
        AppRun.texts(success.getWindow().getDecorView(), texts);
        // The success page then shows the payment as still processing, with recommendations below.
        assertTrue(texts.toString(), texts.contains("支付处理中") && texts.contains("为你推荐"));

        // A part paid from the balance afterwards is not waiting for the bank.
        user.addProperty("mobile_phone", "13800000007");
        activity = Robolectric.buildActivity(CashierDeskActivity.class, new Intent().putExtra("orderId", "41")).setup().get();
        AppRun.settle();
        tapRow(activity, R.id.balance_recycler);
        activity.findViewById(R.id.btn_pay).performClick();
        AppRun.settle();
        ((EditText) activity.findViewById(R.id.phone_pay_money)).setText("100");
        activity.findViewById(R.id.phone_get_code).performClick();
        AppRun.settle();
        ((EditText) activity.findViewById(R.id.phone_code)).setText(app.server.store.find("sms_codes", "mobile_phone", "13800000007").get("code").getAsString());
        activity.findViewById(R.id.btn_pay_phone).performClick();
        AppRun.settle();
        assertEquals("1", order.get("pay_status").getAsString());
        success = Robolectric.buildActivity(CashierPaySuccessActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        AppRun.settle();
        texts.clear();
        AppRun.texts(success.getWindow().getDecorView(), texts);
        // The success page reports the order as partly paid.
        assertTrue(texts.toString(), texts.contains("订单已部分支付"));
    }

    @Test
    public void anAuctionDepositIsPaidFromTheDepositAccountThatHoldsIt() throws Exception {
        // The deposit account holds 800.00.
        user.addProperty("deposit_money", "800.00");
        JsonObject large = JsonParser.parseString("{\"deposit_id\":\"1\",\"user_id\":\"7\",\"seckill_id\":\"1\",\"payment\":\"wxpay\",\"status\":\"0\",\"created_at\":\"2026-12-01 10:00:00\"}").getAsJsonObject();
        JsonObject small = JsonParser.parseString("{\"deposit_id\":\"2\",\"user_id\":\"7\",\"seckill_id\":\"3\",\"payment\":\"wxpay\",\"status\":\"0\",\"created_at\":\"2026-12-01 10:00:00\"}").getAsJsonObject();
        // Two unpaid deposits for user 7 with different seckill ids. Deposit 1 is refused below,
        // so its amount exceeds 800.00.
        app.server.store.list("deposits").add(large);
        app.server.store.list("deposits").add(small);
        CashierDeskActivity activity = Robolectric.buildActivity(CashierDeskActivity.class, new Intent().putExtra("deposit_id", "1")).setup().get();
        AppRun.settle();
        List<String> texts = new ArrayList<>();
        AppRun.texts(activity.getWindow().getDecorView(), texts);
        // The deposit's auction number and the deposit account row are shown.
        assertTrue(texts.toString(), texts.contains("竞拍编号:A0001") && texts.contains("保证金账户余额"));
        tapOnline(activity, 1);
        // Selecting the deposit account for deposit 1 shows the shortage dialog at once, before
        // pay is pressed.
        assertTrue(dialogTexts().toString(), dialogTexts().contains("您的账户余额不足，无法支付！请先去充值再进行付款操作。"));
        activity.finish();

        activity = Robolectric.buildActivity(CashierDeskActivity.class, new Intent().putExtra("deposit_id", "2")).setup().get();
        AppRun.settle();
        tapOnline(activity, 1);
        // The code for a deposit goes to the user's own phone.
        payWithTheCodeOf(activity, "13800000007");
        assertEquals("1", small.get("status").getAsString());
        assertEquals("0", large.get("status").getAsString());
        // Worked: 800.00 − 300.00 shows that deposit 2 cost 500.00, which moves to frozen_money;
        // deposit 1 stays at status "0".
        assertEquals("300.00", user.get("deposit_money").getAsString());
        assertEquals("500.00", user.get("frozen_money").getAsString());
        CashierPaySuccessActivity success = Robolectric.buildActivity(CashierPaySuccessActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        AppRun.settle();
        texts.clear();
        AppRun.texts(success.getWindow().getDecorView(), texts);
        assertTrue(texts.toString(), texts.contains("保证金支付成功!"));
    }

    @Test
    public void twoOrdersPaidTogetherGoToTheOrderListWithTheirGiftAndTheShopsCoupons() throws Exception {
        JsonObject second = JsonParser.parseString("{\"order_id\":\"42\",\"user_id\":\"7\",\"order_sn\":\"20261201000042\",\"add_time\":\"2026-12-01 10:00:00\",\"order_status\":\"1\","
                + "\"pay_status\":\"0\",\"order_amount\":\"99.00\",\"type\":\"\",\"seller_id\":\"12\",\"shop_name\":\"美家电器旗舰店\",\"goods\":[{\"order_goods_id\":\"2\","
                + "\"goods_id\":\"1007\",\"goods_name\":\"不锈钢电热水壶 1.7L\",\"goods_thumb\":\"\",\"goods_price\":\"99.00\",\"goods_number\":\"1\",\"unit\":\"台\"}],"
                + "\"gifts\":[{\"name\":\"落地电风扇 ×1\",\"image\":\"\"}]}").getAsJsonObject();
        app.server.store.list("orders").add(second);
        // Both order ids travel in one orderId extra, joined by a comma.
        CashierDeskActivity activity = Robolectric.buildActivity(CashierDeskActivity.class, new Intent().putExtra("orderId", "41,42")).setup().get();
        AppRun.settle();
        tapRow(activity, R.id.balance_recycler);
        payWithTheCodeOf(activity, "13800000007");
        assertEquals("2", order.get("pay_status").getAsString());
        // One balance payment covers both orders, 2598.00 + 99.00 = 2697.00, and both turn to
        // pay_status "2".
        assertEquals("2", second.get("pay_status").getAsString());

        Intent next = shadowOf(activity).getNextStartedActivity();
        CashierPaySuccessActivity success = Robolectric.buildActivity(CashierPaySuccessActivity.class, next).setup().get();
        AppRun.settle();
        List<String> texts = new ArrayList<>();
        AppRun.texts(success.getWindow().getDecorView(), texts);
        // With two orders, the page offers the order list and not a single order's details.
        assertTrue(texts.toString(), texts.contains("订单支付成功!") && texts.contains("我的订单") && !texts.contains("查看详情"));
        success.findViewById(R.id.tv_my_order).performClick();
        assertEquals(MyOrderActivity.class.getName(), shadowOf(success).getNextStartedActivity().getComponent().getClassName());

        // A second page is built from the same intent to check the gift and coupons on a page
        // whose order-list link was not tapped.
        success = Robolectric.buildActivity(CashierPaySuccessActivity.class, next).setup().get();
        AppRun.settle();
        com.evdania.ddshop.dialog.DrawALotteryOrRaffleDialog gift = null;
        // The gift dialog is a fragment. The loop keeps the last DrawALotteryOrRaffleDialog it
        // finds.
        for (androidx.fragment.app.Fragment f : success.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.evdania.ddshop.dialog.DrawALotteryOrRaffleDialog) gift = (com.evdania.ddshop.dialog.DrawALotteryOrRaffleDialog) f;
        }
        texts.clear();
        AppRun.texts(gift.getDialog().getWindow().getDecorView(), texts);
        // The dialog shows the gift of order 42.
        assertTrue(texts.toString(), texts.contains("落地电风扇 ×1"));
        gift.dismiss();
        AppRun.settle();
        texts.clear();
        AppRun.texts(success.findViewById(R.id.ll_pay_gift_coupon), texts);
        // Once the gift dialog is closed, the coupon banner offers three coupons.
        assertTrue(texts.toString(), texts.contains("送您 3 张优惠券，快去领取哦~"));
        success.findViewById(R.id.ll_pay_gift_coupon).performClick();
        AppRun.settle();
        assertTrue(AppRun.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "一键领取"));
        AppRun.settle();
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());
        // Claiming them all stores three rows in user_coupons.
        assertEquals(3, app.server.store.list("user_coupons").size());
    }
}
