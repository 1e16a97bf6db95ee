/*
 * Drives both password-reset routes through real activities under Robolectric, against the server
 * of AppRun, with one user seeded in setUp. Each test starts at the login screen and builds every
 * next screen from the intent the previous screen started. It ends by comparing the stored user's
 * password_md5 with md5 of the new password. The SMS route goes phone check, code, new password.
 * The questions route goes user name and two answers, then a reset screen that receives the user
 * id.
 */
package com.evdania.ddshop.view.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import app.resources.IdRes;

import com.evdania.ddshop.AppRun;
import com.evdania.ddshop.databinding.ActivityConfidentialityBinding;
import com.evdania.ddshop.databinding.ActivityForgetPwdBinding;
import com.evdania.ddshop.databinding.ActivityForgetPwdStep2Binding;
import com.evdania.ddshop.databinding.ActivitySetNewPwdBinding;
import com.evdania.ddshop.util.CommonUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/** A forgotten password, reset from the login screen by an SMS code and by the security questions. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ForgetPwdActivityTest {
    /**
     * The registered phone. The SMS test first tries another number to reach the unregistered
     * case.
     */
    private static final String PHONE = "13700137000";
    private AppRun app;
    private JsonObject user;

    @Before
    public void setUp() throws Exception {
        app = new AppRun();
        // Throttled taps of an earlier test in this process must not swallow this test's first tap.
        CommonUtils.setClickEnable();
        user = new JsonObject();
        user.addProperty("id", "5");
        user.addProperty("user_name", "buyer05");
        user.addProperty("mobile_phone", PHONE);
        // Stored as 32 lowercase hex digits of MD5, so the later assertions can compare md5 of the
        // new password with this same field.
        user.addProperty("password_md5", md5("secret123"));
        user.add("securities", JsonParser.parseString("[{\"id\":\"1\",\"answer\":\"张王秀英\"},{\"id\":\"3\",\"answer\":\"实验小学\"}]"));
        // The same JsonObject stays in the field, so the tests read the server's changes from user
        // directly. This relies on the server editing the stored object in place.
        app.server.store.list("users").add(user);
    }

    @After
    public void tearDown() {
        app.close();
    }

    private static String md5(String text) throws Exception {
        // BigInteger with signum 1 reads the digest as unsigned, and %032x pads it back to 32 hex
        // digits. Without the padding, a digest whose first byte is 0x0a would print only 31
        // digits.
        return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))));
    }

    /** The login screen's "forgot password" opens the choice of the two ways. */
    private ForgetPwdSettingActivity openChoice() {
        AccountLoginActivity login = Robolectric.buildActivity(AccountLoginActivity.class).setup().get();
        login.viewBinding.tvForgetPwd.performClick();
        // The next screen is built from the intent the tap started, so its extras reach
        // ForgetPwdSettingActivity as they would in the app.
        Intent next = shadowOf(login).getNextStartedActivity();
        return Robolectric.buildActivity(ForgetPwdSettingActivity.class, next).setup().get();
    }

    @Test
    public void theSmsCodeSetsANewPassword() throws Exception {
        ForgetPwdSettingActivity choice = openChoice();
        choice.findViewById(IdRes.ll_user_name_layout).performClick();
        ForgetPwdActivity phone = Robolectric.buildActivity(ForgetPwdActivity.class, shadowOf(choice).getNextStartedActivity()).setup().get();
        ActivityForgetPwdBinding form = phone.forgetPwdBinding;
        form.etMobile.setText("13700137999");
        form.btnSubmit.performClick();
        // No seeded user holds this number, so the check must stop at a toast before any code step
        // opens.
        AppRun.settle();
        assertEquals("该手机号未注册，请重新输入", ShadowToast.getTextOfLatestToast());
        form.etMobile.setText(PHONE);
        form.btnSubmit.performClick();
        AppRun.settle();

        // The code is read from the server's sms_codes store rather than typed blind. This route's
        // code is expected to carry type "4".
        JsonObject sms = app.server.store.find("sms_codes", "mobile_phone", PHONE);
        assertNotNull(sms);
        assertEquals("4", sms.get("type").getAsString());
        Intent next = shadowOf(phone).getNextStartedActivity();
        VerificationCodeActivity verify = Robolectric.buildActivity(VerificationCodeActivity.class, next).setup().get();
        // enterCode, shared with AccountLoginActivityTest, types the code into the verification
        // screen.
        AccountLoginActivityTest.enterCode(verify, sms.get("code").getAsString());

        ForgetPwdStep2Activity step2 = Robolectric.buildActivity(ForgetPwdStep2Activity.class, shadowOf(verify).getNextStartedActivity()).setup().get();
        ActivityForgetPwdStep2Binding pwd = step2.step2Binding;
        pwd.etPwd1.setText("newpass88");
        pwd.etPwd2.setText("newpass88");
        pwd.btnSubmit.performClick();
        AppRun.settle();

        // This check reads the password change through the object seeded in setUp.
        assertEquals(md5("newpass88"), user.get("password_md5").getAsString());
        // The new-password screen finishes itself once the change is saved.
        assertTrue(step2.isFinishing());
    }

    @Test
    public void theSecurityAnswersSetANewPasswordOnce() throws Exception {
        ForgetPwdSettingActivity choice = openChoice();
        choice.findViewById(IdRes.ll_find_pwd_buy_question).performClick();
        ConfidentialityActivity questions = Robolectric.buildActivity(ConfidentialityActivity.class, shadowOf(choice).getNextStartedActivity()).setup().get();
        AppRun.settle();
        ActivityConfidentialityBinding form = questions.binding;
        // The title shows that the questions screen opened in its recovery form.
        assertEquals("通过密保问题找回", form.headerLayout.titleTitle.getText().toString());
        form.tvUserName.setText("buyer05");
        pick(form.llQuestionOne, 0);
        form.etQuestionOne.setText("张王秀英");
        pick(form.llQuestionTwo, 2);
        form.etQuestionTwo.setText("中心小学");
        form.btnRegister.performClick();
        AppRun.settle();
        // One wrong answer out of two fails the whole check and leaves reset_allowed unset on the
        // user.
        assertEquals("密保问题答案错误", ShadowToast.getTextOfLatestToast());
        assertFalse(user.has("reset_allowed"));

        form.etQuestionTwo.setText("实验小学");
        form.btnRegister.performClick();
        AppRun.settle();
        Intent next = shadowOf(questions).getNextStartedActivity();
        // The reset screen receives the id "5" seeded in setUp.
        assertEquals("5", next.getStringExtra("user_id"));

        SetNewPwdActivity reset = Robolectric.buildActivity(SetNewPwdActivity.class, next).setup().get();
        AppRun.settle();
        ActivitySetNewPwdBinding pwd = reset.binding;
        pwd.etFirstPassword.setText("answers77");
        pwd.etAgainSecondPassword.setText("answers77");
        pwd.btnRegister.performClick();
        AppRun.settle();
        assertEquals(md5("answers77"), user.get("password_md5").getAsString());
        // reset_allowed is absent again after the reset, in line with the test's name: the answers
        // allow one reset.
        assertFalse(user.has("reset_allowed"));
    }

    /** Taps the question row and picks the question at index in the list dialog. */
    private static void pick(android.view.View row, int index) {
        row.performClick();
        // The list is the latest alert dialog, so pick must run right after the tap that opens it.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(index);
    }
}
