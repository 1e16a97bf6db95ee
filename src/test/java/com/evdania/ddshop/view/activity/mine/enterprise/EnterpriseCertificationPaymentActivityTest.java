/*
 * Walks enterprise certification's payout check from the qualifications grid, through the payment
 * screen, to the certified view, for a user whose company_cert record sits in the fake server's
 * store. Each activity is built from the intent the previous one started, and bank picks are
 * carried back by hand through pickBank. After the account is submitted, the test reads
 * payouts_status and payout_money on the same cert object. It then reads data_status and
 * is_attestation, first after a wrong amount and then after the paid one.
 */
package com.evdania.ddshop.view.activity.mine.enterprise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.resources.IdRes;

import com.evdania.ddshop.AppRun;
import com.evdania.ddshop.R;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.activity.mine.setting.MyQualificationsActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Enterprise certification's payout check, from my qualifications' company tile for a company whose data is
 * submitted: the bank and branch are searched, the account is paid a small amount, and that amount confirms it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class EnterpriseCertificationPaymentActivityTest {
    private AppRun app;
    /**
     * Held so later steps can read the fields the server writes into this user's company_cert.
     */
    private JsonObject user;

    @Before
    public void setUp() throws Exception {
        app = new AppRun();
        CommonUtils.setClickEnable();
        user = new JsonObject();
        user.addProperty("id", "7");
        user.addProperty("mobile_phone", "13800000007");
        user.addProperty("token", "token-7");
        JsonObject cert = new JsonObject();
        cert.addProperty("com_name", "多多贸易有限公司");
        // data_status 2 is the state the test starts from and expects to keep after a wrong
        // amount.
        cert.addProperty("data_status", "2");
        // As the enterprise form submitted it.
        cert.addProperty("credit_code", "91440101MA5CXXXX1Y");
        cert.addProperty("legal_person", "王明");
        cert.addProperty("area", "广东省 广州市 天河区");
        cert.addProperty("address", "天河路1号");
        user.add("company_cert", cert);
        app.server.store.list("users").add(user);
        // Only the token is saved here, not a user id.
        PreferencesManger.saveToken("token-7");
    }

    @After
    public void tearDown() {
        app.close();
    }

    /** Searches the bank screen for the text and picks the first row. */
    private static void pickBank(EnterpriseCertificationPaymentActivity payment, Intent search, String text) throws Exception {
        // Built from the intent the payment screen started for result, because Robolectric does
        // not launch that activity itself.
        SearchBankActivity banks = Robolectric.buildActivity(SearchBankActivity.class, search).setup().get();
        banks.bankBinding.searchEt.setText(text);
        banks.bankBinding.searchTv.performClick();
        AppRun.settle();
        // Calls the item click directly for row 0, the first search hit, so the list needs no
        // layout.
        banks.onItemClick(banks.bankAdapter, null, 0);
        // Robolectric does not carry results between separately built activities, so the search
        // screen's result code and intent are delivered to the payment screen by hand.
        shadowOf(payment).receiveResult(search, shadowOf(banks).getResultCode(), shadowOf(banks).getResultIntent());
    }

    @Test
    public void thePaidAmountConfirmsTheCompanyAccount() throws Exception {
        MyQualificationsActivity tiles = Robolectric.buildActivity(MyQualificationsActivity.class).setup().get();
        AppRun.settle();
        RecyclerView grid = tiles.activityBinding.recyclerView;
        // Exact 1080 by 1600 specs give the grid a real size, so child 0, the company tile, exists
        // to click.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1600);
        grid.getChildAt(0).performClick();
        AppRun.settle();
        Intent next = shadowOf(tiles).getNextStartedActivity();
        assertEquals(EnterpriseCertificationPaymentActivity.class.getName(), next.getComponent().getClassName());

        EnterpriseCertificationPaymentActivity payment = Robolectric.buildActivity(EnterpriseCertificationPaymentActivity.class, next).setup().get();
        AppRun.settle();
        assertEquals("多多贸易有限公司", payment.viewBinding.tvCompanyName.getText().toString());
        payment.viewBinding.etOpenBank.performClick();
        // The first search picks the bank and the second picks the branch; the branch field then
        // holds the chosen branch name.
        pickBank(payment, shadowOf(payment).getNextStartedActivityForResult().intent, "工商");
        payment.viewBinding.etBankChildAccount.performClick();
        pickBank(payment, shadowOf(payment).getNextStartedActivityForResult().intent, "上海");
        assertEquals("中国工商银行上海分行", payment.viewBinding.etBankChildAccount.getText().toString());
        payment.viewBinding.etBankAccount.setText("6222020000001234");
        payment.viewBinding.tvSubmitOne.performClick();
        AppRun.settle();

        JsonObject cert = user.getAsJsonObject("company_cert");
        // Submitting the account sets payouts_status to 2 and records the paid amount in
        // payout_money.
        assertEquals("2", cert.get("payouts_status").getAsString());
        String paid = cert.get("payout_money").getAsString();
        // Enters an amount sure to differ from the paid one: 0.01 when 0.00 was paid, otherwise
        // 0.00.
        payment.viewBinding.etBoss.setText("0.00".equals(paid) ? "0.01" : "0.00");
        payment.viewBinding.tvStepTwoTwo.performClick();
        AppRun.settle();
        // A wrong amount keeps data_status at 2, and the dialog it shows is dismissed before the
        // retry.
        assertEquals("2", cert.get("data_status").getAsString());
        ShadowDialog.getLatestDialog().findViewById(IdRes.tv_positive).performClick();

        // The paid amount itself moves data_status to 3 and is_attestation to 2, and opens the
        // certified view.
        payment.viewBinding.etBoss.setText(paid);
        payment.viewBinding.tvStepTwoTwo.performClick();
        AppRun.settle();
        assertEquals("3", cert.get("data_status").getAsString());
        assertEquals("2", user.get("is_attestation").getAsString());
        Intent shown = shadowOf(payment).getNextStartedActivity();
        assertEquals(EnterpriseIdShowActivity.class.getName(), shown.getComponent().getClassName());

        EnterpriseIdShowActivity certified = Robolectric.buildActivity(EnterpriseIdShowActivity.class, shown).setup().get();
        AppRun.settle();
        List<String> texts = new ArrayList<>();
        // Collects every text in the window in order, so the list must match the header, each
        // label and its cert value exactly.
        AppRun.texts(certified.getWindow().getDecorView(), texts);
        assertEquals(List.of("企业认证", "已认证企业", "企业名称", "多多贸易有限公司", "统一社会信用代码", "91440101MA5CXXXX1Y",
                "法定代表人", "王明", "所在地区", "广东省 广州市 天河区", "详细地址", "天河路1号"), texts);
        // Clicking the back icon finishes the certified view.
        certified.findViewById(R.id.iv_back).performClick();
        assertTrue(certified.isFinishing());
    }
}
