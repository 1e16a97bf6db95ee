/*
 * Checks the news column, the article column and the article detail against the fake back end in
 * AppRun. Tests open DNewsActivity from an alias extra, from a deep link, or through Links.open,
 * then read the tab titles, fragments and adapters it builds. The detail tests cover the
 * placeholder being replaced, the view count, an unknown article, and a logged-in reader's like,
 * collect and follow, which a second detail screen then shows. Native graphics mode makes views
 * draw real pixels for the PNG paths handed to StartApp.show.
 */
package com.evdania.ddshop.view.activity.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import app.resources.DrawableRes2;

import com.evdania.ddshop.AppRun;
import com.evdania.ddshop.StartApp;
import com.evdania.ddshop.view.fragment.DNewsFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The news: the category tabs with each category's articles, and an article's detail, drawn as the start command draws. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DNewsActivityTest {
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
    public void theTabsListTheirCategorysArticlesAndATapOpensTheArticle() throws Exception {
        // The alias extra chooses the column, and news has two categories on the server.
        DNewsActivity activity = Robolectric.buildActivity(DNewsActivity.class,
                new Intent().putExtra("alias", "news")).setup().get();
        AppRun.settle();

        assertEquals("商城资讯", activity.binding.titleText.getText().toString());
        assertEquals(2, activity.titles.size());
        // Only the first tab's fragment is checked, with its articles in the order the adapter
        // holds them.
        DNewsFragment first = (DNewsFragment) activity.fragments.get(0);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < first.adapter.getData().size(); i++) titles.add(first.adapter.getData().get(i).getTitle());
        assertEquals(List.of("年货节备货开始", "蓝牙耳机横评"), titles);
        StartApp.show("news", activity.getWindow().getDecorView(), "target/news-list.png");

        // Calling the adapter's item listener at position 1 opens the second article, whose id
        // travels as the id extra.
        first.adapter.getOnItemClickListener().onItemClick(first.adapter, first.binding.recyclerView, 1);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DNewsInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("102", next.getStringExtra("id"));
    }

    @Test
    public void theArticleColumnOpensOnItsHomePage() throws Exception {
        // Reached from the zixun page's entries.
        com.evdania.ddshop.view.activity.PublicIndexSecondActivity zixun = Robolectric.buildActivity(com.evdania.ddshop.view.activity.PublicIndexSecondActivity.class,
                new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("shopbrandapp://app/public_index_second"))).setup().get();
        AppRun.settle();
        assertTrue(AppRun.clickText(zixun.getWindow().getDecorView(), "行业文章"));
        Intent link = shadowOf(zixun).getNextStartedActivity();
        assertEquals("shopbrandapp://app/d_news?alias=article", link.getDataString());
        // The link resolves through the manifest's intent filters, so the column is reachable from
        // a URI and not only from an explicit class.
        assertEquals(DNewsActivity.class.getName(), zixun.getPackageManager().resolveActivity(link, 0).activityInfo.name);
        DNewsActivity column = Robolectric.buildActivity(DNewsActivity.class, link).setup().get();
        AppRun.settle();
        assertEquals("行业文章", column.binding.titleText.getText().toString());
        com.evdania.ddshop.view.fragment.DNArticleMainFragment home = (com.evdania.ddshop.view.fragment.DNArticleMainFragment) column.fragments.get(0);
        assertEquals("家电专家谈备货", home.expertsAdapter.getData().get(0).getTitle());
        assertEquals(View.VISIBLE, home.binding.llExpertsData.getVisibility());
        StartApp.show("article column", column.getWindow().getDecorView(), "target/news-article-home.png");
        // The experts "more" link switches the pager to page 2 instead of starting a new screen.
        home.binding.tvExpertsMore.performClick();
        AppRun.settle();
        assertEquals(2, column.binding.viewPager.getCurrentItem());
        // Page 1 is selected by hand so its fragment loads the industry list before the check
        // reads it.
        column.binding.viewPager.setCurrentItem(1);
        AppRun.settle();
        com.evdania.ddshop.view.fragment.DNArticleIndustryFragment summits = (com.evdania.ddshop.view.fragment.DNArticleIndustryFragment) column.fragments.get(1);
        assertEquals("数码新品峰会", summits.dataAdapter.getData().get(1).getTitle());
        StartApp.show("summits", column.getWindow().getDecorView(), "target/news-article-summits.png");
    }

    @Test
    public void theDetailShowsTheArticleAndCountsTheView() throws Exception {
        // Article 101 opened with type 1 is the same article as the first row in the list test.
        DNewsInfoActivity activity = Robolectric.buildActivity(DNewsInfoActivity.class,
                new Intent().putExtra("id", "101").putExtra("type", "1")).setup().get();
        AppRun.settle();
        // The device's web view finishes the article's page, which takes the placeholder away.
        shadowOf(activity.viewBinding.webContent).getWebViewClient().onPageFinished(activity.viewBinding.webContent, "about:blank");
        AppRun.settle();

        // The refresh layout is still attached, and the detail layout is visible after the
        // finished page replaced the placeholder.
        assertNotNull(activity.viewBinding.smartRefreshLayout.getParent());
        assertEquals(View.VISIBLE, activity.viewBinding.llNewsDetailsLayout.getVisibility());
        assertEquals("年货节备货开始", activity.viewBinding.textTitle.getText().toString());
        // The view count is the server's value after this open.
        assertEquals("13", activity.viewBinding.textWatchNum.getText().toString());
        assertEquals("0", activity.viewBinding.tvLikeNumber.getText().toString());
        StartApp.show("article", activity.getWindow().getDecorView(), "target/news-article.png");
    }

    @Test
    public void theLinkOpensTheColumnAndAReaderLikesCollectsAndFollows() throws Exception {
        // The reader is a user whose token and id are saved locally, so the like, collect and
        // follow requests run as a logged-in user.
        app.server.store.list("users").add(com.google.gson.JsonParser.parseString("{\"id\":\"7\",\"token\":\"tk7\"}"));
        com.evdania.ddshop.app.PreferencesManger.saveToken("tk7");
        com.evdania.ddshop.app.PreferencesManger.saveUserId("7");
        DNewsActivity news = com.evdania.ddshop.Links.open(DNewsActivity.class, "shopbrandapp://app/d_news?alias=news");
        assertEquals(2, news.titles.size());
        // An alias the server does not know gives no tabs, and the column-not-found toast.
        DNewsActivity unknown = com.evdania.ddshop.Links.open(DNewsActivity.class, "shopbrandapp://app/d_news?alias=video");
        assertEquals(0, unknown.titles.size());
        assertEquals("栏目不存在", ShadowToast.getTextOfLatestToast());

        DNewsInfoActivity article = Robolectric.buildActivity(DNewsInfoActivity.class,
                new Intent().putExtra("id", "102").putExtra("type", "1")).setup().get();
        AppRun.settle();
        // Each tap waits for the server before its count is checked, and the collect and follow
        // taps each add one record to their lists.
        article.viewBinding.llDianzanLayout.performClick();
        AppRun.settle();
        assertEquals("1", article.viewBinding.tvLikeNumber.getText().toString());
        article.viewBinding.llCollectionLayout.performClick();
        AppRun.settle();
        assertEquals("1", article.viewBinding.tvCollectionNumber.getText().toString());
        assertEquals(1, app.server.store.list("article_collects").size());
        article.viewBinding.stvAttention.performClick();
        AppRun.settle();
        assertEquals(1, app.server.store.list("subscribe_follows").size());

        // Reopened, the article shows the reader's like, collect and follow.
        DNewsInfoActivity again = Robolectric.buildActivity(DNewsInfoActivity.class,
                new Intent().putExtra("id", "102").putExtra("type", "1")).setup().get();
        AppRun.settle();
        // The icons are compared by the resource they were created from, the liked and collected
        // versions.
        assertEquals(DrawableRes2.common_article_details_red_dianzan, shadowOf(again.viewBinding.ivIconDianzan.getDrawable()).getCreatedFromResId());
        assertEquals(DrawableRes2.common_icon_collecton, shadowOf(again.viewBinding.ivIconCollection.getDrawable()).getCreatedFromResId());
        assertEquals("已关注", again.viewBinding.stvAttention.getText().toString());
    }

    @Test
    public void anUnknownArticleShowsTheServersMessageAndNoDetail() throws Exception {
        // Id 999 has no article, and no type extra is passed, so only the server's error decides
        // what the screen shows.
        DNewsInfoActivity activity = Robolectric.buildActivity(DNewsInfoActivity.class,
                new Intent().putExtra("id", "999")).setup().get();
        AppRun.settle();

        // The detail layout stays hidden and the title empty, and the server's not-found message
        // is shown as a toast.
        assertNotEquals(View.VISIBLE, activity.viewBinding.llNewsDetailsLayout.getVisibility());
        assertTrue(activity.viewBinding.textTitle.getText().toString().isEmpty());
        assertEquals("文章不存在", ShadowToast.getTextOfLatestToast());
    }
}
