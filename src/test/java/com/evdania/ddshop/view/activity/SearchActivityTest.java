/*
 * Drives SearchActivity the way a user would and checks which goods ids end up in goodsFragment's
 * grid adapter. Input comes from three places: text typed into search_et and submitted with
 * search_tv, a catId extra, or a tapped hot word. Brand, place, price sort and the filter dialog
 * then narrow or reorder the same result list. The ids helper reads the ids in display order, so
 * each expected list fixes both membership and order. Several tests change goods in the server
 * store first, and the screen shows those changes.
 */
package com.evdania.ddshop.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.PopupWindow;

import app.resources.IdRes;

import androidx.fragment.app.Fragment;

import com.evdania.ddshop.AppRun;
import com.evdania.ddshop.R;
import com.evdania.ddshop.dialog.SearchCommonDialog;
import com.evdania.ddshop.view.activity.category.CategorySecondActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

/** Searching goods: the typed keyword or a hot word goes to the back end, the goods it finds on sale fill the result screen, and its categories, brands, places and dates narrow it. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class SearchActivityTest {
    /**
     * Created in setUp and closed in tearDown, so each test starts with its own server store.
     */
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
    public void typingAKeywordShowsTheGoodsOnSaleThatMatch() throws Exception {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        AppRun.settle();

        ((EditText) search.findViewById(IdRes.search_et)).setText("耳机");
        search.findViewById(IdRes.search_tv).performClick();
        AppRun.settle();

        // Only goods 1004 matches the keyword "耳机" among goods on sale.
        assertEquals(1, search.goodsFragment.gridAdapter.getData2().size());
        assertEquals("1004", search.goodsFragment.gridAdapter.getData2().get(0).getGoods_id());
        List<String> shown = new ArrayList<>();
        AppRun.texts(search.goodsFragment.getView(), shown);
        // The price is split across views, so 199.00 shows as "199." and "00", followed by the
        // unit, gift and coupon texts.
        assertTrue(shown.toString(), shown.containsAll(List.of("蓝牙耳机 Pro", "199.", "00", "/副", "赠品 买就送钢化膜", "券", "满100减10")));
    }

    @Test
    public void wholeNumberPricesShowInTheResultsAndOtherPlatforms() throws Exception {
        // Setting whole-number prices checks that "199" still shows as "199." in the results and
        // "259" shows unchanged in the other-platform row.
        app.server.store.list("goods").forEach(g -> { if ("1004".equals(g.getAsJsonObject().get("goods_id").getAsString())) g.getAsJsonObject().addProperty("shop_price", "199"); });
        app.server.store.list("cross_platforms").get(0).getAsJsonObject().getAsJsonArray("goods").get(0).getAsJsonObject().addProperty("shop_price", "259");
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        AppRun.settle();
        ((EditText) search.findViewById(IdRes.search_et)).setText("耳机");
        search.findViewById(IdRes.search_tv).performClick();
        AppRun.settle();

        List<String> shown = new ArrayList<>();
        AppRun.texts(search.goodsFragment.getView(), shown);
        assertTrue(shown.toString(), shown.containsAll(List.of("蓝牙耳机 Pro", "199.", "工业级蓝牙耳机", "259")));
    }

    @Test
    public void openingFromACategorySearchesEverythingBelowIt() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class).putExtra("catId", "12");
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        AppRun.settle();

        List<String> ids = new ArrayList<>();
        for (int i = 0; i < search.goodsFragment.gridAdapter.getData2().size(); i++) {
            ids.add(search.goodsFragment.gridAdapter.getData2().get(i).getGoods_id());
        }
        // catId 12 returns goods 1004 and 1005, both under that category.
        assertEquals(List.of("1004", "1005"), ids);
    }

    @Test
    public void aHotWordSearchesForItself() throws Exception {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        AppRun.settle();
        AppRun.clickText(search.viewBinding.searchDiscoverGv, "蓝牙耳机");
        // The hot word starts a new intent that must resolve to SearchActivity again, and the new
        // screen searches for that word.
        Intent link = shadowOf(search).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0).activityInfo.name);
        SearchActivity found = Robolectric.buildActivity(SearchActivity.class, link.setClass(RuntimeEnvironment.getApplication(), SearchActivity.class)).setup().get();
        AppRun.settle();
        assertEquals(List.of("1004"), ids(found));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void categoriesBrandsPlacesAndDatesNarrowTheSearch() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class).putExtra("catId", "3");
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        AppRun.settle();
        AppRun.clickText(search.viewBinding.recyclerCategory, "更多分类");
        // "更多分类" in the category row opens CategorySecondActivity.
        assertEquals(CategorySecondActivity.class.getName(), shadowOf(search).getNextStartedActivity().getComponent().getClassName());

        search.viewBinding.tvBrandTitle.performClick();
        AppRun.settle();
        AppRun.clickText(search.viewBinding.recyclerBrand, "声悦");
        AppRun.settle();
        // Opening the brand list and picking "声悦" narrows catId 3 to goods 1004 and 1005.
        assertEquals(List.of("1004", "1005"), ids(search));
        search.findViewById(IdRes.price_ll).performClick();
        AppRun.settle();
        // A tap on price_ll reverses the order, putting 1005 at 89. first.
        assertEquals(List.of("1005", "1004"), ids(search));
        TextView whole = search.goodsFragment.binding.searchResultGv.getChildAt(0).findViewById(IdRes.price_start_tv);
        assertEquals("89.", whole.getText().toString());
        // The price view's content width must equal its text's line width within 1 pixel, so the
        // text is neither cut nor padded.
        assertTrue(Math.abs(whole.getWidth() - whole.getTotalPaddingLeft() - whole.getTotalPaddingRight() - whole.getLayout().getLineWidth(0)) <= 1);
        // A second tap on the same brand clears it before the place filter.
        AppRun.clickText(search.viewBinding.recyclerBrand, "声悦");
        AppRun.settle();

        search.viewBinding.originalLl.performClick();
        AppRun.settle();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().dismiss();
        Robolectric.buildActivity(SearchActivity.class, intent).setup();
        AppRun.settle();
        search.viewBinding.originalLl.performClick();
        AppRun.settle();
        PopupWindow places = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        AppRun.clickText(places.getContentView(), "浙江");
        AppRun.clickText(places.getContentView(), "确定");
        AppRun.settle();
        // Choosing "浙江" and confirming gives 1007, 1008, 1006 in that order, and the place label
        // shows the choice.
        assertEquals(List.of("1007", "1008", "1006"), ids(search));
        assertEquals("浙江", search.viewBinding.originalTv.getText().toString());

        search.findViewById(IdRes.filtrate_ll).performClick();
        AppRun.settle();
        // The filter dialog is found among the activity's fragments; the last SearchCommonDialog
        // wins.
        SearchCommonDialog filter = null;
        for (Fragment f : search.getSupportFragmentManager().getFragments()) {
            if (f instanceof SearchCommonDialog) filter = (SearchCommonDialog) f;
        }
        AppRun.clickText(filter.getDialog().getWindow().getDecorView(), "近7天");
        filter.getDialog().findViewById(R.id.draw_btn_ok).performClick();
        AppRun.settle();
        // "近7天" keeps only 1007 among the Zhejiang goods.
        assertEquals(List.of("1007"), ids(search));
    }

    /**
     * Returns the goods ids in display order, so callers compare both membership and order.
     */
    private static List<String> ids(SearchActivity search) {
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < search.goodsFragment.gridAdapter.getData2().size(); i++) {
            ids.add(search.goodsFragment.gridAdapter.getData2().get(i).getGoods_id());
        }
        return ids;
    }

    @Test
    public void suggestionsOtherPlatformsThePriceFilterAndTheStoreTab() throws Exception {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        AppRun.settle();
        ((EditText) search.findViewById(IdRes.search_et)).setText("耳机");
        AppRun.settle();
        // Typing without submitting fills keyWordAdapter with the matching suggestion.
        assertEquals(List.of("蓝牙耳机 Pro"), search.keyWordAdapter.getData());

        search.findViewById(IdRes.search_tv).performClick();
        AppRun.settle();
        // "耳机" also matches goods on another platform, so that row is shown. "坚果" matches none
        // there, so the row hides.
        assertEquals("工业品商城", search.goodsFragment.otherPlatformAdapter.getData2().get(0).getPlatform_name());
        assertTrue(search.goodsFragment.binding.recyclerOtherPlatform.isShown());
        ((EditText) search.findViewById(IdRes.search_et)).setText("坚果");
        search.findViewById(IdRes.search_tv).performClick();
        AppRun.settle();
        assertFalse(search.goodsFragment.binding.recyclerOtherPlatform.isShown());
        ((EditText) search.findViewById(IdRes.search_et)).setText("耳机");
        search.findViewById(IdRes.search_tv).performClick();
        AppRun.settle();

        search.findViewById(IdRes.filtrate_ll).performClick();
        AppRun.settle();
        SearchCommonDialog filter = null;
        for (Fragment f : search.getSupportFragmentManager().getFragments()) {
            if (f instanceof SearchCommonDialog) filter = (SearchCommonDialog) f;
        }
        ((EditText) filter.getDialog().findViewById(R.id.draw_min_price)).setText("300");
        ((EditText) filter.getDialog().findViewById(R.id.draw_max_price)).setText("100");
        filter.getDialog().findViewById(R.id.draw_btn_ok).performClick();
        AppRun.settle();
        assertEquals(1, search.goodsFragment.gridAdapter.getData2().size());

        search.viewBinding.viewPager.setCurrentItem(1);
        AppRun.settle();
        // Page 1 of the pager is the store tab, which lists one shop for the keyword.
        assertEquals("多多数码自营店", search.storeFragment.shopAdapter.getData().get(0).getShop_name());
        assertEquals(1, search.storeFragment.shopAdapter.getData().size());
    }
}
