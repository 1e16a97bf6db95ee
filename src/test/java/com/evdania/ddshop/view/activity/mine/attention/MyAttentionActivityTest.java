package com.evdania.ddshop.view.activity.mine.attention;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.evdania.ddshop.AppRun;
import com.evdania.ddshop.app.PreferencesManger;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** My follows: the goods tab lists the goods the user follows; selecting all and unfollowing empties the list on the server. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MyAttentionActivityTest {
    private AppRun app;
    private JsonObject user;

    @Before
    public void setUp() throws Exception {
        app = new AppRun();
        user = JsonParser.parseString("{\"id\":\"7\",\"mobile_phone\":\"13800000007\",\"token\":\"tk7\",\"attention_goods\":[\"1001\"]}").getAsJsonObject();
        app.server.store.list("users").add(user);
        PreferencesManger.saveToken("tk7");
        PreferencesManger.saveUserId("7");
    }

    @After
    public void tearDown() {
        app.close();
    }

    @Test
    public void theGoodsTabListsFollowedGoodsAndUnfollowsTheSelected() throws Exception {
        MyAttentionActivity activity = Robolectric.buildActivity(MyAttentionActivity.class).setup().get();
        AppRun.settle();
        AttentionGoodsFragment goods = null;
        for (Object f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof AttentionGoodsFragment) goods = (AttentionGoodsFragment) f;
        }
        assertEquals(1, goods.adapter.getData2().size());
        assertEquals("1001", goods.adapter.getData2().get(0).getGoods_id());

        goods.setEditMode(true);
        goods.binding.llSelectAll.performClick();
        goods.binding.tvCancelAttention.performClick();
        AppRun.settle();

        assertEquals(0, user.getAsJsonArray("attention_goods").size());
        assertEquals(0, goods.adapter.getData2().size());
        assertEquals(View.VISIBLE, goods.binding.llNothing.getVisibility());
    }
}
