/*
 * Robolectric tests of the deposit screens: the unpaid list reached from a lot, the balance with
 * its withdrawal and recharge forms, and the bill list a recharge leads to. setUp writes user 7
 * straight into the store with a 500.00 balance and a company cert, saves the token with
 * PreferencesManger instead of calling logIn, and adds two unpaid deposits through deposit. Each
 * test builds screens in the order a user reaches them, taking each intent from the screen before.
 * It then checks both the screen and the store. shownTexts and click read and tap the open
 * dialogs.
 */
package com.evdania.ddshop.view.activity.bidding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.evdania.ddshop.AppRun;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.dialog.SellerBankInfoDialog;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.activity.mine.CashierDeskActivity;
import com.evdania.ddshop.view.fragment.bidding.DepositBillOtherStreamFragment;
import com.evdania.ddshop.view.fragment.bidding.DepositChildFragment;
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

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

/** Deposits: the unpaid ones from a lot's repeated order, paid, shown or cancelled; the balance, a withdrawal from it and a recharge. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MyDepositActivityTest {
    private AppRun app;

    @Before
    public void setUp() throws Exception {
        app = new AppRun();
        JsonObject user = new JsonObject();
        user.addProperty("id", "7");
        user.addProperty("token", "token-7");
        // 500.00 is the balance the withdrawal test measures amounts against and expects to
        // shrink.
        user.addProperty("deposit_money", "500.00");
        JsonObject cert = new JsonObject();
        cert.addProperty("data_status", "3");
        user.add("company_cert", cert);
        user.addProperty("company_name", "示例建设有限公司");
        app.server.store.list("users").add(user);
        PreferencesManger.saveToken("token-7");
        // Deposit 1 is on lot 1, paid by wxpay, and deposit 2 is on lot 2, paid by bank. The
        // unpaid tab lists them in this order.
        deposit("1", "1", "wxpay");
        deposit("2", "2", "bank");
    }

    @After
    public void tearDown() {
        app.close();
    }

    private void deposit(String id, String lot, String payment) {
        JsonObject d = new JsonObject();
        d.addProperty("deposit_id", id);
        d.addProperty("user_id", "7");
        d.addProperty("seckill_id", lot);
        d.addProperty("payment", payment);
        // Status 0 puts a deposit on the unpaid tab; cancelling it moves it to 6.
        d.addProperty("status", "0");
        app.server.store.list("deposits").add(d);
    }

    @Test
    public void aRepeatedOrderLeadsToTheUnpaidDepositsWhichArePaidShownOrCancelled() throws Exception {
        BiddingDetailActivity detail = Robolectric.buildActivity(BiddingDetailActivity.class, new Intent().putExtra("id", "1")).setup().get();
        AppRun.settle();
        // The lot's order link opens a dialog, and its 去支付 starts the next screen with the lot id
        // as seckill_id.
        detail.binding.llOrder.performClick();
        AppRun.settle();
        click("去支付");
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals("1", next.getStringExtra("seckill_id"));

        // fragmentIndex 1 picks the unpaid tab, whose fragment sits at the same index in
        // fragments.
        MyDepositActivity deposits = Robolectric.buildActivity(MyDepositActivity.class, new Intent().putExtra("fragmentIndex", 1)).setup().get();
        AppRun.settle();
        DepositChildFragment unpaid = (DepositChildFragment) deposits.fragments.get(1);
        assertEquals(2, unpaid.adapter.getData().size());
        assertEquals("A0001", unpaid.adapter.getData().get(0).getSeckill_code());

        // onAction is called as the row's button would call it, with the row position and the
        // button text. Row 0 is deposit 1, so the cashier gets deposit_id 1.
        unpaid.adapter.listener.onAction(0, "去支付");
        Intent cashier = shadowOf(deposits).getNextStartedActivity();
        assertEquals(CashierDeskActivity.class.getName(), cashier.getComponent().getClassName());
        assertEquals("1", cashier.getStringExtra("deposit_id"));

        // Row 1 is the bank deposit. Its button shows the seller's account in a
        // SellerBankInfoDialog added to the fragment's child manager, and stvBtnSure removes the
        // dialog again.
        unpaid.adapter.listener.onAction(1, "查看收款信息");
        AppRun.settle();
        SellerBankInfoDialog bank = (SellerBankInfoDialog) unpaid.getChildFragmentManager().getFragments().get(0);
        assertEquals("6222000011112222", bank.paymentBinding.tvBankAccount.getText().toString());
        assertEquals("复制账号信息", bank.paymentBinding.stvBtnCopy.getText().toString());
        assertTrue(bank.paymentBinding.stvBtnCopy.isShown() && bank.paymentBinding.stvBtnCopy.getWidth() > 0);
        assertTrue(bank.paymentBinding.stvBtnSure.isShown() && bank.paymentBinding.stvBtnSure.getWidth() > 0);
        bank.paymentBinding.stvBtnSure.performClick();
        AppRun.settle();
        assertTrue(unpaid.getChildFragmentManager().getFragments().isEmpty());

        // Cancelling writes status 6 to deposit 2 in the store and drops it from the list, leaving
        // one row.
        unpaid.adapter.listener.onAction(1, "取消支付");
        AppRun.settle();
        assertEquals("6", app.server.store.find("deposits", "deposit_id", "2").get("status").getAsString());
        assertEquals(1, unpaid.adapter.getData().size());
    }

    @Test
    public void reopeningTheDepositsWithAnotherTabShowsThatTab() throws Exception {
        ActivityController<MyDepositActivity> screen =
                Robolectric.buildActivity(MyDepositActivity.class, new Intent().putExtra("fragmentIndex", 1)).setup();
        AppRun.settle();
        // newIntent hands a second intent to the activity that is already running. The pager must
        // then move to tab 3 rather than stay on 1.
        screen.newIntent(new Intent().putExtra("fragmentIndex", 3));
        AppRun.settle();
        assertEquals(3, screen.get().activityBinding.viewpager.getCurrentItem());
    }

    @Test
    public void aWithdrawalOverTheBalanceIsRefusedAndOneWithinItIsFrozen() throws Exception {
        DepostiBalanceActivity balance = Robolectric.buildActivity(DepostiBalanceActivity.class).setup().get();
        AppRun.settle();
        assertEquals("500.00", balance.balanceBinding.tvDepositMoney.getText().toString());
        CommonUtils.setClickEnable();
        balance.balanceBinding.stvDepositWithdraw.performClick();
        AppRun.settle();
        Intent next = shadowOf(balance).getNextStartedActivity();
        DepositAddWithdrawActivity withdraw = Robolectric.buildActivity(DepositAddWithdrawActivity.class, next).setup().get();
        AppRun.settle();
        // The withdraw form starts filled with the full balance, 500.00.
        assertEquals("500.00", withdraw.viewBinding.etMoney.getText().toString());
        withdraw.viewBinding.etMoney.setText("800");
        withdraw.viewBinding.etBankNumber.setText("6222000033334444");
        withdraw.viewBinding.etDepositaryBank.setText("示例银行城西支行");
        withdraw.viewBinding.etBankChild.setText("102100000002");
        withdraw.viewBinding.etContact.setText("李四");
        withdraw.viewBinding.etMobile.setText("13800000007");
        CommonUtils.setClickEnable();
        withdraw.viewBinding.tvSubmit.performClick();
        AppRun.settle();
        // 800 is over the 500.00 balance, so a toast refuses it. The later get(0) check shows it
        // stored no application either.
        assertEquals("输入的金额不得大于可用余额", ShadowToast.getTextOfLatestToast());

        withdraw.viewBinding.etMoney.setText("200");
        CommonUtils.setClickEnable();
        withdraw.viewBinding.tvSubmit.performClick();
        // 200 fits within the balance: 500.00 − 200.00 leaves 300.00 available, 200.00 goes to
        // frozen_money, and one application for 200.00 is stored.
        AppRun.settle();
        JsonObject user = app.server.store.find("users", "id", "7");
        assertEquals("300.00", user.get("deposit_money").getAsString());
        assertEquals("200.00", user.get("frozen_money").getAsString());
        assertEquals("200.00", app.server.store.list("deposit_applies").get(0).getAsJsonObject().get("money").getAsString());
        assertTrue(shownTexts().toString(), shownTexts().contains("提现申请已提交，请等待审核"));
    }

    @Test
    public void aRechargeNeedsItsVoucherAndIsBilledUncheckedWithTheBalanceUnchanged() throws Exception {
        DepostiBalanceActivity balance = Robolectric.buildActivity(DepostiBalanceActivity.class).setup().get();
        AppRun.settle();
        CommonUtils.setClickEnable();
        balance.balanceBinding.stvDepositInvest.performClick();
        AppRun.settle();
        DepositEditInvestActivity recharge = Robolectric.buildActivity(DepositEditInvestActivity.class,
                shadowOf(balance).getNextStartedActivity()).setup().get();
        AppRun.settle();
        assertEquals("6222000099998888", recharge.viewBinding.tvBankAccount.getText().toString());
        recharge.viewBinding.etMoney.setText("1000");
        recharge.viewBinding.etContact.setText("张三");
        recharge.viewBinding.etMobile.setText("13800000007");
        CommonUtils.setClickEnable();
        recharge.viewBinding.tvSubmit.performClick();
        AppRun.settle();
        // Money, contact and phone are filled but no voucher is attached, so the submit stops at a
        // toast and stores no application.
        assertEquals("请上传充值凭证", ShadowToast.getTextOfLatestToast());
        assertEquals(0, app.server.store.list("deposit_applies").size());

        // A temporary file with a few bytes and a .png name gives uploadFlowImage a real path. The
        // method is called directly instead of picking an image.
        File voucher = File.createTempFile("voucher", ".png");
        Files.write(voucher.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        recharge.uploadFlowImage(voucher.getPath());
        AppRun.settle();
        CommonUtils.setClickEnable();
        recharge.viewBinding.tvSubmit.performClick();
        AppRun.settle();
        assertTrue(shownTexts().toString(), shownTexts().contains("充值申请已提交，请等待审核"));
        // click matches by containment, so it taps the first view in an open dialog whose text
        // contains 确定. That tap starts the bill screen.
        click("确定");
        AuctionDepositBillActivity bill = Robolectric.buildActivity(AuctionDepositBillActivity.class,
                shadowOf(recharge).getNextStartedActivity()).setup().get();
        AppRun.settle();
        // Tab 1 of the bill screen lists recharge applications. The new one shows as 待审核, the
        // store keeps it at check_status 0, and the balance stays at 500.00.
        DepositBillOtherStreamFragment recharges = (DepositBillOtherStreamFragment) bill.fragments.get(1);
        assertEquals(1, recharges.adapter.getData().size());
        assertEquals("待审核", recharges.adapter.getData().get(0).getStatus());
        JsonObject apply = app.server.store.list("deposit_applies").get(0).getAsJsonObject();
        assertEquals("1000.00", apply.get("money").getAsString());
        assertEquals("0", apply.get("check_status").getAsString());
        assertEquals("500.00", app.server.store.find("users", "id", "7").get("deposit_money").getAsString());
    }

    private static java.util.List<String> shownTexts() {
        java.util.List<String> texts = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) AppRun.texts(dialog.getWindow().getDecorView(), texts);
        }
        return texts;
    }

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
        // Fails the test with the text that no open dialog contained.
        assertTrue("no " + text, false);
    }
}
