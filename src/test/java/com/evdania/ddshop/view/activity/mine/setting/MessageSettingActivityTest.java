/*
 * Tests the push message settings screen for user 7, who is seeded with one notice in category 2.
 * The first test switches off the first category and expects a confirm dialog first; tapping its
 * negative button makes the server store 0 under push_settings.system. The other two tests open
 * the screen twice with a token the server does not know. They check that the login is ended, that
 * only one dialog is showing and that no login page is started, also when the second refusal
 * arrives late.
 */
package com.evdania.ddshop.view.activity.mine.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.resources.IdRes;

import com.evdania.ddshop.R;

import com.evdania.ddshop.AppRun;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.server.ApiError;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Push settings: switching a category off asks first, then the back end keeps it off; a login the server ended is told once, also when a second refusal answers late. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MessageSettingActivityTest {
    private AppRun app;
    private JsonObject user;

    @Before
    public void setUp() throws Exception {
        app = new AppRun();
        user = new JsonObject();
        user.addProperty("id", "7");
        user.addProperty("mobile_phone", "13800000007");
        user.addProperty("token", "token-7");
        app.server.store.list("users").add(user);
        JsonObject notice = new JsonObject();
        notice.addProperty("user_id", "7");
        notice.addProperty("category_id", "2");
        notice.addProperty("alias", "ship");
        notice.addProperty("category_name", "交易物流");
        notice.addProperty("is_read", "1");
        app.server.store.list("notices").add(notice);
        PreferencesManger.saveToken("token-7");
    }

    @After
    public void tearDown() {
        app.close();
    }

    @Test
    public void switchingOffAfterConfirmingIsStored() throws Exception {
        MessageSettingActivity screen = Robolectric.buildActivity(MessageSettingActivity.class).setup().get();
        AppRun.settle();
        RecyclerView list = screen.findViewById(R.id.rv_message_setting);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // The list has one row per category the server holds.
        assertEquals(app.server.store.list("notice_categories").size(), list.getAdapter().getItemCount());
        // Each row is as high as its texts, so every category shows on one screen.
        assertEquals(list.getAdapter().getItemCount(), list.getChildCount());

        list.getChildAt(0).findViewById(IdRes.iv_switch).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // Nothing is stored while the dialog is open.
        assertFalse(user.has("push_settings"));
        // Tapping tv_negative is what sends the switch-off in this dialog.
        confirm.findViewById(IdRes.tv_negative).performClick();
        AppRun.settle();

        // The first row is the system category, stored as 0.
        assertEquals("0", user.getAsJsonObject("push_settings").get("system").getAsString());
    }

    @Test
    public void aLoginTheServerEndedIsToldOnceOverTwoOpenScreens() throws Exception {
        // No user has token-ended, so both screens' requests are refused.
        PreferencesManger.saveToken("token-ended");
        Robolectric.buildActivity(MessageSettingActivity.class).setup();
        Robolectric.buildActivity(MessageSettingActivity.class).setup();
        AppRun.settle();
        assertFalse(PreferencesManger.isLogin());
        // Both screens were refused, yet only one dialog may be showing, and the application
        // started no activity, so no login page opened.
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(Dialog::isShowing).count());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void aSecondRefusalOfTheSameLogoutAnsweringLateOpensNoLoginPageOverItsDialog() throws Exception {
        // A slow network: the second screen's list is refused 1.5 s after the first screen's.
        CountDownLatch late = new CountDownLatch(1);
        AtomicInteger lists = new AtomicInteger();
        // The first list request is refused at once; the second waits up to 10 seconds on the
        // latch, and then both are refused with 403.
        app.server.on("v4/notice/category_list", request -> {
            try {
                // An interrupted or timed-out wait still ends in the refusal below.
                if (lists.incrementAndGet() > 1) late.await(10, TimeUnit.SECONDS);
            } catch (InterruptedException ignored) {
            }
            throw new ApiError(403, "请先登录");
        });
        PreferencesManger.saveToken("token-ended");
        Robolectric.buildActivity(MessageSettingActivity.class).setup();
        Robolectric.buildActivity(MessageSettingActivity.class).setup();
        // Waits in real time, up to 500 times 20 ms, for the first refusal to end the login,
        // idling the main looper on each pass so its callbacks run.
        for (int i = 0; i < 500 && PreferencesManger.isLogin(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The main looper's clock moves 1.5 s ahead, and only then is the held second reply let
        // go.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        late.countDown();
        AppRun.settle();
        // Both screens asked for the list, so both refusals reached the app.
        assertEquals(2, lists.get());
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(Dialog::isShowing).count());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
