/*
 * Tests of MainActivity for logged-in user 7. The privacy flag is saved as false, so
 * LauncherActivity goes straight to the main screen, and start() builds MainActivity from the
 * intent it queued. open(main, index) taps the tab, checks the current alias, and finds the page
 * under the tag alias_index. It also requires that page to be resumed and attached to the window,
 * then returns it for the test to cast to the type of that alias. The offline test cuts
 * connectivity and points Urls.apiBase at an unreachable port, then restores both before tapping
 * retry.
 */
package com.evdania.ddshop.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TabWidget;

import androidx.fragment.app.Fragment;

import com.evdania.ddshop.AppRun;
import com.evdania.ddshop.R;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.view.fragment.MsgFragment;
import com.evdania.ddshop.view.fragment.MyOrderFragment;
import com.evdania.ddshop.view.fragment.OrderFragment;
import com.google.gson.JsonParser;
import com.evdania.ddshop.view.fragment.NewHomepageFragment;
import com.evdania.ddshop.view.fragment.PublicHomeFragment;
import com.evdania.ddshop.view.fragment.category.CategoryFragment;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** The main screen of a logged-in user: the bottom bar's tabs, each opened, left and opened again; the order tab by status; the notice tab. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MainActivityTest {
    private AppRun app;

    @Before
    public void setUp() throws Exception {
        app = new AppRun();
        app.logIn("7", "token-7");
        // Without this the launcher would show the privacy dialog and start() would find no next
        // intent.
        PreferencesManger.saveValue("need_show_privacy_policy_dialog", false);
    }

    @After
    public void tearDown() {
        app.close();
    }

    private MainActivity start() throws Exception {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        AppRun.settle();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(launcher).getNextStartedActivity()).setup().get();
        AppRun.settle();
        return main;
    }

    /** Taps the tab in the bottom bar and returns the page it shows. */
    private static Fragment open(MainActivity main, int index) throws Exception {
        main.tabHost.getTabWidget().getChildAt(index).performClick();
        AppRun.settle();
        assertEquals(main.tabAliases[index], MainActivity.getCurrentTabAlias());
        // Pages are tagged alias, underscore, tab position, so the tab "home" at position 0 would
        // be "home_0".
        Fragment page = main.getSupportFragmentManager().findFragmentByTag(main.tabAliases[index] + "_" + index);
        assertNotNull(main.tabAliases[index], page);
        // Checking isResumed and attachment to the window makes sure the page is really on screen,
        // not just added and hidden.
        assertTrue(main.tabAliases[index], page.isResumed() && page.getView() != null && page.getView().isAttachedToWindow());
        return page;
    }

    @Test
    public void eachTabOpensIsLeftAndOpensAgainWithTheBarAtTheBottom() throws Exception {
        MainActivity main = start();
        TabWidget bar = main.tabHost.getTabWidget();
        assertEquals(main.tabAliases.length, bar.getChildCount());
        View content = main.findViewById(R.id.main_tab_content);
        // The bar must have a height and its top must sit at or below the bottom of the content
        // area, so it lies beneath the pages.
        assertTrue(bar.getHeight() > 0 && bar.getTop() >= content.getBottom());

        // Two rounds make every tab be left and then opened again, so a reopened page must
        // reattach its view.
        for (int round = 0; round < 2; round++) {
            for (int i = 0; i < main.tabAliases.length; i++) open(main, i);
        }
        NewHomepageFragment home = (NewHomepageFragment) open(main, main.aliasIndex("home"));
        // The home tab wraps a PublicHomeFragment as its first child fragment, which must be
        // attached with a non-zero height.
        Fragment homePage = home.getChildFragmentManager().getFragments().get(0);
        assertTrue(homePage instanceof PublicHomeFragment);
        assertTrue(homePage.getView().isAttachedToWindow() && homePage.getView().getHeight() > 0);

        // The link home?type=promote is routed by NavigateUtils to the tab with the alias
        // "distribution".
        com.evdania.ddshop.util.NavigateUtils.navigate(main, "shopbrandapp://app/home?type=promote");
        AppRun.settle();
        assertEquals("distribution", MainActivity.getCurrentTabAlias());
    }

    @Test
    public void theOrderTabListsTheUsersOrdersByStatusInsideTheMainScreen() throws Exception {
        // Two orders of user 7 with order_status "1" and "2" are added before start so the order
        // tab loads them on first open.
        for (String[] o : new String[][] {{"501", "1", "Steel pipe"}, {"502", "2", "Copper wire"}}) {
            app.server.store.list("orders").add(JsonParser.parseString("{\"order_id\":\"" + o[0] + "\",\"user_id\":\"7\",\"order_status\":\"" + o[1]
                    + "\",\"order_sn\":\"SN" + o[0] + "\",\"add_time\":\"2026-12-01 10:00\",\"order_amount\":\"50.00\",\"type\":\"\",\"shop_name\":\"Shop\",\"seller_id\":\"3\","
                    + "\"goods\":[{\"goods_id\":\"88\",\"goods_name\":\"" + o[2] + "\",\"goods_price\":\"12.50\",\"goods_number\":\"4\"}]}"));
        }
        MainActivity main = start();
        MyOrderFragment orders = (MyOrderFragment) open(main, main.aliasIndex("order"));
        List<String> texts = new ArrayList<>();
        AppRun.texts(orders.getView(), texts);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("全部", "待付款", "待发货", "待收货")));
        // No "返回" text shows that the order page is embedded in the main screen without its own
        // back bar.
        assertFalse(texts.toString(), texts.contains("返回"));
        // The first status page lists both orders.
        assertEquals(2, ((OrderFragment) orders.fragments.get(0)).orders.size());

        orders.viewPager.setCurrentItem(2);
        AppRun.settle();
        OrderFragment toPay = (OrderFragment) orders.fragments.get(2);
        // The status page at index 2 lists only order 501, the one with order_status "1".
        assertEquals(1, toPay.orders.size());
        assertEquals("501", toPay.orders.get(0).getOrder_info().getOrder_id());
        assertFalse(main.isFinishing());
    }

    @Test
    public void theNoticeTabShowsTheShopsCategoriesToAUserWithNoNotices() throws Exception {
        MainActivity main = start();
        MsgFragment notice = (MsgFragment) open(main, main.aliasIndex("notice"));

        RecyclerView categories = notice.getView().findViewById(R.id.recyclerView);
        // The list shows one row per notice category in the store, and the empty view stays
        // visible because user 7 has no notices.
        assertEquals(app.server.store.list("notice_categories").size(), categories.getAdapter().getItemCount());
        assertTrue(categories.getHeight() > 0);
        assertEquals(View.VISIBLE, notice.getView().findViewById(R.id.ll_empty_view).getVisibility());
    }

    @Test
    public void theCategoryTabOpenedOfflineShowsTheNoNetworkViewAndItsRetryLoads() throws Exception {
        MainActivity main = start();
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A NetworkCapabilities with no capabilities makes the active network look unusable, and
        // port 1 on the loopback address makes any request fail.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), ShadowNetworkCapabilities.newInstance());
        com.evdania.ddshop.di.Urls.apiBase = "http://127.0.0.1:1";

        CategoryFragment category = (CategoryFragment) open(main, main.aliasIndex("category"));
        assertEquals(com.classic.common.MultipleStatusView.STATUS_NO_NETWORK, category.viewBinding.statusView.getViewStatus());

        // Connectivity and apiBase are both restored before the retry tap, so the reload reaches
        // the server.
        AppRun.connectNetwork();
        com.evdania.ddshop.di.Urls.apiBase = app.server.baseUrl();
        category.viewBinding.statusView.getmNoNetworkView().performClick();
        AppRun.settle();
        assertEquals(com.classic.common.MultipleStatusView.STATUS_CONTENT, category.viewBinding.statusView.getViewStatus());
        // After the retry the status view shows content and the left list holds the fixture's
        // three top categories.
        assertEquals(3, category.leftAdapter.getData().size());
    }
}
