package com.evdania.ddshop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.evdania.ddshop.app.PreferencesManger;
import com.google.gson.JsonObject;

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

/** Local screenshots of screens (not committed). */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Shots {
    @Test
    public void shots() throws Exception {
        try (AppRun app = new AppRun()) {
            JsonObject user = new JsonObject();
            user.addProperty("id", "7");
            user.addProperty("mobile_phone", "13800000007");
            user.addProperty("user_name", "buyer7");
            user.addProperty("nickname", "老王");
            user.addProperty("token", "token-7");
            JsonObject cert = new JsonObject(); cert.addProperty("com_name", "多多贸易有限公司"); cert.addProperty("data_status", "2"); user.add("company_cert", cert);
            app.server.store.list("users").add(user);
            String[] names = System.getProperty("shots", "").split(",");
            for (String name : names) {
                if (name.isEmpty()) continue;
                boolean login = name.startsWith("+");
                String cls = login ? name.substring(1) : name;
                if (login) PreferencesManger.saveToken("token-7"); else PreferencesManger.clearToken();
                Activity a = (Activity) Robolectric.buildActivity((Class) Class.forName(cls), new Intent()).setup().visible().get();
                AppRun.settle();
                show(cls, a.getWindow().getDecorView(), "target/shot-" + cls.substring(cls.lastIndexOf('.') + 1) + ".png");
            }
        }
    }

    static void show(String what, View root, String file) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(new File(file))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        List<String> texts = new ArrayList<>();
        AppRun.texts(root, texts);
        System.out.println("== " + what + " " + texts);
    }
}
