/*
 * Tests each way of logging in against users held in app.server.store: account and password, an
 * SMS code for a known number and for a new one, a WeChat identity bound to a phone, and the
 * one-tap entry from settings. setUp stores one user together with the MD5 hex of its password.
 * The tests then compare the token the store put on that user with the one PreferencesManger
 * holds. Every code is entered through enterCode, using the code the store wrote to sms_codes, so
 * no code is written into the tests. The WeChat test follows BindMobileActivity on to
 * VerificationCodeActivity.
 */
package com.evdania.ddshop.view.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.widget.EditText;

import app.resources.IdRes;

import com.evdania.ddshop.AppRun;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.bean.WXUserInfo;
import com.evdania.ddshop.databinding.ActivityBindMobileBinding;
import com.evdania.ddshop.view.activity.mine.setting.SettingActivity;
import com.evdania.ddshop.view.base.BasePersonActivity;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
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

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Logging in with account and password, and with an SMS code, against the back end stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class AccountLoginActivityTest {
    /**
     * The stored user's phone, used to log in by code and to bind the WeChat identity.
     */
    private static final String PHONE = "13800138000";
    private AppRun app;
    /**
     * The stored user object itself; assertions read the token and wechat_unionid written into it.
     */
    private JsonObject user;

    @Before
    public void setUp() throws Exception {
        app = new AppRun();
        user = new JsonObject();
        user.addProperty("id", "1");
        user.addProperty("user_name", "buyer01");
        user.addProperty("mobile_phone", PHONE);
        // The digest's hex is zero-padded to 32 characters because BigInteger drops leading zero
        // bytes, and without the padding a digest that starts with zero would give a shorter
        // string.
        user.addProperty("password_md5", String.format("%032x",
                new BigInteger(1, MessageDigest.getInstance("MD5").digest("secret123".getBytes(StandardCharsets.UTF_8)))));
        app.server.store.list("users").add(user);
    }

    @After
    public void tearDown() {
        app.close();
    }

    /**
     * Logs in by account name with the given password, tapping ivChoose before btnLogin, then
     * settles.
     */
    private AccountLoginActivity passwordLogin(String password) throws Exception {
        AccountLoginActivity login = Robolectric.buildActivity(AccountLoginActivity.class).setup().get();
        login.viewBinding.etAccount.setText("buyer01");
        login.viewBinding.etPwd.setText(password);
        login.viewBinding.ivChoose.performClick();
        login.viewBinding.btnLogin.performClick();
        AppRun.settle();
        return login;
    }

    @Test
    public void thePasswordLoginKeepsTheTokenAndCloses() throws Exception {
        AccountLoginActivity login = passwordLogin("secret123");

        // The saved token is the one the store put on the user, and the account name is kept under
        // account.
        assertEquals(user.get("token").getAsString(), PreferencesManger.getToken());
        assertEquals("buyer01", PreferencesManger.getValue("account", ""));
        assertTrue(login.isFinishing());
    }

    @Test
    public void aWrongPasswordLogsNobodyIn() throws Exception {
        AccountLoginActivity login = passwordLogin("secret124");

        // A wrong password leaves the user without a token and the app with no login saved, and
        // the screen stays open.
        assertFalse(user.has("token"));
        assertFalse(PreferencesManger.isLogin());
        assertFalse(login.isFinishing());
    }

    @Test
    public void theSmsCodeLoginKeepsTheTokenAndReportsSuccess() throws Exception {
        AccountLoginActivity login = Robolectric.buildActivity(AccountLoginActivity.class).setup().get();
        // textLoginType switches the form to logging in by mobile and code.
        login.viewBinding.textLoginType.performClick();
        login.viewBinding.etMobile.setText(PHONE);
        login.viewBinding.ivChoose.performClick();
        login.viewBinding.btnLogin.performClick();
        AppRun.settle();

        // The code screen is started for a result, so it is read with
        // getNextStartedActivityForResult.
        Intent next = shadowOf(login).getNextStartedActivityForResult().intent;
        assertEquals(VerificationCodeActivity.class.getName(), next.getComponent().getClassName());
        JsonObject sms = app.server.store.find("sms_codes", "mobile_phone", PHONE);
        assertNotNull(sms);

        VerificationCodeActivity verify = Robolectric.buildActivity(VerificationCodeActivity.class, next).setup().get();
        enterCode(verify, sms.get("code").getAsString());

        assertEquals(user.get("token").getAsString(), PreferencesManger.getToken());
        // The code is removed from its record once it has been accepted.
        assertFalse(sms.has("code"));
        // Result code 1 reports the successful login to the caller.
        assertEquals(1, shadowOf(verify).getResultCode());
        assertTrue(verify.isFinishing());
    }

    @Test
    public void aNewNumberRegistersWithTheCodeTypedAgainAfterATypo() throws Exception {
        String phone = "13900000001";
        AccountLoginActivity login = Robolectric.buildActivity(AccountLoginActivity.class).setup().get();
        login.viewBinding.textLoginType.performClick();
        login.viewBinding.etMobile.setText(phone);
        login.viewBinding.ivChoose.performClick();
        login.viewBinding.btnLogin.performClick();
        AppRun.settle();
        // "该手机号未注册，是否创建账号？" agreed to
        ShadowDialog.getLatestDialog().findViewById(IdRes.tv_positive).performClick();
        AppRun.settle();

        VerificationCodeActivity verify = Robolectric.buildActivity(VerificationCodeActivity.class, shadowOf(login).getNextStartedActivityForResult().intent).setup().get();
        String right = app.server.store.find("sms_codes", "mobile_phone", phone).get("code").getAsString();
        // The wrong code changes only the first digit, between 0 and 1, and keeps the length, so
        // it always differs from the right code.
        enterCode(verify, (right.charAt(0) == '0' ? "1" : "0") + right.substring(1));
        // No user exists for the number until the right code has been entered.
        assertNull(app.server.store.find("users", "mobile_phone", phone));
        enterCode(verify, right);
        assertNotNull(app.server.store.find("users", "mobile_phone", phone));
    }

    @Test
    public void aWechatUserBindsHisPhoneAndIsLoggedInNextTime() throws Exception {
        ActivityController<AccountLoginActivity> first = Robolectric.buildActivity(AccountLoginActivity.class).setup();
        AccountLoginActivity login = first.get();
        AppRun.settle();
        // What the WeChat callback screen posts once WeChat has answered the authorisation.
        WXUserInfo wechat = new Gson().fromJson("{\"openid\":\"o-1\",\"unionid\":\"u-1\",\"nickname\":\"微信老李\",\"headimgurl\":\"\"}", WXUserInfo.class);
        LiveEventBus.get("712").post(wechat);
        AppRun.settle();

        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(BindMobileActivity.class.getName(), next.getComponent().getClassName());
        BindMobileActivity bind = Robolectric.buildActivity(BindMobileActivity.class, next).setup().get();
        // binding is declared on BasePersonActivity, so the activity is cast to reach it and the
        // binding is cast to ActivityBindMobileBinding.
        ActivityBindMobileBinding bindBinding = (ActivityBindMobileBinding) ((BasePersonActivity<?>) bind).binding;
        // Before a number is typed the button is grey, its white word readable.
        assertEquals(0xFF999999, ((ColorDrawable) bindBinding.btnSubmit.getBackground()).getColor());
        // Seven digits is refused as a phone number.
        bindBinding.etMobile.setText("1380013");
        bindBinding.btnSubmit.performClick();
        AppRun.settle();
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        bindBinding.etMobile.setText(PHONE);
        bindBinding.btnSubmit.performClick();
        AppRun.settle();

        // The bind screen also starts the code screen for a result.
        Intent code = shadowOf(bind).getNextStartedActivityForResult().intent;
        assertEquals("11", code.getStringExtra("type"));
        VerificationCodeActivity verify = Robolectric.buildActivity(VerificationCodeActivity.class, code).setup().get();
        String right = app.server.store.find("sms_codes", "mobile_phone", PHONE).get("code").getAsString();
        // A mistyped code is refused; the right one then binds.
        enterCode(verify, (right.charAt(0) == '0' ? "1" : "0") + right.substring(1));
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        // Nothing is bound while the code is wrong.
        assertFalse(user.has("wechat_unionid"));
        enterCode(verify, right);
        assertEquals("u-1", user.get("wechat_unionid").getAsString());
        assertEquals(user.get("token").getAsString(), PreferencesManger.getToken());
        // Saved for switching accounts, as every login is.
        assertEquals(user.get("token").getAsString(), CommonUtils.queryAllAccountFromDB().get(0).getToken());
        assertEquals(1, shadowOf(verify).getResultCode());
        assertTrue(login.isFinishing());
        // The first login screen is taken all the way to destroy before a new one is built for the
        // second sign-in.
        first.pause().stop().destroy();

        AccountLoginActivity again = Robolectric.buildActivity(AccountLoginActivity.class).setup().get();
        String firstToken = user.get("token").getAsString();
        // onWechatUserInfo is called directly with the same identity, now bound, and the user is
        // logged in with a new token and the screen closes.
        again.onWechatUserInfo(wechat);
        AppRun.settle();
        assertFalse(firstToken.equals(user.get("token").getAsString()));
        assertEquals(user.get("token").getAsString(), PreferencesManger.getToken());
        assertTrue(again.isFinishing());
    }

    @Test
    public void withoutACarrierTokenTheOneTapLoginFallsBackToTheAccountLogin() throws Exception {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        AppRun.settle();
        settings.binding.tvToLogin.performClick();
        List<String> loading = new ArrayList<>();
        AppRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView(), loading);
        // While the one-tap login waits, the only text on screen is the waiting dialog's 请稍候....
        assertEquals(List.of("请稍候..."), loading);
        AppRun.settle();

        // Without a carrier token the settle ends in the account login screen, and no login is
        // saved.
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(AccountLoginActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(PreferencesManger.isLogin());
    }

    /** Types the code into the six boxes, submits it and lets the request answer. */
    static void enterCode(VerificationCodeActivity verify, String code) throws Exception {
        // Each box is a child EditText of verificationView and takes one character, in order.
        for (int i = 0; i < code.length(); i++) {
            ((EditText) verify.loginBinding.verificationView.getChildAt(i)).setText(code.substring(i, i + 1));
        }
        verify.loginBinding.tvSubmit.performClick();
        // Moving the main looper's clock on by one second runs whatever the submit posted with a
        // delay of up to that long.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AppRun.settle();
    }
}
