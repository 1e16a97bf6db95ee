package com.evdania.ddshop.view.activity.mine.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.Fragment;

import com.evdania.ddshop.AppRun;
import com.evdania.ddshop.dialog.TakePhotoDialog;
import com.google.gson.JsonObject;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

/** Feedback from settings: a picture is uploaded, a wrong phone is refused, then text, phone and picture are stored. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ImageFeedBackActivityTest {
    private AppRun app;

    @Before
    public void setUp() throws Exception {
        app = new AppRun();
        JsonObject user = app.logIn("7", "token-7");
        user.addProperty("user_name", "buyer7");
    }

    @After
    public void tearDown() {
        app.close();
    }

    @Test
    public void theFeedbackIsStoredWithItsPicture() throws Exception {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        AppRun.settle();
        settings.binding.llFeedback.performClick();
        ImageFeedBackActivity feedback = Robolectric.buildActivity(ImageFeedBackActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();

        feedback.openPhotoDialog(0);
        AppRun.settle();
        TakePhotoDialog photos = null;
        for (Fragment f : feedback.getSupportFragmentManager().getFragments()) {
            if (f instanceof TakePhotoDialog) photos = (TakePhotoDialog) f;
        }
        File picture = File.createTempFile("shot", ".png");
        Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        LocalMedia media = new LocalMedia();
        media.setCompressPath(picture.getPath());
        photos.callback.onPicked(Collections.singletonList(media));
        AppRun.settle();
        assertEquals(1, feedback.imagePaths.size());

        feedback.binding.etContent.setText("搜索结果里希望能按价格排序");
        feedback.binding.etPhone.setText("1380000");
        feedback.binding.btnSubmit.performClick();
        AppRun.settle();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        assertEquals(0, app.server.store.list("feedbacks").size());

        feedback.binding.etPhone.setText("13800000007");
        feedback.binding.btnSubmit.performClick();
        AppRun.settle();
        JsonObject stored = app.server.store.list("feedbacks").get(0).getAsJsonObject();
        assertEquals("搜索结果里希望能按价格排序", stored.get("msg_content").getAsString());
        assertEquals("13800000007", stored.get("mobile_phone").getAsString());
        assertEquals(feedback.imagePaths.get(0), stored.getAsJsonArray("message_img").get(0).getAsString());
        assertEquals("意见反馈成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());
    }
}
