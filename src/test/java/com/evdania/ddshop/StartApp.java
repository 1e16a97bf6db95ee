/*
 * Drives the app from start to finish in a Robolectric JVM. A server run by AppRun stays open for
 * the whole method while the launcher is created and settled. Its privacy dialog is accepted if it
 * is up, and the intent the launcher started is used to build MainActivity. show() is called once
 * per screen: it draws that screen's root view into a PNG and then prints the texts under it, so
 * each image in the output is paired with its strings.
 */
package com.evdania.ddshop;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import app.resources.IdRes;

import com.evdania.ddshop.view.activity.LauncherActivity;
import com.evdania.ddshop.view.activity.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The program's start (README: mvn -q test -Dtest=StartApp): runs the back end stand-in, launches
 * LauncherActivity as a user would, agrees to the privacy dialog, reaches MainActivity, saves a
 * screenshot of each screen under target/ and prints the texts on them. Not part of the test suite.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "zh-rCN-w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    /**
     * The qualifiers fix a Chinese locale and a 360x640dp screen at xxhdpi (3x), so the decor
     * views drawn here are 1080x1920 pixels. Native graphics mode makes draw() put real pixels
     * into the bitmap.
     */
    @Test
    public void start() throws Exception {
        try (AppRun app = new AppRun()) {
            System.out.println("back end stand-in at " + app.server.baseUrl());
            LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
            AppRun.settle();
            // The dialog is handled only when it exists and is showing; otherwise the flow goes
            // straight to reading the launcher's next started intent.
            if (launcher.privacyDialog != null && launcher.privacyDialog.isShowing()) {
                show("privacy dialog", launcher.privacyDialog.getWindow().getDecorView(), "target/start-privacy.png");
                launcher.privacyDialog.getWindow().findViewById(IdRes.tv_agree).performClick();
                AppRun.settle();
            }
            // MainActivity is built from the launcher's own started intent, so it receives
            // whatever extras the launcher put on it.
            Intent next = shadowOf(launcher).getNextStartedActivity();
            MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
            AppRun.settle();
            show("main screen", main.getWindow().getDecorView(), "target/start-main.png");
        }
    }

    public static void show(String what, View root, String file) throws Exception {
        // Width and height are clamped to at least 1 because Bitmap.createBitmap rejects a zero
        // size, which a root that was never laid out would report; such a root yields a 1x1 image.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(new File(file))) {
            // PNG is lossless, so the quality argument of 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        List<String> texts = new ArrayList<>();
        AppRun.texts(root, texts);
        System.out.println("== " + what + " (" + file + ")");
        for (String text : texts) System.out.println("  " + text);
    }
}
