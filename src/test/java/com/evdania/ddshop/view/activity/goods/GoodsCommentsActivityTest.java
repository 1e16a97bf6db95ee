/*
 * Robolectric test that opens goods 1001's detail page against AppRun's in-process server and
 * follows its two review links: first the goods' own reviews, filtered by a tag, then the store's
 * reviews. Each review page is built from the intent the detail page recorded as its next started
 * activity.
 */
package com.evdania.ddshop.view.activity.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.evdania.ddshop.AppRun;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** Reading reviews from a goods page: the goods' own, then its store's, each with its tags. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class GoodsCommentsActivityTest {
    private AppRun app;

    @Before
    public void setUp() throws Exception {
        // No login is made, so the reviews are read without a user session.
        app = new AppRun();
    }

    @After
    public void tearDown() {
        app.close();
    }

    @Test
    public void theGoodsAndTheStoreReviewsOpenFromTheGoodsPage() throws Exception {
        GoodDetailsActivity detail = Robolectric.buildActivity(GoodDetailsActivity.class,
                new Intent().putExtra("goods_id", "1001")).setup().get();
        AppRun.settle();

        detail.commentBinding.llThisGoodsCommentTotal.performClick();
        GoodsCommentsActivity goods = Robolectric.buildActivity(GoodsCommentsActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        AppRun.settle();
        List<String> texts = new ArrayList<>();
        AppRun.texts(goods.getWindow().getDecorView(), texts);
        assertTrue(texts.toString(), texts.contains("物流慢了两天。"));
        // A tag is shown together with its count, as in "手感好 1".
        assertTrue(texts.toString(), texts.contains("手感好 1"));
        assertEquals(3, goods.comments.size());
        // Tapping the tag at position 3 of rvTitle narrows the three reviews down to the one
        // reading 物流慢了两天。.
        goods.binding.rvTitle.findViewHolderForAdapterPosition(3).itemView.performClick();
        AppRun.settle();
        assertEquals(1, goods.comments.size());
        assertEquals("物流慢了两天。", goods.comments.get(0).getContent());

        detail.commentBinding.llOtherGoodsCommentTotal.performClick();
        GoodsCommentsActivity store = Robolectric.buildActivity(GoodsCommentsActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        AppRun.settle();
        texts.clear();
        AppRun.texts(store.getWindow().getDecorView(), texts);
        assertTrue(texts.toString(), texts.contains("降噪好 1"));
        // The store page holds four reviews, more than the goods' three.
        assertEquals(4, store.comments.size());
        // The store page is told apart from the goods page by its isStoreComment extra being true.
        assertEquals(true, store.getIntent().getBooleanExtra("isStoreComment", false));
    }
}
