package com.evdania.ddshop.view.activity.presell;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import app.resources.IdRes;

import com.evdania.ddshop.AppRun;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.activity.bidding.AuctionListActivityTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Presell from the home page's link: the goods on sale and coming, booking a coming one once, and the detail of one on sale. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class PreSellNewActivityTest {
    private AppRun app;

    @Before
    public void setUp() throws Exception {
        app = new AppRun();
        app.logIn("7", "token-7");
    }

    @After
    public void tearDown() {
        app.close();
    }

    @Test
    public void booksAComingPresellOnceAndOpensOneOnSale() throws Exception {
        PreSellNewActivity list = AuctionListActivityTest.follow("shopbrandapp://app/pre_sell_new", PreSellNewActivity.class);
        assertEquals(4, list.adapter.getData().size());
        assertEquals(3, list.adapter.getData().get(1).getType());
        assertEquals(4, list.adapter.getData().get(3).getType());

        list.adapter.bookPresell(list.adapter.getData().get(3));
        AppRun.settle();
        assertEquals("预约成功", ShadowToast.getTextOfLatestToast());
        assertEquals("1", list.adapter.getData().get(3).getIs_order());
        assertEquals("4", app.server.store.find("presells", "seckill_id", "62").get("number").getAsString());
        CommonUtils.setClickEnable();
        list.adapter.bookPresell(list.adapter.getData().get(3));
        AppRun.settle();
        assertEquals("您已预约过该商品", ShadowToast.getTextOfLatestToast());
        assertEquals(1, app.server.store.list("presell_books").size());

        CommonUtils.setClickEnable();
        list.adapter.openDetails(list.adapter.getData().get(1));
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals("61", next.getStringExtra("seckill_id"));
        PreSellDetailsActivity detail = Robolectric.buildActivity(PreSellDetailsActivity.class, next).setup().get();
        AppRun.settle();
        assertEquals(app.server.store.find("goods", "goods_id", "1003").get("goods_name").getAsString(), ((TextView) detail.findViewById(IdRes.tv_goods_name)).getText().toString());
    }
}
