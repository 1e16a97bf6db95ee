/*
 * Drives the shake game screen with Robolectric, using AppRun's server store as the data source.
 * setUp adds a user to the store's users list and saves the same token and user id in preferences,
 * and tearDown closes the run. The test opens the screen from its deep link and shakes through the
 * helper until the counter reaches zero. It then checks that a further shake writes no log, adds a
 * log for a second user, and reads the prize records dialog's rows.
 */
package com.evdania.ddshop.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.evdania.ddshop.AppRun;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.dialog.ShakePrizeRecordsDialog;
import com.evdania.ddshop.util.CommonUtils;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The shake game opened from its link: each shake draws once, until the day's draws are used up. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ShakeActivityTest {
    /**
     * Created fresh in setUp and closed in tearDown. Its server store is where the test seeds the
     * user and later counts the shake_logs rows the screen writes.
     */
    private AppRun app;

    @Before
    public void setUp() throws Exception {
        app = new AppRun();
        // The id and token in this row are the same ones saved to preferences next, so the screen
        // acts as this user.
        app.server.store.list("users").add(JsonParser.parseString("{\"id\":\"7\",\"mobile_phone\":\"13800000007\",\"token\":\"tk7\"}").getAsJsonObject());
        PreferencesManger.saveToken("tk7");
        PreferencesManger.saveUserId("7");
    }

    @After
    public void tearDown() {
        app.close();
    }

    /** Closes what the last draw showed, as the user does, and shakes again. */
    private static void shake(ShakeActivity activity) throws Exception {
        // Closes every dialog fragment the previous draw left open. dismissAllowingStateLoss does
        // not throw if the activity's state has already been saved.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) ((DialogFragment) f).dismissAllowingStateLoss();
        }
        // Dialogs not held by a fragment are closed through Robolectric's record of the latest one
        // shown.
        if (ShadowDialog.getLatestDialog() != null) ShadowDialog.getLatestDialog().dismiss();
        // Gives the screen window focus back, as closing a dialog would, before the next press.
        activity.onWindowFocusChanged(true);
        // Clicks are re-enabled before the start button is pressed, as the tests do before each
        // guarded click.
        CommonUtils.setClickEnable();
        activity.binding.tvShakeStart.performClick();
        // Moves the paused main looper forward four seconds, so work the click posted with a delay
        // runs before the asserts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        AppRun.settle();
    }

    @Test
    public void eachShakeDrawsUntilTheDaysDrawsAreUsed() throws Exception {
        // The act=1 query of the deep link goes straight into buildActivity; the intent is not
        // resolved first.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("shopbrandapp://app/shake?act=1"));
        ShakeActivity activity = Robolectric.buildActivity(ShakeActivity.class, link).setup().get();
        AppRun.settle();
        assertEquals("摇一摇抽奖", activity.binding.headerLayout.titleTitle.getText().toString());
        // Three draws before any shake. Each counted shake lowers the count by one and adds one
        // shake_logs row: three shakes give a count of 0 and 3 logs.
        assertEquals("您还有 3 次机会", activity.binding.tvHasShakeCount.getText().toString());

        shake(activity);
        assertEquals("您还有 2 次机会", activity.binding.tvHasShakeCount.getText().toString());
        shake(activity);
        shake(activity);
        assertEquals("您还有 0 次机会", activity.binding.tvHasShakeCount.getText().toString());
        assertEquals(3, app.server.store.list("shake_logs").size());

        // With no draws left, this shake must not add a log, so the count stays at 3.
        shake(activity);
        assertEquals(3, app.server.store.list("shake_logs").size());

        // 中奖记录 lists the game's winners, another user's win too, and keeps the user logged in.
        app.server.store.list("shake_logs").add(JsonParser.parseString("{\"log_id\":\"9\",\"game_id\":\"1\",\"user_id\":\"8\",\"mobile_phone\":\"13900000008\","
                + "\"day\":\"2026-12-01\",\"created_at\":\"2026-12-01 10:00\",\"prize_name\":\"保温杯一个\",\"info\":\"保温杯一个\",\"is_send\":\"1\"}").getAsJsonObject());
        // Dialogs from the last draw are closed first, so the only dialog fragment found later is
        // the records one.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) ((DialogFragment) f).dismissAllowingStateLoss();
        }
        AppRun.settle();
        CommonUtils.setClickEnable();
        activity.binding.tvPrizeRecords.performClick();
        AppRun.settle();
        // Reading the token back checks that opening the records did not clear the login.
        assertEquals("tk7", PreferencesManger.getToken());
        ShakePrizeRecordsDialog records = null;
        // The last ShakePrizeRecordsDialog found is kept; if none were open, records would be null
        // at getDialog.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof ShakePrizeRecordsDialog) records = (ShakePrizeRecordsDialog) f;
        }
        // The dialog window is measured 1000 px wide with unbounded height and then laid out, so
        // the RecyclerView has bound rows whose texts can be collected.
        View window = records.getDialog().getWindow().getDecorView();
        window.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        window.layout(0, 0, window.getMeasuredWidth(), window.getMeasuredHeight());
        List<String> shown = new ArrayList<>();
        AppRun.texts(records.recordsBinding.recyclerView, shown);
        // The second user's phone is expected masked, keeping its first three and last four
        // digits, next to the prize name. The collected texts are the failure message.
        assertTrue(shown.toString(), shown.contains("139****0008") && shown.contains("保温杯一个"));
    }
}
