/*
 * Drives the trial-goods order page against the in-process server that AppRun holds. setUp seeds
 * user 7 and saves that user's token and id, so the page's requests are made as that user. The
 * test opens the page for goods 201 twice, because the address is read when the page opens. The
 * first time there is no address and submitting only shows a toast. The second time an address row
 * has been seeded, and submitting stores an order, lowers the trial stock and starts the success
 * page, whose text is then checked.
 */
package com.evdania.ddshop.view.activity.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.evdania.ddshop.AppRun;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.util.CommonUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Ordering a trial goods (as the trial centre opens it): an address is asked for, then a free order takes one place. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class GoodsProbationActivityTest {
    /**
     * Created anew in setUp and closed in tearDown, so each test works on the store of its own
     * AppRun instance.
     */
    private AppRun app;

    @Before
    public void setUp() throws Exception {
        app = new AppRun();
        app.server.store.list("users").add(JsonParser.parseString("{\"id\":\"7\",\"mobile_phone\":\"13800000007\",\"token\":\"t7\"}"));
        PreferencesManger.saveToken("t7");
        PreferencesManger.saveUserId("7");
    }

    @After
    public void tearDown() {
        app.close();
    }

    @Test
    public void aTrialNeedsAnAddressThenTakesAPlace() throws Exception {
        Intent intent = new Intent().putExtra("goods_id", "201");
        GoodsProbationActivity activity = Robolectric.buildActivity(GoodsProbationActivity.class, intent).setup().get();
        AppRun.settle();
        List<String> texts = new ArrayList<>();
        AppRun.texts(activity.getWindow().getDecorView(), texts);
        assertTrue(texts.toString(), texts.contains("液压油 试用装"));
        CommonUtils.setClickEnable();
        activity.viewBinding.tvSubmit.performClick();
        AppRun.settle();
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());

        // Added only after the first attempt is refused. The page is then built again rather than
        // reused, so this address is read when it opens.
        app.server.store.list("addresses").add(JsonParser.parseString("{\"address_id\":\"1\",\"user_id\":\"7\",\"used\":\"1\",\"consignee\":\"张三\",\"mobile\":\"13800000007\","
                + "\"province\":\"浙江省\",\"city\":\"杭州市\",\"district\":\"西湖区\",\"address\":\"文三路 1 号\",\"address_type\":\"\"}"));
        activity = Robolectric.buildActivity(GoodsProbationActivity.class, intent).setup().get();
        AppRun.settle();
        CommonUtils.setClickEnable();
        activity.viewBinding.tvSubmit.performClick();
        AppRun.settle();

        JsonObject order = app.server.store.list("orders").get(0).getAsJsonObject();
        assertEquals("shiyong", order.get("type").getAsString());
        // One trial order takes one place, so the trial row of goods 201 is left with a stock of
        // 4.
        assertEquals(4, app.server.store.find("trial_goods", "goods_id", "201").get("stock").getAsInt());
        // Read from the second page instance, the one whose submit placed the order.
        Intent placed = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoodsOrderDownSuccessActivity.class.getName(), placed.getComponent().getClassName());
        GoodsOrderDownSuccessActivity page = Robolectric.buildActivity(GoodsOrderDownSuccessActivity.class, placed).setup().get();
        AppRun.settle();
        texts.clear();
        AppRun.texts(page.getWindow().getDecorView(), texts);
        assertTrue(texts.toString(), texts.contains("试用申请成功，商品将尽快寄出"));
    }
}
