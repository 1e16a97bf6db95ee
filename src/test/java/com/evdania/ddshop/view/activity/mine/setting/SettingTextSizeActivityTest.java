/*
 * Checks that the big-size button stores BigSizeMode under text_size_mode and the normal button
 * stores NormalSizeMode. A ChangeTextSizeView built on its own picks up the stored mode when
 * refreshTextSize is called, and a newly started size screen starts from the stored mode in its
 * sizeMode field.
 */
package com.evdania.ddshop.view.activity.mine.setting;

import static org.junit.Assert.assertEquals;

import android.util.TypedValue;

import app.resources.IdRes;

import com.evdania.ddshop.AppRun;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.widget.ChangeTextSizeView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Text size: the chosen mode is kept, and the size-following text views read it. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class SettingTextSizeActivityTest {
    private AppRun app;

    @Before
    public void setUp() throws Exception {
        app = new AppRun();
    }

    @After
    public void tearDown() {
        app.close();
    }

    @Test
    public void choosingBigKeepsTheModeAndEnlargesTheText() throws Exception {
        SettingTextSizeActivity screen = Robolectric.buildActivity(SettingTextSizeActivity.class).setup().get();
        // The view is created in code with its two sizes set by hand, so the only input left is
        // the stored mode.
        ChangeTextSizeView text = new ChangeTextSizeView(screen);
        text.setCtsv_NormalModeTextSize(20f);
        text.setCtsv_bigModeTextSize(30f);

        screen.findViewById(IdRes.tv_big_size).performClick();
        AppRun.settle();
        assertEquals("BigSizeMode", PreferencesManger.getValue("text_size_mode", ""));
        // The view reads the mode only on refresh, so it is refreshed after each change before its
        // size is checked.
        text.refreshTextSize();
        assertEquals(30f, text.getTextSize(), 0.01f);

        // A second screen instance proves the mode comes from preferences, not from the first
        // screen's state.
        SettingTextSizeActivity again = Robolectric.buildActivity(SettingTextSizeActivity.class).setup().get();
        assertEquals("BigSizeMode", again.sizeMode);
        again.findViewById(IdRes.tv_normal_size).performClick();
        // No settle comes before this check, so the normal button stores its mode during the tap
        // itself.
        assertEquals("NormalSizeMode", PreferencesManger.getValue("text_size_mode", ""));
        text.refreshTextSize();
        assertEquals(20f, text.getTextSize(), 0.01f);
    }
}
