/*
 * Covers the settings screen for a user logged in through AppRun.logIn: the profile card, the text
 * size row that follows the size screen, and logging out. A second test goes from About to the
 * version check, first with no newer release on the fake server, then with one whose APK the test
 * uploads itself. It then runs the download until the progress dialog closes. Each screen is built
 * from the Intent its predecessor recorded, with AppRun.settle running the queued work in between.
 */
package com.evdania.ddshop.view.activity.mine.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Looper;
import android.widget.TextView;

import com.evdania.ddshop.AppRun;
import com.evdania.ddshop.app.PreferencesManger;
import com.google.gson.JsonObject;
import com.lzy.okgo.OkGo;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Settings of a logged-in user: the profile card, the text size row following the chosen size, logging out. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class SettingActivityTest {
    private AppRun app;

    @Before
    public void setUp() throws Exception {
        app = new AppRun();
        // logIn returns the stored user object, and the profile fields are added to it before any
        // screen asks the server for them.
        JsonObject user = app.logIn("7", "token-7");
        user.addProperty("mobile_phone", "13800000007");
        user.addProperty("user_name", "buyer7");
        user.addProperty("nickname", "老王");
    }

    @After
    public void tearDown() {
        app.close();
    }

    @Test
    public void showsTheProfileFollowsTheTextSizeAndLogsOut() throws Exception {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        AppRun.settle();
        assertEquals("老王", settings.binding.tvNickname.getText().toString());
        assertEquals("用户名：buyer7", settings.binding.tvUsername.getText().toString());
        // With no size chosen yet, the row shows the standard mode.
        assertEquals("标准", settings.binding.tvTextSizeMode.getText().toString());

        settings.binding.llFontSize.performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(SettingTextSizeActivity.class.getName(), next.getComponent().getClassName());
        SettingTextSizeActivity size = Robolectric.buildActivity(SettingTextSizeActivity.class, next).setup().get();
        // The size screen is a separate activity, yet the settings row changes without settings
        // being rebuilt, so the choice reaches it while it stays open.
        size.binding.tvBigSize.performClick();
        AppRun.settle();
        assertEquals("大号", settings.binding.tvTextSizeMode.getText().toString());

        settings.binding.tvExit.performClick();
        // Logging out clears the login state and finishes settings on the tap itself, with no
        // settle needed.
        assertFalse(PreferencesManger.isLogin());
        assertTrue(settings.isFinishing());
    }

    @Test
    public void aboutShowsTheVersionAndOffersOnlyANewerOne() throws Exception {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        AppRun.settle();
        settings.binding.llAboutUs.performClick();
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        AppRun.settle();
        assertEquals("V1.0.0", about.binding.tvVersion.getText().toString());

        about.binding.layoutVersion.performClick();
        AppRun.settle();
        // With no entry in app_versions, the check finds nothing newer and only shows the
        // up-to-date toast.
        assertEquals("已是最新版本！", ShadowToast.getTextOfLatestToast());

        okhttp3.RequestBody apk = new okhttp3.MultipartBody.Builder().setType(okhttp3.MultipartBody.FORM)
                .addFormDataPart("file", "app.apk", okhttp3.RequestBody.create(new byte[300 * 1024])).build();
        OkGo.getInstance().getOkHttpClient().newCall(new okhttp3.Request.Builder().url(app.server.baseUrl() + "/api/app/upload").post(apk).build()).execute().close();
        JsonObject newer = new JsonObject();
        // The version code 2 is higher than the app's own, which is what makes the second check
        // offer an update, with the note as the dialog's message.
        newer.addProperty("versionCode", "2");
        newer.addProperty("versionName", "1.1.0");
        newer.addProperty("node", "修复已知问题");
        newer.addProperty("url", app.server.baseUrl() + "/uploads/1-app.apk");
        newer.addProperty("isForce", false);
        app.server.store.list("app_versions").add(newer);
        about.binding.layoutVersion.performClick();
        AppRun.settle();
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("修复已知问题", shadowOf(offer).getMessage().toString());

        // A device starts the manifest's providers with the app (OkDownload's keeps its context); Robolectric
        // starts one when it is first asked for.
        about.getContentResolver().acquireContentProviderClient("com.evdania.ddshop.com.liulishuo.okdownload").close();
        // Letting the app request package installs keeps the positive button on the download path.
        shadowOf(about.getPackageManager()).setCanRequestPackageInstalls(true);
        offer.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals("开始下载", ShadowToast.getTextOfLatestToast());
        // Accepting closes the offer and opens a ProgressDialog in its place.
        assertFalse(offer.isShowing());
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        // The download runs off the main thread, so each round idles the main looper by 50 ms and
        // sleeps 20 ms of real time, up to 200 rounds (about 4 s of sleep), stopping once the
        // dialog closes.
        for (int i = 0; i < 200 && progress.isShowing(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        // The byte counter is the platform ProgressDialog's internal progress_number view, found
        // by its system id.
        TextView kb = progress.findViewById(Resources.getSystem().getIdentifier("progress_number", "id", "android"));
        // 300 × 1024 bytes show as 300 KB downloaded out of 300 KB, so the whole upload arrived.
        assertEquals("300 KB /300 KB", kb.getText().toString());
    }
}
