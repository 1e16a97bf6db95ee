package com.evdania.ddshop.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;

import com.evdania.ddshop.AppRun;
import com.evdania.ddshop.util.PublicPageUtils;
import com.evdania.ddshop.view.activity.category.PublicCategoryActivity;
import com.evdania.ddshop.view.activity.goods.ReducePriceActivity;
import com.evdania.ddshop.view.activity.home.SpecialClassificationActivity;
import com.evdania.ddshop.view.fragment.PublicCommonFragment;
import com.evdania.ddshop.view.fragment.category.CategoryFragment;
import com.evdania.ddshop.view.fragment.PublicIndexFragment;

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

/** The screens the home page's channel links open: special offers, supermarket and market, public and index pages with their category modules and panels, the price-reduction notice. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class LinkedPagesTest {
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

    /** Opens the link as NavigateUtils hands it on (ACTION_VIEW), checking that it resolves to the screen. */
    private static <T extends Activity> T open(String url, Class<T> screen) throws Exception {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // resolveActivity with no flags returns the manifest's best match. If no intent filter
        // matches, info is null and the test fails at the next line.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        assertEquals(screen.getName(), info.activityInfo.name);
        // setClass makes the intent explicit for buildActivity but keeps the data Uri, so the
        // screen can still read query parameters such as cat_id or type.
        T activity = Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen)).setup().get();
        AppRun.settle();
        return activity;
    }

    /**
     * Gathers the text of every view under the window's decor view. Callers check it with contains
     * or containsAll, so view order does not matter.
     */
    private static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        AppRun.texts(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    @Test
    public void specialOffersListACategorysGoodsOnSaleBestSellersFirst() throws Exception {
        SpecialClassificationActivity special = open("shopbrandapp://app/special_classification?cat_id=10", SpecialClassificationActivity.class);
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < special.adapter.getData().size(); i++) ids.add(special.adapter.getData().get(i).getGoods_id());
        // For cat_id=10 the fixture's goods come back in the order 1003, 1004, 1005, 1001, 1002,
        // and the header title comes from the same response.
        assertEquals(List.of("1003", "1004", "1005", "1001", "1002"), ids);
        assertEquals("手机数码特惠", special.viewBinding.headerLayout.titleTitle.getText().toString());

        SpecialClassificationActivity unknown = open("shopbrandapp://app/special_classification?cat_id=999", SpecialClassificationActivity.class);
        // An id with no category gives an empty list rather than an error screen.
        assertEquals(0, unknown.adapter.getData().size());
    }

    @Test
    public void theSupermarketHoldsSelfRunGoodsAndTheMarketTheOthers() throws Exception {
        DuoSupermarkActivity supermarket = open("shopbrandapp://app/duo_supermark?type=1", DuoSupermarkActivity.class);
        assertEquals("多多超市", supermarket.binding.textTitle.getText().toString());
        // type=1 gives the supermarket title and one category tab, and type=2 gives the market
        // with two tabs. The first market section nests three goods at data.data.
        assertEquals(List.of("手机数码"), supermarket.titles);

        DuoSupermarkActivity market = open("shopbrandapp://app/duo_supermark?type=2", DuoSupermarkActivity.class);
        assertEquals(List.of("家用电器", "食品生鲜"), market.titles);
        assertEquals(3, market.supermarket.getData().get(0).getData().getData().size());
    }

    @Test
    @Config(qualifiers = "w360dp-h3000dp")
    public void aPublicPageShowsItsModulesAndRecommendsItsCategorysGoods() throws Exception {
        PublicCommonSecondActivity page = open("shopbrandapp://app/public_common_second?id=7", PublicCommonSecondActivity.class);
        // The page hosts PublicCommonFragment as its first and only fragment.
        PublicCommonFragment fragment = (PublicCommonFragment) page.getSupportFragmentManager().getFragments().get(0);
        assertEquals("数码专题", page.viewBinding.titleTitle.getText().toString());
        // The last module in industryChainAdapter is the recommendation block, holding three goods
        // of the page's category.
        int last = fragment.industryChainAdapter.getData().size() - 1;
        assertEquals(3, fragment.industryChainAdapter.getData().get(last).getData().getGoods().size());
        assertTrue(texts(page).toString(), texts(page).containsAll(List.of("手机通讯", "数码配件", "耳机", "全部分类")));

        // The click is limited to the second laid-out row of the page's list, and the tapped
        // sub-category starts a screen with catId 121.
        AppRun.clickText(fragment.binding.recyclerviewData.getChildAt(1), "耳机");
        assertEquals("121", shadowOf(page).getNextStartedActivity().getStringExtra("catId"));
        AppRun.clickText(fragment.getView(), "全部分类");
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(PublicCategoryActivity.class.getName(), next.getComponent().getClassName());
        // The "全部分类" intent is built into PublicCategoryActivity. There, a tap on "手机配件" in the
        // right-hand list starts a screen with catId 112.
        PublicCategoryActivity category = Robolectric.buildActivity(PublicCategoryActivity.class, next).setup().get();
        AppRun.settle();
        assertEquals("手机数码", category.activityBinding.titleTitle.getText().toString());
        AppRun.clickText(((CategoryFragment) category.getSupportFragmentManager().getFragments().get(0)).viewBinding.recyclerViewRight, "手机配件");
        assertEquals("112", shadowOf(category).getNextStartedActivity().getStringExtra("catId"));

        PublicCommonSecondActivity missing = open("shopbrandapp://app/public_common_second?id=99", PublicCommonSecondActivity.class);
        PublicCommonFragment none = (PublicCommonFragment) missing.getSupportFragmentManager().getFragments().get(0);
        // Page id 99 has no data, so the fragment shows its empty view instead of modules.
        assertEquals(View.VISIBLE, none.binding.emptyViewLayout.emptyView.getVisibility());
    }

    @Test
    @Config(qualifiers = "w360dp-h3000dp")
    public void aCategoryModuleOpensTheSidePanelOfItsTree() throws Exception {
        PublicCommonSecondActivity page = open("shopbrandapp://app/public_common_second?id=8", PublicCommonSecondActivity.class);
        PublicCommonFragment fragment = (PublicCommonFragment) page.getSupportFragmentManager().getFragments().get(0);
        // On page 8 the "更多分类" link of a category module opens the right-hand dialog, which lists
        // the tree's groups and their children.
        AppRun.clickText(fragment.getView(), "更多分类");
        AppRun.settle();
        Dialog panel = PublicPageUtils.getRightDialog();
        List<String> shown = new ArrayList<>();
        AppRun.texts(panel.getWindow().getDecorView(), shown);
        assertTrue(shown.toString(), shown.containsAll(List.of("厨房电器", "电饭煲", "生活电器")));
        AppRun.clickText(panel.getWindow().getDecorView(), "电风扇");
        assertEquals("221", shadowOf(page).getNextStartedActivity().getStringExtra("catId"));
        // Tapping the leaf "电风扇" starts a screen with catId 221 and dismisses the panel.
        assertFalse(panel.isShowing());
    }

    @Test
    @Config(qualifiers = "w360dp-h3000dp")
    public void theIndexPageShowsItsModules() throws Exception {
        PublicIndexSecondActivity index = open("shopbrandapp://app/public_index_second", PublicIndexSecondActivity.class);
        PublicIndexFragment fragment = (PublicIndexFragment) index.getSupportFragmentManager().getFragments().get(0);
        // The title and module count are read from the store's zixun_page object, so the test
        // follows whatever the fixture holds.
        assertEquals(app.server.store.object("zixun_page").get("page_title").getAsString(), fragment.pageBean.getPage_title());
        assertEquals(app.server.store.object("zixun_page").getAsJsonArray("data").size(), fragment.adapter.getData().size());
        assertTrue(texts(index).toString(), texts(index).containsAll(List.of("宏观", "CPI同比", "49.5", "2027数码产业大会", "报名中",
                "杭州国际博览中心", "如何挑选降噪耳机", "新品手机开箱", "精选专题", "价格行情", "主题推荐", "品牌精选", "声悦")));
        // Passes when either of the two index values is on screen.
        assertTrue(texts(index).toString(), texts(index).contains("24100.00") || texts(index).contains("68520.00"));

        AppRun.clickText(fragment.getView(), "全部分类");
        AppRun.settle();
        List<String> shown = new ArrayList<>();
        // On the index page, "全部分类" opens a different dialog, getCateProductRightDialog, whose
        // texts are collected the same way.
        AppRun.texts(PublicPageUtils.getCateProductRightDialog().getWindow().getDecorView(), shown);
        assertTrue(shown.toString(), shown.containsAll(List.of("价格指数", "行业动态", "数码评测")));
    }

    @Test
    public void thePriceReductionNoticeOpens() throws Exception {
        ReducePriceActivity notice = open("shopbrandapp://app/reduce_price", ReducePriceActivity.class);
        assertTrue(texts(notice).toString(), texts(notice).contains("降价通知"));
    }
}
