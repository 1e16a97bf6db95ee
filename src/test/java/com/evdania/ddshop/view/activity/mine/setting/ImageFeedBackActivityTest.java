/*
 * Walks the feedback screen opened from settings, from picking pictures to submitting the form.
 * The photo dialog first asks for gallery permission, and the picker's result is then handed in by
 * calling PictureSelectionConfig.listener with two temporary files, each of which should give one
 * upload row. A phone number that is too short is refused before any feedback row is stored. A
 * valid number stores the content, the phone and the first uploaded path, and the screen finishes.
 */
package com.evdania.ddshop.view.activity.mine.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import androidx.fragment.app.Fragment;

import com.evdania.ddshop.AppRun;
import com.evdania.ddshop.dialog.TakePhotoDialog;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** Feedback from settings: two pictures picked after allowing the gallery are uploaded once each, a wrong phone is refused, then text, phone and picture are stored. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ImageFeedBackActivityTest {
    private AppRun app;

    @Before
    public void setUp() throws Exception {
        app = new AppRun();
        JsonObject user = app.logIn("7", "token-7");
        // The logged-in user's row is given a user name as well.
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

        // openPhotoDialog(0) shows a TakePhotoDialog fragment, which the loop below picks out of
        // the fragment manager.
        feedback.openPhotoDialog(0);
        AppRun.settle();
        TakePhotoDialog photos = null;
        for (Fragment f : feedback.getSupportFragmentManager().getFragments()) {
            if (f instanceof TakePhotoDialog) photos = (TakePhotoDialog) f;
        }
        // 相册 asks for the gallery permission; once it is allowed the picker opens on the first tap.
        photos.binding.tvCall.performClick();
        AppRun.settle();
        // The permissions are granted before 确定 is tapped, so the check after the prompt finds
        // them allowed; clickText must find a view with that text for the assertion to pass.
        shadowOf(feedback.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE);
        assertTrue(AppRun.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        AppRun.settle();
        assertEquals(PictureSelectorActivity.class.getName(), shadowOf(feedback).getNextStartedActivity().getComponent().getClassName());
        List<LocalMedia> picked = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            File picture = File.createTempFile("shot", ".png");
            // Each file gets a few bytes of PNG header so it is not empty; only its path is passed
            // on, as the compressed path.
            Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
            LocalMedia media = new LocalMedia();
            media.setCompressPath(picture.getPath());
            picked.add(media);
        }
        // The picker's result is delivered straight through its static listener, as if two
        // pictures had been chosen.
        PictureSelectionConfig.listener.onResult(picked);
        AppRun.settle();
        // Two pictures picked, each uploaded once.
        assertEquals(2, feedback.imagePaths.size());
        assertEquals(2, app.server.store.list("uploads").size());

        feedback.binding.etContent.setText("搜索结果里希望能按价格排序");
        // Seven digits are too few for a phone number: the submit only gives a toast, and no
        // feedback row is stored.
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
        // The first stored image matches the first path the screen kept from the uploads.
        assertEquals(feedback.imagePaths.get(0), stored.getAsJsonArray("message_img").get(0).getAsString());
        assertEquals("意见反馈成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());
    }
}
