/*
 * Follows a desktop login from the main screen's scan button to the confirmed record in the server
 * store. setUp stores user 7 with its token and saves the same token to preferences. It also turns
 * the privacy dialog off and grants the camera permission, so the launcher goes straight to
 * MainActivity and the scan button can start capture. The test returns a scan result to
 * MainActivity, which starts ScanToLoginActivity. The confirm tap there marks the scan_logins row
 * for the scanned lgToken as CONFIRMED for user 7.
 */
package com.evdania.ddshop.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import app.resources.IdRes;

import com.evdania.ddshop.AppRun;
import com.evdania.ddshop.R;
import com.evdania.ddshop.app.PreferencesManger;
import com.google.gson.JsonObject;
import com.yzq.zxinglibrary.android.CaptureActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Scanning a desktop login code from the home page's scan button and confirming the login. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ScanToLoginActivityTest {
    private AppRun app;
    /**
     * User 7's record, added to the users list that the server reads.
     */
    private JsonObject user;

    @Before
    public void setUp() throws Exception {
        app = new AppRun();
        user = new JsonObject();
        user.addProperty("id", "7");
        user.addProperty("user_name", "buyer7");
        user.addProperty("token", "token-7");
        app.server.store.list("users").add(user);
        PreferencesManger.saveToken("token-7");
        PreferencesManger.saveValue("need_show_privacy_policy_dialog", false);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    @After
    public void tearDown() {
        app.close();
    }

    @Test
    public void theScannedDesktopCodeIsConfirmed() throws Exception {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        AppRun.settle();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(launcher).getNextStartedActivity()).setup().get();
        AppRun.settle();
        main.findViewById(R.id.tv_scan).performClick();
        AppRun.settle();

        // Capture is started for a result, so it appears in the for-result queue rather than in
        // getNextStartedActivity.
        Intent scan = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());
        // receiveResult delivers RESULT_OK with the scanned text in the codedContent extra, as if
        // CaptureActivity had returned. The lgToken query value desk-42 is what the server later
        // looks up.
        shadowOf(main).receiveResult(scan, Activity.RESULT_OK,
                new Intent().putExtra("codedContent", "https://www.shop.example/login?lgToken=desk-42"));
        AppRun.settle();

        Intent confirm = shadowOf(main).getNextStartedActivity();
        assertEquals(ScanToLoginActivity.class.getName(), confirm.getComponent().getClassName());
        ScanToLoginActivity screen = Robolectric.buildActivity(ScanToLoginActivity.class, confirm).setup().get();
        screen.findViewById(IdRes.tv_confirm).performClick();
        AppRun.settle();

        // The row is looked up by lgToken. Its status and user_id show the confirmation reached
        // the server for the logged-in user.
        JsonObject login = app.server.store.find("scan_logins", "lgToken", "desk-42");
        assertEquals("CONFIRMED", login.get("status").getAsString());
        assertEquals("7", login.get("user_id").getAsString());
        assertEquals("授权登录成功！", ShadowToast.getTextOfLatestToast());
        // On success the screen shows the toast and finishes itself.
        assertTrue(screen.isFinishing());
    }
}
