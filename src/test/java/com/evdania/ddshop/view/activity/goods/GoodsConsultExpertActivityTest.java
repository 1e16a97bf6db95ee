/*
 * Robolectric test that logs in user 7 through AppRun, asks the seller a question from goods
 * 1001's detail page, then opens that goods' question list. Both pages are built from the intents
 * the detail page recorded, and the store's goods_consults list is where the new question is
 * checked.
 */
package com.evdania.ddshop.view.activity.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import app.resources.IdRes;

import com.evdania.ddshop.AppRun;
import com.evdania.ddshop.util.CommonUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Goods Q&A: the goods page's questions open the list, and asking the seller stores a question. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class GoodsConsultExpertActivityTest {
    private AppRun app;

    @Before
    public void setUp() throws Exception {
        app = new AppRun();
        app.logIn("7", "t7");
    }

    @After
    public void tearDown() {
        app.close();
    }

    @Test
    public void askingTheSellerAddsAQuestionToTheGoodsQuestions() throws Exception {
        GoodDetailsActivity detail = Robolectric.buildActivity(GoodDetailsActivity.class,
                new Intent().putExtra("goods_id", "1001")).setup().get();
        AppRun.settle();

        detail.askSellerBinding.tvAskSeller.performClick();
        AppRun.settle();
        GoodsConsultExpertActivity ask = Robolectric.buildActivity(GoodsConsultExpertActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        AppRun.settle();
        CommonUtils.setClickEnable();
        // Submitting with no text only shows the prompt toast, which is read without settling.
        ask.findViewById(IdRes.tv_submit).performClick();
        assertEquals("说出您的问题，卖家收到后会为您解答哦~", ShadowToast.getTextOfLatestToast());
        ((EditText) ask.findViewById(IdRes.et_content)).setText("有没有现货？");
        CommonUtils.setClickEnable();
        ask.findViewById(IdRes.tv_submit).performClick();
        AppRun.settle();
        // Adding one question leaves three rows, so the new one is the third row, and it carries
        // user 7's id.
        assertEquals(3, app.server.store.list("goods_consults").size());
        assertEquals("7", app.server.store.list("goods_consults").get(2).getAsJsonObject().get("user_id").getAsString());

        // The ask-seller row opens GoodsBuyConsultActivity, whose dataList holds all three
        // questions, the new one included.
        detail.askSellerBinding.llAskSeller.performClick();
        GoodsBuyConsultActivity list = Robolectric.buildActivity(GoodsBuyConsultActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        AppRun.settle();
        List<String> texts = new ArrayList<>();
        AppRun.texts(list.getWindow().getDecorView(), texts);
        assertTrue(texts.toString(), texts.contains("有没有现货？"));
        assertEquals(3, list.dataList.size());
    }
}
