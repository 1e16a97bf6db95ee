package com.evdania.ddshop;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evdania.ddshop.di.Urls;
import com.evdania.ddshop.server.ShopServer;
import com.lzy.okgo.OkGo;

import java.time.Duration;
import java.util.List;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** Runs the app against the back end stand-in: starts the server, points the API hosts at it, waits for replies. */
public final class AppRun implements AutoCloseable {
    public final ShopServer server;

    public AppRun() throws Exception {
        server = ShopServer.start();
        Urls.apiBase = server.baseUrl();
        connectNetwork();
    }

    /** Gives the host a connected network with internet access, as a device online has. */
    public static void connectNetwork() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    /**
     * Lets the requests in flight answer and the main looper run what they posted, with the host's clock
     * running as on a device (delayed posts, animations and auto-refreshes come due), until nothing is left.
     */
    public static void settle() throws InterruptedException {
        for (int quiet = 0; quiet < 60; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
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
        // Runs the frames still pending (a screen's layout pass) within this test, not in the next one's.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        server.stop();
        Urls.apiBase = null;
    }
}
