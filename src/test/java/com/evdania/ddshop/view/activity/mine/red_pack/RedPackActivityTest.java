package com.evdania.ddshop.view.activity.mine.red_pack;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import app.resources.IdRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.AppRun;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** My red packets: the usable ones are listed, and using a store's one lists that store's goods. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class RedPackActivityTest {
    private AppRun app;

    @Before
    public void setUp() throws Exception {
        app = new AppRun();
        JsonObject user = app.logIn("7", "token-7");
        bonus("21", "7", "数码店红包", "1", "11");
        bonus("22", "7", "通用红包", "1", "");
        bonus("23", "7", "已用红包", "2", "");
        bonus("24", "8", "别人的红包", "1", "");
    }

    @After
    public void tearDown() {
        app.close();
    }

    private void bonus(String typeId, String user, String name, String state, String seller) {
        JsonObject b = new JsonObject();
        b.addProperty("type_id", typeId);
        b.addProperty("user_id", user);
        b.addProperty("type_name", name);
        b.addProperty("type_money", "20");
        b.addProperty("min_goods_amount", "200");
        b.addProperty("state", state);
        b.addProperty("seller_id", seller);
        b.addProperty("use_start_date_format", "2026-12-01");
        b.addProperty("use_end_date_format", "2026-12-31");
        app.server.store.list("user_bonus").add(b);
    }

    @Test
    public void listsTheUsableRedPacketsAndTheGoodsOfAStoresOne() throws Exception {
        RedPackActivity reds = Robolectric.buildActivity(RedPackActivity.class).setup().get();
        AppRun.settle();
        RecyclerView list = reds.binding.rvData;
        assertEquals(2, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());

        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(IdRes.btn_use).performClick();
        Intent next = shadowOf(reds).getNextStartedActivity();
        assertEquals("21", next.getStringExtra("bonus_type_id"));
        RedPackSearchGoodsActivity goods = Robolectric.buildActivity(RedPackSearchGoodsActivity.class, next).setup().get();
        AppRun.settle();
        int count = goods.binding.searchResultGv.getAdapter().getCount();
        assertEquals(app.server.store.list("goods").asList().stream().filter(g -> "11".equals(g.getAsJsonObject().get("seller_id").getAsString())).count(), count);
    }
}
