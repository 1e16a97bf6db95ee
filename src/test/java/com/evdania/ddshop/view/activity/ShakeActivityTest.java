package com.evdania.ddshop.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.evdania.ddshop.AppRun;
import com.evdania.ddshop.app.PreferencesManger;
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

/** The shake game opened from its link: each shake draws once, until the day's draws are used up. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ShakeActivityTest {
    private AppRun app;

    @Before
    public void setUp() throws Exception {
        app = new AppRun();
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
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) ((DialogFragment) f).dismissAllowingStateLoss();
        }
        if (ShadowDialog.getLatestDialog() != null) ShadowDialog.getLatestDialog().dismiss();
        activity.onWindowFocusChanged(true);
        CommonUtils.setClickEnable();
        activity.binding.tvShakeStart.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        AppRun.settle();
    }

    @Test
    public void eachShakeDrawsUntilTheDaysDrawsAreUsed() throws Exception {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("shopbrandapp://app/shake?act=1"));
        ShakeActivity activity = Robolectric.buildActivity(ShakeActivity.class, link).setup().get();
        AppRun.settle();
        assertEquals("摇一摇抽奖", activity.binding.headerLayout.titleTitle.getText().toString());
        assertEquals("您还有 3 次机会", activity.binding.tvHasShakeCount.getText().toString());

        shake(activity);
        assertEquals("您还有 2 次机会", activity.binding.tvHasShakeCount.getText().toString());
        shake(activity);
        shake(activity);
        assertEquals("您还有 0 次机会", activity.binding.tvHasShakeCount.getText().toString());
        assertEquals(3, app.server.store.list("shake_logs").size());

        shake(activity);
        assertEquals(3, app.server.store.list("shake_logs").size());
    }
}
