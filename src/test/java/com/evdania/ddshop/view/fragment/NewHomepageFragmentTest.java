/*
 * Follows one session through the home tab. The launcher starts MainActivity, the home fragment's
 * texts are checked, and its search bar must open SearchActivity. Then an industry chain link is
 * opened and left in three ways, with each way required to bring home.currentIndex back to 0. Each
 * link puts a PublicIndustryChainFragment into fragmentMap at currentIndex, where the test reads
 * it. The 3000dp-tall qualifier gives the home view room to lay out modules far down the page.
 */
package com.evdania.ddshop.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.evdania.ddshop.AppRun;
import com.evdania.ddshop.R;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.view.activity.LauncherActivity;
import com.evdania.ddshop.view.activity.MainActivity;
import com.evdania.ddshop.view.activity.SearchActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The home tab: its modules with the news module and its tabs, the search entry, and an industry chain's page that a link opens and that its back arrow, the home tab and system back leave. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h3000dp")
public class NewHomepageFragmentTest {
    private AppRun app;

    @Before
    public void setUp() throws Exception {
        app = new AppRun();
    }

    @After
    public void tearDown() {
        app.close();
    }

    @Test
    public void theHomePageItsSearchAndAnIndustryChainPage() throws Exception {
        // With the privacy dialog off, the launcher starts the next screen, and its intent builds
        // MainActivity.
        PreferencesManger.saveValue("need_show_privacy_policy_dialog", false);
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        AppRun.settle();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(launcher).getNextStartedActivity()).setup().get();
        AppRun.settle();
        NewHomepageFragment home = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof NewHomepageFragment) home = (NewHomepageFragment) f;
        }
        List<String> texts = new ArrayList<>();
        AppRun.texts(home.getView(), texts);
        assertTrue(texts.toString(), texts.contains("行业动态") && texts.contains("购物指南") && texts.contains("年货节备货开始"));

        home.getView().findViewById(R.id.ll_home_search).performClick();
        assertEquals(SearchActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        NavigateUtils.navigate(main, "shopbrandapp://app/home?type=home&industry_id=8");
        AppRun.settle();
        // Industry 8 must open a page whose pageId is "8", holding three entries from the server.
        PublicIndustryChainFragment chain = (PublicIndustryChainFragment) home.fragmentMap.get(home.currentIndex);
        assertEquals("8", chain.pageId);
        assertEquals(3, chain.industryChainAdapter.getData().size());
        // The chain page's own back arrow is the first way out.
        chain.binding.ivBack.performClick();
        AppRun.settle();
        assertEquals(0, home.currentIndex);

        NavigateUtils.navigate(main, "shopbrandapp://app/home?type=home&industry_id=8");
        AppRun.settle();
        // Clicking the first tab of the main tab host is the second way out, taken while the chain
        // page is current.
        main.tabHost.getTabWidget().getChildTabViewAt(0).performClick();
        AppRun.settle();
        assertEquals(0, home.currentIndex);

        NavigateUtils.navigate(main, "shopbrandapp://app/home?type=home&industry_id=8");
        AppRun.settle();
        // System back must be consumed by the home tab: currentIndex returns to 0 and the activity
        // does not finish.
        main.getOnBackPressedDispatcher().onBackPressed();
        AppRun.settle();
        assertEquals(0, home.currentIndex);
        assertFalse(main.isFinishing());

        // With industry 99, the chain page must show its empty view instead of entries.
        NavigateUtils.navigate(main, "shopbrandapp://app/home?type=home&industry_id=99");
        AppRun.settle();
        PublicIndustryChainFragment missing = (PublicIndustryChainFragment) home.fragmentMap.get(home.currentIndex);
        assertEquals(View.VISIBLE, missing.binding.emptyViewLayout.emptyView.getVisibility());

        // The go_home_subject_index event is posted while the industry 99 page is current, and it
        // too must return the tab to 0.
        LiveEventBus.get("go_home_subject_index").post("");
        AppRun.settle();
        assertEquals(0, home.currentIndex);
    }
}
