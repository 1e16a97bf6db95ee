/*
 * Opens the category tree in two ways: as a tab of MainActivity, and as the first fragment of
 * CategorySecondActivity. The tree's root names fill leftAdapter. A branch clicked on the left
 * fills the right list with its sections and their leaves. A click on the right starts
 * SearchActivity with the catId of what was clicked. setUp gives the active network the internet
 * capability, so code that checks connectivity finds one.
 */
package com.evdania.ddshop.view.fragment.category;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import androidx.fragment.app.Fragment;

import com.evdania.ddshop.AppRun;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.view.activity.LauncherActivity;
import com.evdania.ddshop.view.activity.MainActivity;
import com.evdania.ddshop.view.activity.SearchActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;

import com.evdania.ddshop.view.activity.category.CategorySecondActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.util.ArrayList;
import java.util.List;

/** The category tab: the tree from the back end on the left, a chosen branch's children on the right, a section's name or a leaf opens the search for it. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class CategoryFragmentTest {
    private AppRun app;

    @Before
    public void setUp() throws Exception {
        app = new AppRun();
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), internet);
    }

    @After
    public void tearDown() {
        app.close();
    }

    @Test
    public void choosingABranchShowsItsChildrenAndALeafSearchesIt() throws Exception {
        PreferencesManger.saveValue("need_show_privacy_policy_dialog", false);
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        AppRun.settle();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(launcher).getNextStartedActivity()).setup().get();
        AppRun.settle();
        // Posting "category" on go_cart_event switches the main screen to the category tab; the
        // fragment is then found among its fragments.
        LiveEventBus.get("go_cart_event", String.class).post("category");
        AppRun.settle();

        CategoryFragment category = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof CategoryFragment) category = (CategoryFragment) f;
        }
        List<String> left = new ArrayList<>();
        for (int i = 0; i < category.leftAdapter.getData().size(); i++) left.add(category.leftAdapter.getData().get(i).getName());
        // The roots must arrive in this order, three of them, with 家用电器 second.
        assertEquals(List.of("手机数码", "家用电器", "食品生鲜"), left);

        // The left list starts at the top, so its second child is position 1. Clicking it must
        // show 家用电器's sections and leaves, and none from the first branch, such as 手机.
        category.viewBinding.recyclerViewLeft.getChildAt(1).performClick();
        AppRun.settle();
        assertEquals("家用电器", category.viewBinding.categoryLayoutTopFlow.tvNameTitle.getText().toString());
        List<String> shown = new ArrayList<>();
        AppRun.texts(category.viewBinding.recyclerViewRight, shown);
        assertTrue(shown.toString(), shown.contains("厨房电器") && shown.contains("电饭煲") && !shown.contains("手机"));

        // Each entry passes its own id: the leaf 电饭煲 gives 211, while its section 厨房电器 gives 21.
        AppRun.clickText(category.viewBinding.recyclerViewRight, "电饭煲");
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("211", next.getStringExtra("catId"));

        AppRun.clickText(category.viewBinding.recyclerViewRight, "厨房电器");
        assertEquals("21", shadowOf(main).getNextStartedActivity().getStringExtra("catId"));
    }

    @Test
    public void theSearchScreensCategoryEntryOpensTheTreeOnItsOwnScreen() throws Exception {
        // With no id extra, the screen shows the whole tree, the same three roots as the tab.
        CategorySecondActivity second = Robolectric.buildActivity(CategorySecondActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CategorySecondActivity.class)).setup().get();
        AppRun.settle();
        CategoryFragment category = (CategoryFragment) second.getSupportFragmentManager().getFragments().get(0);
        assertEquals(3, category.leftAdapter.getData().size());
        // The right list must have a laid-out height here. Clicking 手机 in it starts a search with
        // catId 111.
        assertTrue(category.viewBinding.recyclerViewRight.getHeight() > 0);
        AppRun.clickText(category.viewBinding.recyclerViewRight, "手机");
        assertEquals("111", shadowOf(second).getNextStartedActivity().getStringExtra("catId"));
    }

    @Test
    public void aCategoryWithoutBranchesOpensEmpty() throws Exception {
        // Id 211 is the 电饭煲 leaf from the first test, so the tree opened under it has no branches
        // and both lists stay empty.
        CategorySecondActivity second = Robolectric.buildActivity(CategorySecondActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CategorySecondActivity.class).putExtra("id", "211")).setup().get();
        AppRun.settle();
        CategoryFragment category = (CategoryFragment) second.getSupportFragmentManager().getFragments().get(0);
        assertEquals(0, category.leftAdapter.getData().size());
        assertEquals(0, category.viewBinding.recyclerViewRight.getChildCount());
    }

    /** Clicks the nearest clickable view holding the text. */}
