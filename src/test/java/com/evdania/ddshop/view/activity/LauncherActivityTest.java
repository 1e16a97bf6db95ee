/*
 * Robolectric tests that start LauncherActivity, act on its privacy dialog, and follow each intent
 * it starts into MainActivity or AdvertisingActivity. The shared state is the preference
 * need_show_privacy_policy_dialog. It is read with a default of true, agreeing stores false,
 * refusing leaves it unset, and a test that saves false before launching gets no dialog. After
 * every build, click or bus post, AppRun.settle() runs before any assertion reads the result.
 */
package com.evdania.ddshop.view.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.resources.IdRes;

import com.evdania.ddshop.AppRun;
import com.evdania.ddshop.app.PreferencesManger;
import com.google.gson.JsonArray;
import com.jeremyliao.liveeventbus.LiveEventBus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The start: privacy consent on the first run, then the shop config and the main screen's tabs from the back end. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class LauncherActivityTest {
    /**
     * Created in setUp and closed in tearDown, so each test starts with its own server store.
     */
    private AppRun app;

    @Before
    public void setUp() throws Exception {
        app = new AppRun();
    }

    @After
    public void tearDown() {
        app.close();
    }

    private LauncherActivity launch() throws Exception {
        // setup() takes the activity through create, start and resume, so the dialog is already
        // showing or the next intent already queued when settle returns.
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        AppRun.settle();
        return launcher;
    }

    @Test
    public void agreeingLoadsTheConfigAndOpensTheTabsItNames() throws Exception {
        LauncherActivity launcher = launch();
        assertTrue(launcher.privacyDialog.isShowing());

        launcher.privacyDialog.getWindow().findViewById(IdRes.tv_agree).performClick();
        AppRun.settle();

        assertFalse((Boolean) PreferencesManger.getValue("need_show_privacy_policy_dialog", Boolean.TRUE));
        // getNextStartedActivity removes the intent from Robolectric's queue, so it can be read
        // only once per start.
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(launcher.isFinishing());

        // MainActivity is built from the launcher's own intent so any extras it carries reach the
        // main screen.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next).setup();
        AppRun.settle();
        // The expected tab order comes from the alias of each item in the store's label object, in
        // array order. It must match tabAliases element by element, and the first alias is the tab
        // shown after start.
        JsonArray items = app.server.store.object("label").getAsJsonArray("items");
        String[] aliases = new String[items.size()];
        for (int i = 0; i < aliases.length; i++) aliases[i] = items.get(i).getAsJsonObject().get("alias").getAsString();
        assertArrayEquals(aliases, main.get().tabAliases);
        assertEquals(aliases[0], MainActivity.getCurrentTabAlias());

        // A post of "cart" on the go_cart_event bus switches the current tab to the alias "cart".
        LiveEventBus.get("go_cart_event", String.class).post("cart");
        AppRun.settle();
        assertEquals("cart", MainActivity.getCurrentTabAlias());
        main.close();
    }

    @Test
    public void refusingKeepsTheAppOnTheLauncher() throws Exception {
        LauncherActivity launcher = launch();
        launcher.privacyDialog.getWindow().findViewById(IdRes.tv_cancel).performClick();
        AppRun.settle();

        assertFalse(launcher.privacyDialog.isShowing());
        // Null means refusing started no activity.
        assertNull(shadowOf(launcher).getNextStartedActivity());
        // The flag stays at its default of true, so the dialog would show again on the next start.
        assertTrue((Boolean) PreferencesManger.getValue("need_show_privacy_policy_dialog", Boolean.TRUE));
    }

    @Test
    public void anAdOfZeroSecondsStillOpensTheMainScreen() throws Exception {
        // An empty image and a time of "0" check that a zero-length countdown still leads to the
        // main screen.
        Intent ad = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), AdvertisingActivity.class).putExtra("image", "").putExtra("time", "0");
        AdvertisingActivity page = Robolectric.buildActivity(AdvertisingActivity.class, ad).setup().get();
        AppRun.settle();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aSecondStartAfterConsentGoesStraightToTheMainScreen() throws Exception {
        PreferencesManger.saveValue("need_show_privacy_policy_dialog", false);
        LauncherActivity launcher = launch();
        // With consent already saved, the dialog field is never assigned.
        assertNull(launcher.privacyDialog);
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
