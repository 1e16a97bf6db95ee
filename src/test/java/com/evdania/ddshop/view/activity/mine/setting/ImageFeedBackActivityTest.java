package com.evdania.ddshop.view.activity.mine.setting;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import androidx.fragment.app.Fragment;

import com.evdania.ddshop.AppRun;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.dialog.TakePhotoDialog;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Collections;

/** Feedback with a picture: the picked picture is uploaded, the stand-in keeps it at the URL it answers, the feedback names that URL. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ImageFeedBackActivityTest {
    private AppRun app;

    @Before
    public void setUp() throws Exception {
        app = new AppRun();
        app.server.store.list("users").add(JsonParser.parseString("{\"id\":\"7\",\"mobile_phone\":\"13800000007\",\"token\":\"tk7\"}"));
        PreferencesManger.saveToken("tk7");
    }

    @After
    public void tearDown() {
        app.close();
    }

    @Test
    public void aPickedPictureIsUploadedAndSentWithTheFeedback() throws Exception {
        ImageFeedBackActivity feedback = Robolectric.buildActivity(ImageFeedBackActivity.class).setup().get();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE);
        feedback.openPhotoDialog(0);
        AppRun.settle();
        for (Fragment f : feedback.getSupportFragmentManager().getFragments()) {
            if (f instanceof TakePhotoDialog) ((TakePhotoDialog) f).binding.tvCall.performClick();
        }
        AppRun.settle();

        byte[] picture = {(byte) 0x89, 'P', 'N', 'G', 0, 1, 2, (byte) 0xff, '\r', '\n'};
        File file = File.createTempFile("shot", ".png");
        Files.write(file.toPath(), picture);
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        media.setCompressPath(file.getPath());
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));
        AppRun.settle();

        assertEquals(1, feedback.imagePaths.size());
        try (InputStream in = new URL(feedback.imagePaths.get(0)).openStream()) {
            assertArrayEquals(picture, in.readAllBytes());
        }

        feedback.binding.etContent.setText("图片加载太慢");
        feedback.binding.btnSubmit.performClick();
        AppRun.settle();
        JsonObject sent = app.server.store.list("feedbacks").get(0).getAsJsonObject();
        assertEquals("[\"" + feedback.imagePaths.get(0) + "\"]", sent.get("message_img").toString());
    }
}
