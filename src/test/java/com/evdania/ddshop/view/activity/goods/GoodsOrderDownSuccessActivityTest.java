/*
 * Robolectric tests of the order-placed page that the buy-now form leads to, run against AppRun's
 * in-process server. setUp seeds user 7 with a default address and saves its token and id, so the
 * form can be submitted with no further input. The first test builds the form's intent by hand,
 * picks company transfer, and checks the placed page, its gift draw dialog and its link to the
 * orders. The second reaches the form from a presell's sheet and pays only a deposit. The last
 * shows a gift draw dialog on a bare host and recreates it.
 */
package com.evdania.ddshop.view.activity.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.evdania.ddshop.AppRun;
import com.evdania.ddshop.R;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.order.OrderGiftInfo;
import com.evdania.ddshop.bean.goods.GoodsDetailV4Bean;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.activity.mine.MyOrderActivity;
import com.evdania.ddshop.view.activity.presell.PreSellDetailsActivity;
import com.evdania.ddshop.view.fragment.goods.GoodsPaymentMethodDialogFragment;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

import com.evdania.ddshop.dialog.DrawALotteryOrRaffleDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Order placed: an order paid by company bank transfer ends on the order-placed page with the
 * shop's account and the draw of the goods' gift; 我的订单 opens the orders. A deposit-only
 * presell's order ends there too, and 去支付 hands its deposit to WeChat.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class GoodsOrderDownSuccessActivityTest {
    /**
     * A new AppRun is made for each test and closed in tearDown.
     */
    private AppRun app;

    @Before
    public void setUp() throws Exception {
        app = new AppRun();
        app.server.store.list("users").add(JsonParser.parseString("{\"id\":\"7\",\"mobile_phone\":\"13800000007\",\"token\":\"t7\"}"));
        // The address is marked used "1", so the form starts with it and submitting needs no
        // address step.
        app.server.store.list("addresses").add(JsonParser.parseString("{\"address_id\":\"1\",\"user_id\":\"7\",\"used\":\"1\",\"consignee\":\"张三\",\"mobile\":\"13800000007\","
                + "\"province\":\"浙江省\",\"city\":\"杭州市\",\"district\":\"西湖区\",\"address\":\"文三路 1 号\",\"address_type\":\"\"}"));
        PreferencesManger.saveToken("t7");
        PreferencesManger.saveUserId("7");
    }

    @After
    public void tearDown() {
        app.close();
    }

    @Test
    public void aBankTransferOrderShowsTheShopsAccountAndDrawsTheGift() throws Exception {
        // Goods 1006 gets one unit of goods 1008 as a gift, and the draw dialog later lists that
        // unit as 落地电风扇 ×1.
        app.server.store.find("goods", "goods_id", "1006").add("gifts", JsonParser.parseString("[{\"goods_id\":\"1008\",\"number\":1}]"));
        GoodsDetailV4Bean.GoodsBean goods = new Gson().fromJson("{\"goods_id\":\"1006\",\"act_type\":0,\"is_group\":0,\"buy_type\":\"0\"}", GoodsDetailV4Bean.GoodsBean.class);
        // The form's intent is built by hand instead of through the goods detail: the goods bean,
        // type "shop", no group buy, one unit and buy_type "0".
        Intent form = new Intent().putExtra("data", goods).putExtra("type", "shop").putExtra("is_group", "0").putExtra("goods_number", "1").putExtra("buy_type", "0");
        GoodsBuyNowActivity activity = Robolectric.buildActivity(GoodsBuyNowActivity.class, form).setup().get();
        AppRun.settle();
        activity.binding.llPaymentMethod.performClick();
        AppRun.settle();
        GoodsPaymentMethodDialogFragment sheet = (GoodsPaymentMethodDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("dialog");
        ViewGroup flow = sheet.getDialog().findViewById(R.id.flow_payment_method);
        // The second child of flow_payment_method is 公司转账, which the order saves with
        // payment_method_code "offline".
        flow.getChildAt(1).performClick();
        CommonUtils.setClickEnable();
        sheet.getDialog().findViewById(R.id.tv_submit).performClick();
        AppRun.settle();
        assertEquals("公司转账", activity.binding.tvPaymentMethod.getText().toString());
        CommonUtils.setClickEnable();
        activity.binding.tvSubmit.performClick();
        AppRun.settle();

        JsonObject order = app.server.store.list("orders").get(0).getAsJsonObject();
        assertEquals("offline", order.get("payment_method_code").getAsString());
        // A transfer order goes on to GoodsOrderDownSuccessActivity instead of the cashier desk.
        Intent placed = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoodsOrderDownSuccessActivity.class.getName(), placed.getComponent().getClassName());
        GoodsOrderDownSuccessActivity page = Robolectric.buildActivity(GoodsOrderDownSuccessActivity.class, placed).setup().get();
        AppRun.settle();
        List<String> texts = new ArrayList<>();
        AppRun.texts(page.getWindow().getDecorView(), texts);
        // The page shows the shop's name and a note asking the buyer to put the order's order_sn
        // on the transfer.
        assertTrue(texts.toString(), texts.contains("美家电器旗舰店") && texts.contains("转账请备注订单号 " + order.get("order_sn").getAsString()));

        DrawALotteryOrRaffleDialog draw = null;
        // The draw dialog opens on the placed page without any tap, and it is found by its type
        // among the page's fragments.
        for (androidx.fragment.app.Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f instanceof DrawALotteryOrRaffleDialog) draw = (DrawALotteryOrRaffleDialog) f;
        }
        texts.clear();
        AppRun.texts(draw.getDialog().getWindow().getDecorView(), texts);
        assertTrue(texts.toString(), texts.contains("落地电风扇 ×1"));

        // 我的订单 starts MyOrderActivity.
        page.layoutBinding.tvMyOrder.performClick();
        assertEquals(MyOrderActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aDepositOnlyPresellsDepositIsHandedToWeChat() throws Exception {
        // Presell 63 is opened; its bottom button shows a sheet tagged "dialog", and that sheet's
        // stv_submit starts the form.
        PreSellDetailsActivity presell = Robolectric.buildActivity(PreSellDetailsActivity.class, new Intent().putExtra("seckill_id", "63")).setup().get();
        AppRun.settle();
        CommonUtils.setClickEnable();
        presell.findViewById(R.id.stv_pre_sell_bottom_button).performClick();
        AppRun.settle();
        androidx.fragment.app.DialogFragment sheet = (androidx.fragment.app.DialogFragment) presell.getSupportFragmentManager().findFragmentByTag("dialog");
        sheet.getDialog().findViewById(R.id.stv_submit).performClick();
        Intent form = shadowOf(presell).getNextStartedActivity();
        // The form's intent says that only the deposit is paid now.
        assertEquals("buy_type_deposit", form.getStringExtra("pre_sale_buy_type"));

        GoodsBuyNowActivity activity = Robolectric.buildActivity(GoodsBuyNowActivity.class, form).setup().get();
        AppRun.settle();
        List<String> texts = new ArrayList<>();
        AppRun.texts(activity.getWindow().getDecorView(), texts);
        // The form labels the amount as 商品定金.
        assertTrue(texts.toString(), texts.contains("商品定金"));
        CommonUtils.setClickEnable();
        activity.binding.tvSubmit.performClick();
        AppRun.settle();
        JsonObject order = app.server.store.list("orders").get(0).getAsJsonObject();
        // The order's amount is the 100.00 deposit.
        assertEquals("100.00", order.get("order_amount").getAsString());

        Intent placed = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoodsOrderDownSuccessActivity.class.getName(), placed.getComponent().getClassName());
        GoodsOrderDownSuccessActivity page = Robolectric.buildActivity(GoodsOrderDownSuccessActivity.class, placed).setup().get();
        AppRun.settle();
        // For a deposit order the page's button reads 去支付 instead of opening the orders.
        assertEquals("去支付", page.layoutBinding.tvMyOrder.getText().toString());
        CommonUtils.setClickEnable();
        page.layoutBinding.tvMyOrder.performClick();
        AppRun.settle();
        // WeChat takes the pay parameters only with the app's own appid; the host has no WeChat.
        assertEquals("您没有安装微信", ShadowToast.getTextOfLatestToast());
        // The order stays unpaid after the WeChat hand-off fails.
        assertEquals("0", order.get("pay_status").getAsString());
    }

    @Test
    public void theGiftDrawKeepsItsGiftWhenTheScreenIsRecreated() throws Exception {
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        // The gift info is marked to be shown and holds one gift.
        OrderGiftInfo gift = new Gson().fromJson("{\"is_show\":true,\"gift_list\":[{\"name\":\"落地电风扇 ×1\"}]}", OrderGiftInfo.class);
        new DrawALotteryOrRaffleDialog.Builder().setGiftInfo(gift).build().showDialog(host.get().getSupportFragmentManager());
        AppRun.settle();
        // recreate() rebuilds the host without the Builder, so the restored dialog must bring its
        // gift back from its own saved state.
        host.recreate();
        AppRun.settle();
        DrawALotteryOrRaffleDialog draw = (DrawALotteryOrRaffleDialog) host.get().getSupportFragmentManager().getFragments().get(0);
        List<String> texts = new ArrayList<>();
        AppRun.texts(draw.getDialog().getWindow().getDecorView(), texts);
        assertTrue(texts.toString(), texts.contains("落地电风扇 ×1"));
    }
}
