package com.evdania.ddshop;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evdania.ddshop.di.Urls;
import com.evdania.ddshop.server.ShopServer;
import com.lzy.okgo.OkGo;

import java.util.List;

/** Runs the app against the back end stand-in: starts the server, points the API hosts at it, waits for replies. */
public final class AppRun implements AutoCloseable {
    public final ShopServer server;

    public AppRun() throws Exception {
        server = ShopServer.start();
        Urls.apiBase = server.baseUrl();
    }

    /** Lets the requests in flight answer and the main looper run what they posted, until nothing is left. */
    public static void settle() throws InterruptedException {
        for (int quiet = 0; quiet < 3; ) {
            shadowOf(Looper.getMainLooper()).idle();
            if (OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() > 0) {
                quiet = 0;
                Thread.sleep(20);
            } else {
                quiet++;
            }
        }
    }

    /** The texts of the visible text views under root, in layout order. */
    public static void texts(View root, List<String> out) {
        if (root.getVisibility() != View.VISIBLE) return;
        if (root instanceof TextView) {
            CharSequence text = ((TextView) root).getText();
            if (text != null && text.toString().trim().length() > 0) out.add(text.toString().trim());
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) texts(group.getChildAt(i), out);
        }
    }

    @Override
    public void close() {
        server.stop();
        Urls.apiBase = null;
    }
}
