/*
 * Checks the switch-account list after two logins on one device: a new phone registered with an
 * SMS code, then user 2 logged in with a password. The list is expected to hold 3 rows, the two
 * accounts plus a row to log into another account, and the account in use is marked. Tapping the
 * registered account sets the saved token and user id to that account, and the mark moves to its
 * row.
 */
package com.evdania.ddshop.view.activity.mine.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.resources.IdRes;

import com.evdania.ddshop.AppRun;
import com.evdania.ddshop.R;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.view.activity.login.AccountLoginActivity;
import com.evdania.ddshop.view.activity.login.RegisterActivity;
import com.evdania.ddshop.view.activity.login.VerificationCodeActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Duration;

/**
 * An account registered with an SMS code and one logged in with a password are both listed in settings' switch
 * account; the first is switched back to and is then the one marked current.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ChangeAccountActivityTest {
    private AppRun app;

    @Before
    public void setUp() throws Exception {
        app = new AppRun();
        // User 2 exists before the test starts; the other account is created by the register flow.
        addUser("2", "buyer02", "二号买家");
    }

    @After
    public void tearDown() {
        app.close();
    }

    /**
     * Saves a user whose phone is 1380000000 followed by the id, so id 2 gives 13800000002, and
     * whose password is stored as the MD5 of secret123.
     */
    private JsonObject addUser(String id, String name, String nickname) throws Exception {
        JsonObject user = new JsonObject();
        user.addProperty("id", id);
        user.addProperty("user_name", name);
        user.addProperty("nickname", nickname);
        user.addProperty("mobile_phone", "1380000000" + id);
        // %032x pads the hex to 32 characters, which keeps the leading zeros that BigInteger would
        // otherwise drop when a digest starts with 0.
        user.addProperty("password_md5", String.format("%032x",
                new BigInteger(1, MessageDigest.getInstance("MD5").digest("secret123".getBytes(StandardCharsets.UTF_8)))));
        app.server.store.list("users").add(user);
        return user;
    }

    /**
     * Logs in by user name with secret123, the password every user added here shares.
     */
    private static void login(String name) throws Exception {
        AccountLoginActivity login = Robolectric.buildActivity(AccountLoginActivity.class).setup().get();
        login.viewBinding.etAccount.setText(name);
        login.viewBinding.etPwd.setText("secret123");
        login.viewBinding.ivChoose.performClick();
        login.viewBinding.btnLogin.performClick();
        AppRun.settle();
    }

    /** Registers a new phone on the register screen and its SMS code screen. */
    private void register(String phone) throws Exception {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, new Intent().putExtra("redirect", "")).setup().get();
        register.binding.etMobile.setText(phone);
        register.binding.ivChoose.performClick();
        register.binding.btnRegister.performClick();
        AppRun.settle();
        // The code screen is started for a result, so its intent comes from
        // getNextStartedActivityForResult and not from getNextStartedActivity.
        VerificationCodeActivity verify = Robolectric.buildActivity(VerificationCodeActivity.class,
                shadowOf(register).getNextStartedActivityForResult().intent).setup().get();
        String code = app.server.store.find("sms_codes", "mobile_phone", phone).get("code").getAsString();
        // The code view holds one EditText per digit, and each child gets one character: a code of
        // length n fills children 0 to n-1.
        for (int i = 0; i < code.length(); i++) {
            ((EditText) verify.loginBinding.verificationView.getChildAt(i)).setText(code.substring(i, i + 1));
        }
        verify.loginBinding.tvSubmit.performClick();
        // Moves the main looper's clock one second ahead so that work posted with a delay after
        // submit runs before settle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AppRun.settle();
    }

    @Test
    public void bothLoginsAreListedAndTheFirstIsSwitchedBackTo() throws Exception {
        register("13900139000");
        JsonObject registered = app.server.store.find("users", "mobile_phone", "13900139000");
        // The registered account's token is kept so the switch back to it can be checked later.
        String firstToken = registered.get("token").getAsString();
        login("buyer02");
        // The password login took over the session, so user 2 is now the current user.
        assertEquals("2", PreferencesManger.getUseId());

        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        AppRun.settle();
        settings.findViewById(IdRes.tv_change_account).performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        ChangeAccountActivity accounts = Robolectric.buildActivity(ChangeAccountActivity.class, next).setup().visible().get();
        AppRun.settle();

        // 3 rows: the registered account, user 2, and the row for logging into another account.
        assertEquals(3, accounts.accountList.size());
        // Lays the list out at a phone's size, as the screen's window does.
        accounts.binding.rvData.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        accounts.binding.rvData.layout(0, 0, 1080, 1600);
        View first = accounts.binding.rvData.getChildAt(0);
        // The registered account has no nickname, and its user name is u followed by its phone.
        assertEquals("未设置昵称", ((TextView) first.findViewById(IdRes.tv_nickname)).getText().toString());
        assertEquals("用户名：u13900139000", ((TextView) first.findViewById(IdRes.tv_username)).getText().toString());
        // Row 1, user 2, carries the current mark because it logged in last.
        assertEquals(View.VISIBLE, accounts.binding.rvData.getChildAt(1).findViewById(R.id.cv_current_account).getVisibility());
        assertEquals("登录其他账号", ((TextView) accounts.binding.rvData.getChildAt(2).findViewById(IdRes.tv_nickname)).getText().toString());

        // Tapping the first row's content switches to the registered account.
        first.findViewById(R.id.rv_content).performClick();
        AppRun.settle();
        assertEquals(firstToken, PreferencesManger.getToken());
        assertEquals(registered.get("id").getAsString(), PreferencesManger.getUseId());
        assertEquals("切换成功", ShadowToast.getTextOfLatestToast());
        // The list is laid out again so the assertions read the rows as they are after the switch.
        accounts.binding.rvData.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        accounts.binding.rvData.layout(0, 0, 1080, 1600);
        assertEquals(View.VISIBLE, accounts.binding.rvData.getChildAt(0).findViewById(R.id.cv_current_account).getVisibility());
        assertNotEquals(View.VISIBLE, accounts.binding.rvData.getChildAt(1).findViewById(R.id.cv_current_account).getVisibility());
    }
}
