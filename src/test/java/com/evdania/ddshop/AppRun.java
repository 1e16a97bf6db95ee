package com.evdania.ddshop;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.di.Urls;
import com.evdania.ddshop.server.ShopServer;
import com.google.gson.JsonObject;
import com.lzy.okgo.OkGo;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import androidx.test.platform.app.InstrumentationRegistry;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** Runs the app against the back end stand-in: starts the server, points the API hosts at it, waits for replies. */
public final class AppRun implements AutoCloseable {
    public final ShopServer server;
    /** The screens this run opened, so that close() can end those the test left open. */
    private final OpenedActivities opened = new OpenedActivities();

    public AppRun() throws Exception {
        server = ShopServer.start();
        Urls.apiBase = server.baseUrl();
        connectNetwork();
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(opened);
        // The photo picker's double-tap guard keeps its last tap's time in a static field, while each test's clock
        // starts anew: start it as a fresh app does, so an earlier test's tap can't swallow this one's.
        java.lang.reflect.Field lastTap = com.luck.picture.lib.tools.DoubleUtils.class.getDeclaredField("lastClickTime");
        lastTap.setAccessible(true);
        lastTap.setLong(null, 0);
        // The file provider keeps each authority's folders, read once, in a static cache, while each test has its own
        // files folder: empty it, as a fresh app starts, so shared files are found under this test's folders.
        java.lang.reflect.Field providerRoots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        providerRoots.setAccessible(true);
        ((java.util.Map<?, ?>) providerRoots.get(null)).clear();
    }

    /** A user of the stand-in, logged in on the app with its token. */
    public JsonObject logIn(String id, String token) {
        JsonObject user = new JsonObject();
        user.addProperty("id", id);
        user.addProperty("token", token);
        server.store.list("users").add(user);
        PreferencesManger.saveToken(token);
        return user;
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

    /** Clicks the first view whose text is text, or the nearest of its parents that takes clicks; false if none. */
    public static boolean clickText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            View target = root;
            while (!target.hasOnClickListeners() && target.getParent() instanceof View) target = (View) target.getParent();
            return target.performClick();
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (clickText(((ViewGroup) root).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /**
     * Picks one picture through the photo sheet that screen shows: taps 相册, allows the gallery permission,
     * and hands the picker's result (a small PNG file) back to the app.
     */
    public static void pickPicture(androidx.fragment.app.FragmentActivity screen) throws Exception {
        com.evdania.ddshop.dialog.TakePhotoDialog photos = null;
        for (androidx.fragment.app.Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.evdania.ddshop.dialog.TakePhotoDialog) photos = (com.evdania.ddshop.dialog.TakePhotoDialog) f;
        }
        photos.binding.tvCall.performClick();
        settle();
        shadowOf(screen.getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        if (!clickText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定")) throw new AssertionError("no 确定");
        settle();
        java.io.File picture = java.io.File.createTempFile("shot", ".png");
        java.nio.file.Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        com.luck.picture.lib.entity.LocalMedia media = new com.luck.picture.lib.entity.LocalMedia();
        media.setCompressPath(picture.getPath());
        com.luck.picture.lib.config.PictureSelectionConfig.listener.onResult(new ArrayList<>(List.of(media)));
        settle();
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

    private static final class OpenedActivities extends ArrayList<Activity> implements Application.ActivityLifecycleCallbacks {
        @Override public void onActivityCreated(Activity activity, Bundle state) { add(activity); }
        @Override public void onActivityStarted(Activity activity) {}
        @Override public void onActivityResumed(Activity activity) {}
        @Override public void onActivityPaused(Activity activity) {}
        @Override public void onActivityStopped(Activity activity) {}
        @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) {}
        @Override public void onActivityDestroyed(Activity activity) { remove(activity); }
    }

    @Override
    public void close() {
        // Ends the screens and takes down the windows this test left open, as leaving the app does: a screen
        // left alive would go on laying itself out and answering the app's events in the next test.
        for (Activity activity : new ArrayList<>(opened)) {
            if (!activity.isDestroyed()) {
                try {
                    InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(activity);
                } catch (RuntimeException ignored) {
                    // A screen that can't end cleanly is still taken off the screen below.
                }
            }
        }
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        for (String name : windows.getViewRootNames()) {
            View root = windows.getRootView(name);
            if (root != null) windows.removeView(root, true);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        server.stop();
        Urls.apiBase = null;
    }
}
