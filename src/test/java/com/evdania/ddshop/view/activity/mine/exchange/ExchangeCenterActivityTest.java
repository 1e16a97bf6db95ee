package com.evdania.ddshop.view.activity.mine.exchange;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.evdania.ddshop.AppRun;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.view.activity.bidding.AuctionListActivityTest;
import com.evdania.ddshop.view.fragment.exchange.ExchangeMainFragment;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The exchange centre from the home page's link: a gift card's code shows its goods without redeeming it; a wrong code is refused. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ExchangeCenterActivityTest {
    private AppRun app;

    @Before
    public void setUp() throws Exception {
        app = new AppRun();
        app.logIn("7", "token-7");
        JsonObject goods = new JsonObject();
        goods.addProperty("goods_name", "大米礼盒");
        goods.addProperty("goods_thumb", "");
        JsonObject card = new JsonObject();
        card.addProperty("no", "GC2026001");
        card.add("goods", goods);
        card.addProperty("number", "2");
        app.server.store.list("gift_cards").add(card);
    }

    @After
    public void tearDown() {
        app.close();
    }

    private void exchange(ExchangeMainFragment main, String code) throws Exception {
        main.binding.etExchangeCode.setText(code);
        main.binding.stvExchangeGoods.performClick();
        AppRun.settle();
    }

    @Test
    public void aCardsCodeShowsItsGoodsAndAWrongOneIsRefused() throws Exception {
        ExchangeCenterActivity centre = AuctionListActivityTest.follow("shopbrandapp://app/exchange_center", ExchangeCenterActivity.class);
        ExchangeMainFragment main = (ExchangeMainFragment) centre.fragments.get(0);
        main.binding.etExchangeCode.setText("GC20");
        assertFalse(main.binding.stvExchangeGoods.isEnabled());

        exchange(main, "GC2026999");
        assertEquals("兑换码不存在", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(centre).getNextStartedActivity());
        assertTrue(PreferencesManger.isLogin());

        exchange(main, "GC2026001");
        Intent next = shadowOf(centre).getNextStartedActivity();
        assertEquals("GC2026001", next.getStringExtra("no"));
        ExchangeGoodsActivity goods = Robolectric.buildActivity(ExchangeGoodsActivity.class, next).setup().get();
        AppRun.settle();
        assertEquals(1, goods.goods.size());
        assertEquals("大米礼盒", goods.goods.get(0).getGoods_name());
        assertFalse(app.server.store.list("gift_cards").get(0).getAsJsonObject().has("user_id"));
    }
}
