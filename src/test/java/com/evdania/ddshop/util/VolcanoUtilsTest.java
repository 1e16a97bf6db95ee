/*
 * setUp stores user 41 with the hex MD5 of its password, launches LauncherActivity and taps agree
 * on its privacy dialog, so analytics are allowed before any login. loginEvent() then drives
 * AccountLoginActivity with a given password. It returns the last AppLog message that begins with
 * "login ", and each test searches that message for the fields it expects.
 */
package com.evdania.ddshop.util;

import static org.junit.Assert.assertTrue;

import app.resources.IdRes;

import com.evdania.ddshop.AppRun;
import com.evdania.ddshop.view.activity.LauncherActivity;
import com.evdania.ddshop.view.activity.login.AccountLoginActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/** Analytics of a password login, after the user agreed at the start: the login event with the user's ids, or why it failed. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class VolcanoUtilsTest {
    private AppRun app;
    private JsonObject user;

    @Before
    public void setUp() throws Exception {
        app = new AppRun();
        user = new JsonObject();
        user.addProperty("id", "41");
        user.addProperty("user_name", "buyer41");
        // %032x left-pads with zeros to 32 lowercase hex digits, since BigInteger drops the
        // digest's leading zero bytes; this gives the usual hex form of an MD5.
        user.addProperty("password_md5", String.format("%032x",
                new BigInteger(1, MessageDigest.getInstance("MD5").digest("secret123".getBytes(StandardCharsets.UTF_8)))));
        app.server.store.list("users").add(user);
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        AppRun.settle();
        launcher.privacyDialog.getWindow().findViewById(IdRes.tv_agree).performClick();
        AppRun.settle();
    }

    @After
    public void tearDown() {
        app.close();
    }

    private String loginEvent(String password) throws Exception {
        AccountLoginActivity login = Robolectric.buildActivity(AccountLoginActivity.class).setup().get();
        login.viewBinding.etAccount.setText("buyer41");
        login.viewBinding.etPwd.setText(password);
        login.viewBinding.ivChoose.performClick();
        login.viewBinding.btnLogin.performClick();
        AppRun.settle();
        String event = null;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AppLog")) {
            // Later matches replace earlier ones, so the last login event logged wins; null is
            // returned if there is none.
            if (item.msg.startsWith("login ")) event = item.msg;
        }
        return event;
    }

    @Test
    public void aPasswordLoginReportsTheLoginWithTheUsersIds() throws Exception {
        String event = loginEvent("secret123");
        // setUp never sets volcano_uuid; it is read from the stored user object only after the
        // login, and the event must carry that same id.
        assertTrue(event, event.contains("uid=" + user.get("volcano_uuid").getAsString()));
        assertTrue(event, event.contains("dd_user_id=41"));
        assertTrue(event, event.contains("\"is_success\":\"是\""));
    }

    @Test
    public void aWrongPasswordReportsTheServersReason() throws Exception {
        // secret124 differs from the stored password by one digit, so its hash does not match and
        // the login fails.
        String event = loginEvent("secret124");
        assertTrue(event, event.contains("\"fail_reason\":\"账号或密码错误\""));
    }
}
