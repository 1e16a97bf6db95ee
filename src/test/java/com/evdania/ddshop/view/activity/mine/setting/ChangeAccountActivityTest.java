package com.evdania.ddshop.view.activity.mine.setting;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.resources.IdRes;

import com.evdania.ddshop.AppRun;
import com.evdania.ddshop.R;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.view.activity.login.AccountLoginActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/** Two accounts logged in one after the other are both listed in settings' switch account, and the first is switched back to. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ChangeAccountActivityTest {
    private AppRun app;

    @Before
    public void setUp() throws Exception {
        app = new AppRun();
        addUser("1", "buyer01", "一号买家");
        addUser("2", "buyer02", "二号买家");
    }

    @After
    public void tearDown() {
        app.close();
    }

    private JsonObject addUser(String id, String name, String nickname) throws Exception {
        JsonObject user = new JsonObject();
        user.addProperty("id", id);
        user.addProperty("user_name", name);
        user.addProperty("nickname", nickname);
        user.addProperty("mobile_phone", "1380000000" + id);
        user.addProperty("password_md5", String.format("%032x",
                new BigInteger(1, MessageDigest.getInstance("MD5").digest("secret123".getBytes(StandardCharsets.UTF_8)))));
        app.server.store.list("users").add(user);
        return user;
    }

    private static void login(String name) throws Exception {
        AccountLoginActivity login = Robolectric.buildActivity(AccountLoginActivity.class).setup().get();
        login.binding91.etAccount.setText(name);
        login.binding91.etPwd.setText("secret123");
        login.binding91.ivChoose.performClick();
        login.binding91.btnLogin.performClick();
        AppRun.settle();
    }

    @Test
    public void bothLoginsAreListedAndTheFirstIsSwitchedBackTo() throws Exception {
        login("buyer01");
        String firstToken = app.server.store.find("users", "user_name", "buyer01").get("token").getAsString();
        login("buyer02");
        assertEquals("2", PreferencesManger.getUseId());

        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        AppRun.settle();
        settings.findViewById(IdRes.tv_change_account).performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        ChangeAccountActivity accounts = Robolectric.buildActivity(ChangeAccountActivity.class, next).setup().visible().get();
        AppRun.settle();

        assertEquals(3, accounts.accountList.size());
        // Lays the list out at a phone's size, as the screen's window does.
        accounts.binding.rvData.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        accounts.binding.rvData.layout(0, 0, 1080, 1600);
        View first = accounts.binding.rvData.getChildAt(0);
        assertEquals("一号买家", ((TextView) first.findViewById(IdRes.tv_nickname)).getText().toString());
        assertEquals("用户名：buyer01", ((TextView) first.findViewById(IdRes.tv_username)).getText().toString());
        assertEquals(View.VISIBLE, accounts.binding.rvData.getChildAt(1).findViewById(R.id.cv_current_account).getVisibility());
        assertEquals("登录其他账号", ((TextView) accounts.binding.rvData.getChildAt(2).findViewById(IdRes.tv_nickname)).getText().toString());

        first.findViewById(R.id.rv_content).performClick();
        AppRun.settle();
        assertEquals(firstToken, PreferencesManger.getToken());
        assertEquals("1", PreferencesManger.getUseId());
    }
}
