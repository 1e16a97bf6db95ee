/*
 * Runs enterprise certification end to end under Robolectric. The type screen starts the company
 * search. The search screen checks a company name, and its dialog's positive button opens the
 * certification form with the chosen company. The form's submission is then checked in the
 * logged-in user's record and in the next activity it starts. Each screen is built from the Intent
 * the previous one started, so the steps must run in this order. setUp logs user 7 in before any
 * screen is built, and tearDown closes the AppRun after each test.
 */
package com.evdania.ddshop.view.activity.mine.enterprise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.resources.IdRes;

import com.evdania.ddshop.AppRun;
import com.evdania.ddshop.R;
import com.evdania.ddshop.bean.mine.QueryCompanyBean;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Enterprise certification starts from the choice of type with the company's search; a former name is offered its
 * new one; the form is filled in (its region from the picker) and submitted, which leads to the payout check.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class EnterpriseIdSearchActivityTest {
    /**
     * Harness made fresh for each test and closed in tearDown.
     */
    private AppRun app;
    /**
     * Record returned by logIn; the final assertions read company_cert back from this same object.
     */
    private JsonObject user;

    @Before
    public void setUp() throws Exception {
        app = new AppRun();
        user = app.logIn("7", "token-7");
        // A mobile phone number is added to the record before any activity is built.
        user.addProperty("mobile_phone", "13800000007");
    }

    @After
    public void tearDown() {
        app.close();
    }

    @Test
    public void aFormerNameIsOfferedTheCompanysNewName() throws Exception {
        // Choosing the company card and pressing next makes the type screen start the search
        // activity. The search screen is built from that Intent, taken from the type activity's
        // shadow.
        AuthenticationSelectTypeActivity type = Robolectric.buildActivity(AuthenticationSelectTypeActivity.class).setup().get();
        type.selectBinding.rlCompany.performClick();
        type.selectBinding.tvNextClickable.performClick();
        EnterpriseIdSearchActivity search = Robolectric.buildActivity(EnterpriseIdSearchActivity.class, shadowOf(type).getNextStartedActivity()).setup().get();
        AppRun.settle();

        // A name the search cannot find only gives a toast, and this is checked before a known
        // name is tried.
        search.idSearchBinding.etCompanyName.setText("不存在的公司");
        search.idSearchBinding.tvSearchClickable.performClick();
        AppRun.settle();
        assertEquals("未查询到该企业，请输入营业执照上的企业全称", ShadowToast.getTextOfLatestToast());

        // The former name makes the search show a dialog naming the new one; its positive button
        // is the only path here that opens the form.
        search.idSearchBinding.etCompanyName.setText("多多商贸有限公司");
        search.idSearchBinding.tvSearchClickable.performClick();
        AppRun.settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("您查询的公司名称已变更为【多多贸易有限公司】,是否更换？", ((TextView) dialog.findViewById(IdRes.tv_title)).getText().toString());
        dialog.findViewById(IdRes.tv_positive).performClick();

        // The form's Intent carries a QueryCompanyBean under "company", and its com_name is the
        // new name, not the one typed.
        Intent form = shadowOf(search).getNextStartedActivity();
        assertEquals(EnterpriseCertificationActivity.class.getName(), form.getComponent().getClassName());
        assertEquals("多多贸易有限公司", ((QueryCompanyBean) form.getSerializableExtra("company")).getCom_name());

        // Built with visible() before its views are clicked, including the area field that opens a
        // popup.
        EnterpriseCertificationActivity certify = Robolectric.buildActivity(EnterpriseCertificationActivity.class, form).setup().visible().get();
        AppRun.settle();
        assertEquals("多多贸易有限公司", ((TextView) certify.findViewById(R.id.tv_company_name)).getText().toString());
        ((EditText) certify.findViewById(R.id.et_credit_code)).setText("91440101MA5CXXXX1Y");
        ((EditText) certify.findViewById(R.id.et_legal_person)).setText("王明");
        // This first submit has no area chosen, so it is refused with the area prompt.
        certify.findViewById(R.id.tv_submit).performClick();
        assertEquals("请选择所在地区", ShadowToast.getTextOfLatestToast());

        certify.findViewById(R.id.tv_area).performClick();
        AppRun.settle();
        // The picker is the application's latest PopupWindow. Province, city and district are
        // tapped in that order, each found by its text, with a settle after each tap before the
        // next lookup.
        PopupWindow picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        for (String place : new String[] {"广东省", "深圳市", "南山区"}) {
            assertTrue(place, AppRun.clickText(picker.getContentView(), place));
            AppRun.settle();
        }
        // The three levels are joined with single spaces, and that same string is what the stored
        // certificate's area holds.
        assertEquals("广东省 深圳市 南山区", ((TextView) certify.findViewById(R.id.tv_area)).getText().toString());
        ((EditText) certify.findViewById(R.id.et_address)).setText("天河路1号");
        certify.findViewById(R.id.tv_submit).performClick();
        AppRun.settle();

        // A successful submit shows a toast, sets data_status to "2" in company_cert, starts the
        // payment activity and finishes the form.
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        JsonObject cert = user.getAsJsonObject("company_cert");
        assertEquals("2", cert.get("data_status").getAsString());
        assertEquals("91440101MA5CXXXX1Y", cert.get("credit_code").getAsString());
        assertEquals("广东省 深圳市 南山区", cert.get("area").getAsString());
        assertEquals(EnterpriseCertificationPaymentActivity.class.getName(), shadowOf(certify).getNextStartedActivity().getComponent().getClassName());
        assertTrue(certify.isFinishing());
    }
}
