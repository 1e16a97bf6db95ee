/*
 * Walks the presell flow using data the app's server already holds; setUp only logs in user 7. The
 * list is reached by following the home page's deep link through AuctionListActivityTest.follow.
 * The test books the entry at index 5 twice and then opens the detail of the entry at index 2.
 * From the detail, an order is placed through the bottom sheet and GoodsBuyNowActivity. Booking
 * and opening are called directly on the list's adapter, not through row clicks. The order's goods
 * price must be 1499.00, and the order is read from the first entry of the orders list.
 */
package com.evdania.ddshop.view.activity.presell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.resources.IdRes;

import com.evdania.ddshop.AppRun;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.activity.goods.GoodsBuyNowActivity;
import com.evdania.ddshop.view.fragment.preSell.PreSellBottomDialogFragment;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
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
    /**
     * Created in setUp with user 7 logged in, and closed in tearDown.
     */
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
        // Six entries: type 1 at index 0, type 3 at index 2 and type 4 at index 5. Index 5 is
        // booked and index 2 is opened below.
        assertEquals(6, list.adapter.getData().size());
        assertEquals(1, list.adapter.getData().get(0).getType());
        assertEquals(3, list.adapter.getData().get(2).getType());
        assertEquals(4, list.adapter.getData().get(5).getType());
        // The presell with a big picture heads the list, with its goods, price and countdown under the picture.
        androidx.recyclerview.widget.RecyclerView rows = list.findViewById(IdRes.recyclerView);
        View header = rows.getChildAt(0);
        // The header must show the big picture while staying shorter than the list, so the rows
        // below it are also on screen.
        assertTrue(header.findViewById(IdRes.iv_presell_big_image).isShown() && header.getHeight() < rows.getHeight());
        assertEquals("落地电风扇", ((TextView) header.findViewById(IdRes.title_tv)).getText().toString());

        // The first booking of index 5 succeeds, sets is_order to 1 and leaves presell 62 with a
        // stored number of 4.
        list.adapter.bookPresell(list.adapter.getData().get(5));
        AppRun.settle();
        assertEquals("预约成功", ShadowToast.getTextOfLatestToast());
        assertEquals("1", list.adapter.getData().get(5).getIs_order());
        assertEquals("4", app.server.store.find("presells", "seckill_id", "62").get("number").getAsString());
        CommonUtils.setClickEnable();
        // Booking the same entry again must be refused with a toast and must add no second
        // presell_books row.
        list.adapter.bookPresell(list.adapter.getData().get(5));
        AppRun.settle();
        assertEquals("您已预约过该商品", ShadowToast.getTextOfLatestToast());
        assertEquals(1, app.server.store.list("presell_books").size());

        CommonUtils.setClickEnable();
        // Opening index 2 starts the detail screen with seckill_id 61, and the detail is built
        // from that Intent.
        list.adapter.openDetails(list.adapter.getData().get(2));
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals("61", next.getStringExtra("seckill_id"));
        PreSellDetailsActivity detail = Robolectric.buildActivity(PreSellDetailsActivity.class, next).setup().get();
        AppRun.settle();
        // The goods name shown must equal goods 1003's name in the store, not a fixed string.
        assertEquals(app.server.store.find("goods", "goods_id", "1003").get("goods_name").getAsString(), ((TextView) detail.findViewById(IdRes.tv_goods_name)).getText().toString());
        // The shop's goods count must read 6 and its attention count 0.
        assertEquals("6", ((TextView) detail.findViewById(com.evdania.ddshop.R.id.tv_shop_goods_count)).getText().toString());
        assertEquals("0", ((TextView) detail.findViewById(com.evdania.ddshop.R.id.tv_shop_attention_count)).getText().toString());
        // The countdown to its end reads days, then hours, minutes and seconds apart.
        java.util.List<String> countdown = new java.util.ArrayList<>();
        AppRun.texts(detail.findViewById(com.evdania.ddshop.R.id.ll_day_layout), countdown);
        // The joined texts must match a count of days, 天, then two-digit hours, minutes and
        // seconds, such as 3天04:05:06.
        assertTrue(countdown.toString(), String.join("", countdown).matches("\\d+天\\d{2}:\\d{2}:\\d{2}"));

        // 立即参与 at the bottom opens the sheet, whose order is priced at the presell's price, not the shop's ¥19.90.
        app.server.store.list("addresses").add(JsonParser.parseString("{\"address_id\":\"1\",\"user_id\":\"7\",\"used\":\"1\",\"consignee\":\"张三\","
                + "\"mobile\":\"13800000007\",\"province\":\"浙江省\",\"city\":\"杭州市\",\"district\":\"西湖区\",\"address\":\"文三路 1 号\"}"));
        View join = detail.findViewById(com.evdania.ddshop.R.id.stv_pre_sell_bottom_button);
        assertEquals("立即参与", ((TextView) join).getText().toString());
        // The button must be on screen, with nonzero width and a height of at least 32.
        assertTrue(join.isShown() && join.getWidth() > 0 && join.getHeight() >= 32);
        CommonUtils.setClickEnable();
        join.performClick();
        AppRun.settle();
        // The sheet is found by the tag "dialog" in the detail's fragment manager.
        PreSellBottomDialogFragment sheet = (PreSellBottomDialogFragment) detail.getSupportFragmentManager().findFragmentByTag("dialog");
        CommonUtils.setClickEnable();
        sheet.getView().findViewById(IdRes.stv_submit).performClick();
        AppRun.settle();
        // The order screen is built from the Intent that the sheet's stv_submit started from the
        // detail.
        GoodsBuyNowActivity order = Robolectric.buildActivity(GoodsBuyNowActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        AppRun.settle();
        CommonUtils.setClickEnable();
        order.binding.tvSubmit.performClick();
        AppRun.settle();
        JsonObject placed = app.server.store.list("orders").get(0).getAsJsonObject();
        // The placed order is the first entry of the orders list, and its single goods line must
        // carry 1499.00.
        assertEquals("1499.00", placed.getAsJsonArray("goods").get(0).getAsJsonObject().get("goods_price").getAsString());
    }
}
