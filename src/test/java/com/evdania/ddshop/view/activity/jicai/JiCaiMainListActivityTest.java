/*
 * Exercises the centralised-purchase flow: the activity list opened by its app link, a goods
 * detail, its buy sheet, the confirm screen, the success page and the user's order list. setUp
 * stores one user and one used address with empty region fields, and saves the user's token and
 * id. The first test checks a detail that was stopped while another detail was opened and closed.
 * The second places an order, meets the no-WeChat toast and cancels the order, reading
 * jicai_orders and the first act's surplus_number in the jicai object to see the stock taken and
 * given back. CommonUtils.setClickEnable is called before taps that follow each other closely.
 */
package com.evdania.ddshop.view.activity.jicai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.IdRes;

import com.evdania.ddshop.AppRun;
import com.evdania.ddshop.Links;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.fragment.jicai.JiCaiGoodsBottomDialogFragment;
import com.evdania.ddshop.view.fragment.jicai.MyJiCaiChildFragment;
import com.evdania.ddshop.widget.AddDeleteCount;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

/** Centralised purchase: the activities (their time agreeing with the detail's countdown, whose page shows 送至 and shares), a quantity over the per-person limit, an order placed whose deposit stays unpaid, then cancelled. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class JiCaiMainListActivityTest {
    /**
     * A new AppRun is built for each test in setUp and closed after it in tearDown.
     */
    private AppRun app;

    @Before
    public void setUp() throws Exception {
        app = new AppRun();
        app.server.store.list("users").add(JsonParser.parseString("{\"id\":\"7\",\"token\":\"tk7\"}"));
        // Province, city and district are empty, so the detail's address line is expected to hold
        // only the street.
        app.server.store.list("addresses").add(JsonParser.parseString("{\"address_id\":\"5\",\"user_id\":\"7\",\"consignee\":\"Li\",\"mobile\":\"13800000007\","
                + "\"province\":\"\",\"city\":\"\",\"district\":\"\",\"address\":\"Harbour Road 3\",\"used\":\"1\"}"));
        PreferencesManger.saveToken("tk7");
        PreferencesManger.saveUserId("7");
    }

    @After
    public void tearDown() {
        app.close();
    }

    /** A tap on the sheet's button, as a user's taps come, more than the app's click interval apart. */
    private static void submit(Dialog sheet) {
        CommonUtils.setClickEnable();
        sheet.findViewById(IdRes.tv_submit).performClick();
    }

    @Test
    public void aDetailLeftForAnotherActivitysDetailKeepsItsOwnGoods() throws Exception {
        JiCaiMainListActivity list = Links.open(JiCaiMainListActivity.class, "shopbrandapp://app/ji_cai_main_list");
        list.onItemClick(list.adapter, null, 0);
        // The first detail is set up and then stopped, as when the user goes back to the list,
        // before the second activity's detail is opened.
        ActivityController<JiCaiGoodDetailsActivity> first = Robolectric.buildActivity(JiCaiGoodDetailsActivity.class, shadowOf(list).getNextStartedActivity()).setup();
        AppRun.settle();
        first.pause().stop();
        list.onItemClick(list.adapter, null, 1);
        ActivityController<JiCaiGoodDetailsActivity> second = Robolectric.buildActivity(JiCaiGoodDetailsActivity.class, shadowOf(list).getNextStartedActivity()).setup();
        AppRun.settle();
        // The second detail runs its whole life between the first one's stop and its restart.
        second.pause().stop().destroy();
        first.restart().resume();

        CommonUtils.setClickEnable();
        first.get().findViewById(IdRes.tv_add_car).performClick();
        // Add-to-cart from the resumed first detail must still carry goods 1001, the goods of the
        // first activity.
        assertEquals("1001", shadowOf(first.get()).getNextStartedActivity().getStringExtra("goods_id"));
    }

    @Test
    public void anOrderWithinTheLimitIsPlacedLeftUnpaidAndCancelled() throws Exception {
        JiCaiMainListActivity list = Links.open(JiCaiMainListActivity.class, "shopbrandapp://app/ji_cai_main_list");
        assertEquals(2, list.adapter.getData().size());
        RecyclerView acts = list.findViewById(IdRes.recyclerView);
        // Laying the list out creates its rows, so the first row's time text can be read.
        acts.measure(0, 0);
        acts.layout(0, 0, 1000, 3000);
        String segment = ((TextView) acts.findViewHolderForAdapterPosition(0).itemView.findViewById(IdRes.tv_goods_activity_time)).getText().toString();
        list.onItemClick(list.adapter, null, 0);
        JiCaiGoodDetailsActivity detail = Robolectric.buildActivity(JiCaiGoodDetailsActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        AppRun.settle();
        assertEquals("示例手机 X1 集采", ((TextView) detail.findViewById(IdRes.tv_goods_name)).getText().toString());
        // The countdown's day, hour and minute views are each parsed as a whole number and added
        // to the current time to find the end date.
        LocalDate end = LocalDateTime.now().plusDays(Long.parseLong(((TextView) detail.findViewById(com.evdania.ddshop.R.id.tv_full_kill_sale_day_decade)).getText().toString()))
                .plusHours(Long.parseLong(((TextView) detail.findViewById(com.evdania.ddshop.R.id.tv_full_kill_sale_hour_decade)).getText().toString()))
                .plusMinutes(Long.parseLong(((TextView) detail.findViewById(com.evdania.ddshop.R.id.tv_full_kill_sale_minute_decade)).getText().toString())).toLocalDate();
        DateTimeFormatter day = DateTimeFormatter.ofPattern("MM月dd日");
        // The end falls within a year of today, and the list's time text must run from today to
        // that end day in the MM月dd日 pattern, joined by a dash.
        assertTrue(end.isBefore(LocalDate.now().plusYears(1)));
        assertEquals(LocalDate.now().format(day) + "-" + end.format(day), segment);
        assertEquals(View.VISIBLE, detail.findViewById(com.evdania.ddshop.R.id.ll_address_to_area).getVisibility());
        assertEquals("Harbour Road 3", ((TextView) detail.findViewById(com.evdania.ddshop.R.id.tv_to_address)).getText().toString());
        CommonUtils.setClickEnable();
        detail.findViewById(com.evdania.ddshop.R.id.iv_black_share).performClick();
        AppRun.settle();
        // Sharing must find the goods; the not-found toast is what would show that it failed.
        assertNotEquals("商品不存在或已下架", ShadowToast.getTextOfLatestToast());

        CommonUtils.setClickEnable();
        detail.findViewById(IdRes.tv_goods_buy).performClick();
        AppRun.settle();
        JiCaiGoodsBottomDialogFragment sheet = null;
        // The sheet is found among the fragments by its type rather than by a tag.
        for (Fragment f : detail.getSupportFragmentManager().getFragments()) if (f instanceof JiCaiGoodsBottomDialogFragment) sheet = (JiCaiGoodsBottomDialogFragment) f;
        assertNotNull(sheet);
        Dialog sheetDialog = sheet.getDialog();
        AddDeleteCount count = sheetDialog.findViewById(com.evdania.ddshop.R.id.add_buy_count);
        assertEquals("10", count.getEdt_count().getText().toString());
        // 150 is over the limit of 100 per person, so the submit is refused and the count goes
        // back to its starting 10.
        count.getEdt_count().setText("150");
        submit(sheetDialog);
        AppRun.settle();
        assertEquals("每人限购100台", ShadowToast.getTextOfLatestToast());
        assertEquals("10", count.getEdt_count().getText().toString());
        count.getEdt_count().setText("20");
        submit(sheetDialog);
        AppRun.settle();
        submit(sheetDialog);
        AppRun.settle();
        Intent buyNow = shadowOf(detail).getNextStartedActivity();
        assertEquals(JiCaiBuyNowActivity.class.getName(), buyNow.getComponent().getClassName());
        // The quantity is passed on as the decimal string 20.0, while the stored order holds 20.
        assertEquals("20.0", buyNow.getStringExtra("goods_number"));

        JiCaiBuyNowActivity confirm = Robolectric.buildActivity(JiCaiBuyNowActivity.class, buyNow).setup().get();
        AppRun.settle();
        assertEquals("Li", ((TextView) confirm.findViewById(IdRes.tv_name)).getText().toString());
        confirm.findViewById(IdRes.tv_submit).performClick();
        AppRun.settle();
        JsonObject order = app.server.store.list("jicai_orders").get(0).getAsJsonObject();
        assertEquals("20", order.get("goods_number").getAsString());
        // The act's surplus drops by the 20 ordered: 500 − 20 = 480.
        assertEquals("480", app.server.store.object("jicai").getAsJsonArray("acts").get(0).getAsJsonObject().get("surplus_number").getAsString());

        JiCaiOrderDownSuccessActivity success = Robolectric.buildActivity(JiCaiOrderDownSuccessActivity.class, shadowOf(confirm).getNextStartedActivity()).setup().get();
        AppRun.settle();
        assertEquals("集采订单已提交，请支付保证金", ((TextView) success.findViewById(IdRes.tv_title)).getText().toString());
        success.findViewById(IdRes.tv_my_order).performClick();
        MyJiCaiActivity mine = Robolectric.buildActivity(MyJiCaiActivity.class, shadowOf(success).getNextStartedActivity()).setup().get();
        AppRun.settle();
        MyJiCaiChildFragment all = (MyJiCaiChildFragment) mine.fragments.get(0);
        assertEquals(1, all.adapter.getData().size());
        all.binding.recyclerView.measure(0, 0);
        all.binding.recyclerView.layout(0, 0, 1000, 3000);
        // Tapping tv_change_address on the row ends in the no-WeChat toast, and the same stored
        // order read earlier now has order_status 4.
        all.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(IdRes.tv_change_address).performClick();
        AppRun.settle();
        assertEquals("您没有安装微信", ShadowToast.getTextOfLatestToast());
        assertEquals("4", order.get("order_status").getAsString());

        // The row's details link opens the order detail, whose goods list is laid out so the goods
        // name can be read.
        all.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(IdRes.tv_go_details).performClick();
        JiCaiOrderDetailsActivity details = Robolectric.buildActivity(JiCaiOrderDetailsActivity.class, shadowOf(mine).getNextStartedActivity()).setup().get();
        AppRun.settle();
        RecyclerView goods = details.findViewById(IdRes.recyclerView);
        goods.measure(0, 0);
        goods.layout(0, 0, 1000, 1000);
        assertEquals("示例手机 X1 集采", ((TextView) goods.findViewHolderForAdapterPosition(0).itemView.findViewById(IdRes.tv_goods_name)).getText().toString());

        // Cancelling asks for confirmation. Its positive button sets order_status to 3 and gives
        // the 20 back: 480 + 20 = 500.
        all.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(IdRes.tv_cancel_order).performClick();
        ShadowDialog.getLatestDialog().findViewById(IdRes.tv_positive).performClick();
        AppRun.settle();
        assertEquals("3", order.get("order_status").getAsString());
        assertEquals("500", app.server.store.object("jicai").getAsJsonArray("acts").get(0).getAsJsonObject().get("surplus_number").getAsString());
    }
}
