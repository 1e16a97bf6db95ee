/*
 * Exercises the store screens against the AppRun server seeded with user 7. It covers the store
 * home with its tab fragments, the follow button and the share menu, the category tab, a store
 * that cannot be found, the store street list, in-store search, and applying for membership. Store
 * content comes from the server's data and is addressed by seller id: 11, 12, or the unknown 99.
 * The tests read fragments' lists and the texts each window shows, and check the rows the server
 * writes to shop_collects, shop_visits and memberships. Each UI action is followed by
 * AppRun.settle() before the next assertion.
 */
package com.evdania.ddshop.view.activity.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.AppRun;
import com.evdania.ddshop.Links;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.view.fragment.store.HomeStoreAllGoodsFragment;
import com.evdania.ddshop.view.fragment.store.HomeStoreClassifyFragment;
import com.evdania.ddshop.view.fragment.store.HomeStoreFragment;
import com.evdania.ddshop.view.fragment.store.HomeStoreSelectorFragment;
import com.google.gson.JsonParser;

import app.resources.IdRes;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** Stores: a store's page with its goods and follow button, the store street, searching in a store, joining its membership. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class StoreActivityTest {
    /**
     * A fresh server for each test, created in setUp and closed in tearDown.
     */
    private AppRun app;

    @Before
    public void setUp() throws Exception {
        app = new AppRun();
        // Both the token and the user id are saved; follows and memberships are later looked up by
        // user_id 7.
        app.server.store.list("users").add(JsonParser.parseString("{\"id\":\"7\",\"mobile_phone\":\"13800000007\",\"token\":\"tk7\"}").getAsJsonObject());
        PreferencesManger.saveToken("tk7");
        PreferencesManger.saveUserId("7");
    }

    @After
    public void tearDown() {
        app.close();
    }

    /**
     * Searches depth first for the first fragment of the given type, checking each manager's
     * fragments and then each added fragment's child manager; it returns null when none matches.
     * Only added fragments are asked for a child manager, because an AndroidX fragment that is not
     * attached to a host throws when asked for it.
     */
    private static <T extends Fragment> T fragment(androidx.fragment.app.FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
            T inner = f.isAdded() ? fragment(f.getChildFragmentManager(), type) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    /**
     * Builds StoreActivity with the seller id in the storeId extra and lets its loading settle
     * before returning it.
     */
    private StoreActivity open(String sellerId) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StoreActivity.class).putExtra("storeId", sellerId);
        StoreActivity store = Robolectric.buildActivity(StoreActivity.class, intent).setup().get();
        AppRun.settle();
        return store;
    }

    /**
     * Collects the texts that AppRun.texts finds under the activity's decor view; they serve both
     * for containment checks and as readable failure messages.
     */
    private static List<String> shown(android.app.Activity activity) {
        List<String> texts = new ArrayList<>();
        AppRun.texts(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    @Test
    public void theStorePageShowsTheStoreAndItsGoodsAndFollowsIt() throws Exception {
        // The deep link loads seller 12. The home fragment, its selected tab and the goods
        // fragments are then found through the nested fragment managers.
        StoreActivity store = Links.open(StoreActivity.class, "shopbrandapp://app/store?seller_id=12");
        HomeStoreFragment home = fragment(store.getSupportFragmentManager(), HomeStoreFragment.class);
        assertEquals("美家电器旗舰店", home.binding.tvStoreName.getText().toString());
        assertEquals(List.of("精选", "全部商品", "上新"), home.titles);
        HomeStoreSelectorFragment selected = fragment(store.getSupportFragmentManager(), HomeStoreSelectorFragment.class);
        // There are four modules. The first module's loop list starts with goods 503, the next two
        // have item types 1 and 2 (the banner and picture rows checked below), and the fourth is a
        // titled module with two goods.
        assertEquals(4, selected.list.size());
        assertEquals("503", selected.list.get(0).getLoop_list().get(0).getId());
        assertEquals(List.of(1, 2), List.of(selected.list.get(1).getItemType(), selected.list.get(2).getItemType()));
        assertEquals("厨房好物", selected.list.get(3).getModule_values().getTitle());
        assertEquals(List.of("智能电饭煲 4L", "不锈钢电热水壶 1.7L"), List.of(selected.list.get(3).getLoop_list().get(0).getGoods_name(),
                selected.list.get(3).getLoop_list().get(1).getGoods_name()));
        // The banner and the column of pictures are drawn above the goods, each picture tall enough to see and tap.
        RecyclerView modules = selected.binding.recyclerView;
        // Laid out at 1080 wide so the module rows are bound and get heights; position 1 holds the
        // banner and position 2 the picture list.
        modules.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        modules.layout(0, 0, 1080, modules.getMeasuredHeight());
        List<String> modulesShown = new ArrayList<>();
        AppRun.texts(modules, modulesShown);
        assertTrue(modulesShown.toString(), modulesShown.contains("厨房好物"));
        assertTrue(modules.findViewHolderForAdapterPosition(1).itemView.findViewById(IdRes.banner_store_index).getHeight() > 0);
        RecyclerView pictures = modules.findViewHolderForAdapterPosition(2).itemView.findViewById(IdRes.rv_goods);
        // The column has two pictures, and each must be taller than 100 to be seen and tapped.
        assertEquals(2, pictures.getChildCount());
        assertTrue(pictures.getChildAt(0).findViewById(IdRes.round_image_view).getHeight() > 100);
        // 关注 on the red button is dark, not red on red.
        assertEquals("关注", home.binding.tvAttention.getText().toString());
        assertEquals(0xFF333333, home.binding.tvAttention.getCurrentTextColor());

        // Pages switch without animation. Page 1 holds all three goods, and page 2 holds the new
        // arrivals under their date heading.
        home.binding.viewPager.setCurrentItem(1, false);
        AppRun.settle();
        HomeStoreAllGoodsFragment all = fragment(store.getSupportFragmentManager(), HomeStoreAllGoodsFragment.class);
        assertEquals(3, all.list.size());
        home.binding.viewPager.setCurrentItem(2, false);
        AppRun.settle();
        assertTrue(shown(store).toString(), shown(store).contains("2026-12-08本店上新"));

        // Following writes a shop_collects row linking user 7 to seller 12 and changes the label;
        // the single shop_visits row is checked at the same time.
        home.binding.layoutAttention.performClick();
        AppRun.settle();
        assertEquals("已关注", home.binding.tvAttention.getText().toString());
        assertEquals("12", app.server.store.find("shop_collects", "user_id", "7").get("seller_id").getAsString());
        assertEquals(1, app.server.store.list("shop_visits").size());

        // The title bar's menu lists 分享店铺 on screen; it opens the store's share sheet.
        home.binding.ivShare.performClick();
        AppRun.settle();
        // The share menu is the most recent PopupWindow shown in the application.
        android.widget.PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ArrayList<View> found = new ArrayList<>();
        menu.getContentView().findViewsWithText(found, "分享店铺", View.FIND_VIEWS_WITH_TEXT);
        View share = found.get(0);
        int[] at = new int[2];
        share.getLocationOnScreen(at);
        // The entry must be shown and lie fully inside the root view's width, so neither side is
        // cut off.
        assertTrue(share.isShown() && at[0] >= 0 && at[0] + share.getWidth() <= menu.getContentView().getRootView().getWidth());
        // clickText finds the entry by its text and clicks it; the share sheet it opens is a
        // dialog.
        AppRun.clickText(menu.getContentView(), "分享店铺");
        AppRun.settle();
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        // A store served without share data: copying its link leaves the page open.
        home.storeIndex.setShare_data(null);
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(IdRes.text_copy).performClick();

        // Tab 2 brings up the classify fragment, with two top categories and their subcategories
        // listed on screen.
        store.findViewById(IdRes.layout_tab2).performClick();
        AppRun.settle();
        HomeStoreClassifyFragment classify = fragment(store.getSupportFragmentManager(), HomeStoreClassifyFragment.class);
        assertEquals(2, classify.cateList.size());
        assertEquals("厨房电器", classify.cateList.get(0).getCat_name());
        List<String> cates = shown(store);
        assertTrue(cates.toString(), cates.containsAll(List.of("厨房电器", "电饭煲", "电水壶", "查看全部", "生活电器", "电风扇")));
        // Tapping a subcategory starts StoreSearchActivity with that subcategory's id, which is
        // 212 for this entry.
        AppRun.clickText(classify.binding.getRoot(), "电水壶");
        Intent sub = shadowOf(store).getNextStartedActivity();
        assertEquals(StoreSearchActivity.class.getName(), sub.getComponent().getClassName());
        assertEquals("212", sub.getStringExtra("catId"));
    }

    @Test
    public void aStoreThatIsGoneShowsItsNotice() throws Exception {
        // Seller 99 has no store data, so the error block is shown in place of the content area.
        StoreActivity store = open("99");
        assertEquals(View.VISIBLE, store.findViewById(com.evdania.ddshop.R.id.ll_shop_error).getVisibility());
        assertEquals(View.GONE, store.findViewById(com.evdania.ddshop.R.id.ll_content_area).getVisibility());
    }

    @Test
    public void theStoreStreetListsEveryStore() throws Exception {
        StoreStreetActivity street = Robolectric.buildActivity(StoreStreetActivity.class).setup().get();
        AppRun.settle();
        // All three stores are listed, and the first carries three goods.
        assertEquals(3, street.adapter.getData().size());
        assertEquals("多多数码自营店", street.adapter.getData().get(0).getShop_name());
        assertEquals(3, street.adapter.getData().get(0).getGoods().size());
    }

    @Test
    public void searchingAStoreListsOnlyItsMatchingGoods() throws Exception {
        // catId is passed empty, so only store id 11 and the keyword narrow the search.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StoreSearchActivity.class)
                .putExtra("storeId", "11").putExtra("keywords", "手机").putExtra("catId", "");
        StoreSearchActivity search = Robolectric.buildActivity(StoreSearchActivity.class, intent).setup().get();
        AppRun.settle();
        RecyclerView results = search.findViewById(IdRes.rv_goods);
        // The three matches are in the results list, and the keyword flow layout is not shown
        // while results are up.
        assertEquals(3, results.getAdapter().getItemCount());
        assertTrue(results.isShown());
        assertFalse(search.findViewById(IdRes.mFlowLayout).isShown());
        // A goods in an activity carries its name as a tag.
        assertTrue(shown(search).toString(), shown(search).contains("满减"));
    }

    @Test
    public void joiningTheMembershipMakesTheUserAMember() throws Exception {
        StoreActivity store = open("11");
        // Tab 4 starts StoreVipActivity, and the started Intent is reused to build that screen.
        store.findViewById(IdRes.layout_tab4).performClick();
        AppRun.settle();
        Intent next = shadowOf(store).getNextStartedActivity();
        assertEquals(StoreVipActivity.class.getName(), next.getComponent().getClassName());
        StoreVipActivity vip = Robolectric.buildActivity(StoreVipActivity.class, next).setup().get();
        AppRun.settle();
        // The rule list binds two rows, and the benefits and the apply button are on screen.
        assertEquals(2, vip.binding.rvRule.getChildCount());
        List<String> shown = shown(vip);
        assertTrue(shown.toString(), shown.containsAll(List.of("会员价", "生日礼", "申请成为会员")));

        // Applying writes a memberships row for user 7 with check_status 1.
        vip.findViewById(IdRes.tv_apply).performClick();
        AppRun.settle();
        assertEquals("1", app.server.store.find("memberships", "user_id", "7").get("check_status").getAsString());
    }
}
