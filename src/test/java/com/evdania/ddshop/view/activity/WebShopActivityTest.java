/*
 * Checks the in-app browser's ddNative JavaScript bridge with Robolectric. setUp logs a user in
 * and stores the shop config's h5_url under the h5url preference before any page opens. The test
 * starts the browser through start2 and fetches the bridge object registered on its WebView. It
 * then compares what openPage starts while the shop's page is loaded with what it starts after the
 * WebView loads another site.
 */
package com.evdania.ddshop.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import com.evdania.ddshop.AppRun;
import com.evdania.ddshop.app.PreferencesManger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The in-app browser: the shop's own H5 pages open the app's screens through its ddNative bridge; a page of another site does not. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class WebShopActivityTest {
    private AppRun app;

    @Before
    public void setUp() throws Exception {
        app = new AppRun();
        app.logIn("7", "tk7");
        // Saved from the shop config (h5_url) as the app does when it starts.
        PreferencesManger.saveValue("h5url", app.server.store.object("config").get("h5_url").getAsString());
    }

    @After
    public void tearDown() {
        app.close();
    }

    @Test
    public void onlyTheShopsOwnPagesOpenScreensThroughTheBridge() throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // start2 only records an intent on the plain activity; the browser is then built from that
        // recorded intent.
        WebShopActivity.start2(from, "", "https://m.shop.example/seller", 2);
        WebShopActivity web = Robolectric.buildActivity(WebShopActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        AppRun.settle();
        WebView view = web.agentWeb.getWebCreator().getWebView();
        // The bridge is fetched from the shadow WebView under the name the page script uses.
        WebShopActivity.JsBridge bridge = (WebShopActivity.JsBridge) shadowOf(view).getJavascriptInterface("ddNative");

        bridge.openPage("shopbrandapp://app/goods_detail?goods_id=1001");
        AppRun.settle();
        assertEquals("shopbrandapp://app/goods_detail?goods_id=1001", shadowOf(web).getNextStartedActivity().getDataString());

        // After this load the current page is no longer the shop's, so the same openPage call must
        // start nothing.
        view.loadUrl("https://www.other.example/page");
        bridge.openPage("shopbrandapp://app/goods_detail?goods_id=1001");
        AppRun.settle();
        assertNull(shadowOf(web).getNextStartedActivity());
    }
}
