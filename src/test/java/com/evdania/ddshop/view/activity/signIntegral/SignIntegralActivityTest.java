package com.evdania.ddshop.view.activity.signIntegral;

import static org.junit.Assert.assertEquals;

import com.evdania.ddshop.AppRun;
import com.evdania.ddshop.app.PreferencesManger;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Daily sign-in: signing adds the day's points once, and the screen then shows the day signed. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class SignIntegralActivityTest {
    private AppRun app;
    private JsonObject user;

    @Before
    public void setUp() throws Exception {
        app = new AppRun();
        user = new JsonObject();
        user.addProperty("id", "7");
        user.addProperty("mobile_phone", "13800000007");
        user.addProperty("token", "token-7");
        user.addProperty("integral", "100");
        app.server.store.list("users").add(user);
        PreferencesManger.saveToken("token-7");
    }

    @After
    public void tearDown() {
        app.close();
    }

    @Test
    public void signingAddsTheDaysPointsOnce() throws Exception {
        SignIntegralActivity activity = Robolectric.buildActivity(SignIntegralActivity.class).setup().get();
        AppRun.settle();
        assertEquals("100", activity.binding.tvMyStore.getText().toString());
        assertEquals("立即签到", activity.binding.stvSignBtn.getText().toString());

        activity.binding.stvSignBtn.performClick();
        AppRun.settle();

        assertEquals("110", user.get("integral").getAsString());
        assertEquals(1, app.server.store.list("integral_logs").size());
        assertEquals(1, app.server.store.list("integral_logs").get(0).getAsJsonObject().get("integral_type").getAsInt());
        assertEquals("110", activity.binding.tvMyStore.getText().toString());
        assertEquals("今日已签到", activity.binding.stvSignBtn.getText().toString());
        assertEquals("已连续签到 1 天!", activity.binding.tvRowSignNumb.getText().toString());

        // A second sign-in the same day is refused.
        activity.submitSign("10");
        AppRun.settle();
        assertEquals("110", user.get("integral").getAsString());
        assertEquals(1, app.server.store.list("integral_logs").size());
    }
}
