package com.evdania.ddshop.view.activity.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.evdania.ddshop.AppRun;
import com.evdania.ddshop.dialog.KefuChooseDialog;
import com.evdania.ddshop.util.CommonUtils;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The goods detail screen: loads the goods of the intent from the back end and shows its name and buttons. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class GoodDetailsActivityTest {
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
    public void opensTheGoodsOfTheIntent() throws Exception {
        Intent intent = new Intent().putExtra("goods_id", "1001");
        GoodDetailsActivity activity = Robolectric.buildActivity(GoodDetailsActivity.class, intent).setup().get();
        AppRun.settle();
        assertEquals("1001", activity.goodsDetail.getGoods().getGoods_id());
        List<String> texts = new ArrayList<>();
        AppRun.texts(activity.binding.getRoot(), texts);
        assertTrue(texts.contains("示例手机 X1 8+256G"));
        assertEquals(View.VISIBLE, activity.binding.tvGoodsBuy.getVisibility());

        // The bottom bar's 客服 offers the seller's phone.
        CommonUtils.setClickEnable();
        activity.binding56.rtvBottomIm.performClick();
        AppRun.settle();
        KefuChooseDialog kefu = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof KefuChooseDialog) kefu = (KefuChooseDialog) f;
        }
        assertEquals("400-000-0011", kefu.binding.tvFirstMsg.getText().toString());
        assertEquals(View.VISIBLE, kefu.binding.tvFirstMsg.getVisibility());
    }

    @Test
    public void eachGoodsShowsItsOwnSkusPromotionsReviewsAndQuestions() throws Exception {
        GoodDetailsActivity phone = Robolectric.buildActivity(GoodDetailsActivity.class,
                new Intent().putExtra("goods_id", "1001")).setup().get();
        AppRun.settle();
        List<String> texts = new ArrayList<>();
        AppRun.texts(phone.binding.getRoot(), texts);
        assertTrue(texts.toString(), texts.contains("曜石黑 8+256G"));
        assertTrue(texts.toString(), texts.contains("¥2299.00"));
        assertTrue(texts.toString(), texts.contains("商品评价(3)"));
        assertTrue(texts.toString(), texts.contains("问大家(2)"));
        assertTrue(texts.toString(), texts.contains("满2000减100"));

        GoodDetailsActivity group = Robolectric.buildActivity(GoodDetailsActivity.class,
                new Intent().putExtra("goods_id", "1006")).setup().get();
        AppRun.settle();
        texts.clear();
        AppRun.texts(group.binding.getRoot(), texts);
        assertTrue(texts.toString(), texts.contains("拼团价"));
        assertTrue(texts.toString(), texts.contains("¥299.00"));
    }

    @Test
    public void deletedGoodsShowTheDeletedLayout() throws Exception {
        app.server.store.find("goods", "goods_id", "1001").addProperty("is_delete", "1");
        Intent intent = new Intent().putExtra("goods_id", "1001");
        GoodDetailsActivity activity = Robolectric.buildActivity(GoodDetailsActivity.class, intent).setup().get();
        AppRun.settle();
        assertEquals(View.VISIBLE, activity.binding.tvTitleGoodsDeleted.getVisibility());
        assertEquals(View.GONE, activity.binding.clBottomBtn.getVisibility());
    }

    @Test
    public void theHeartFollowsAndUnfollowsTheGoods() throws Exception {
        JsonObject user = app.logIn("7", "t7");
        GoodDetailsActivity activity = Robolectric.buildActivity(GoodDetailsActivity.class,
                new Intent().putExtra("goods_id", "1001")).setup().get();
        AppRun.settle();

        CommonUtils.setClickEnable();
        activity.binding.ivBlackLike.performClick();
        AppRun.settle();
        assertEquals("[\"1001\"]", user.get("attention_goods").toString());

        CommonUtils.setClickEnable();
        activity.binding.ivBlackLike.performClick();
        AppRun.settle();
        assertEquals("[]", user.get("attention_goods").toString());
    }
}
