package com.evdania.ddshop.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.sdk.android.push.AliyunMessageIntentService;
import com.evdania.ddshop.AppRun;
import com.evdania.ddshop.component.MyMessageIntentService;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.view.activity.MainActivity;
import com.evdania.ddshop.view.activity.WebPDFActivity;
import com.evdania.ddshop.view.activity.WebShopActivity;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;
import com.evdania.ddshop.view.activity.mine.MyOrderActivity;
import com.evdania.ddshop.view.activity.mine.after_market.RefundListActivity;
import com.evdania.ddshop.view.activity.mine.assets.MyAssetsActivity;
import com.evdania.ddshop.view.fragment.MineFragment;
import com.evdania.ddshop.view.fragment.MyOrderFragment;
import com.evdania.ddshop.viewer.view.LiveSquareActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jeremyliao.liveeventbus.LiveEventBus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Links to the app's own screens, from the app's pages and from a tapped push: a shopbrandapp:// link opens the screen its route names, with the link's parameters. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class NavigateUtilsTest {
    private AppRun app;

    @Before
    public void setUp() throws Exception {
        app = new AppRun();
        app.server.store.list("users").add(JsonParser.parseString("{\"id\":\"7\",\"mobile_phone\":\"13800000007\",\"token\":\"tk7\"}"));
        PreferencesManger.saveToken("tk7");
        PreferencesManger.saveUserId("7");
    }

    @After
    public void tearDown() {
        app.close();
    }

    /** The screen a started link intent resolves to through the manifest's intent-filters. */
    private static String screenOf(Activity from, Intent started) {
        return from.getPackageManager().resolveActivity(started, 0).activityInfo.name;
    }

    @Test
    public void aGoodsLinkOpensTheGoodsDetailOfItsId() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppRun.settle();
        NavigateUtils.navigate(main, "shopbrandapp://app/goods_detail?goods_id=1002");
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(GoodDetailsActivity.class.getName(), screenOf(main, started));

        GoodDetailsActivity detail = Robolectric.buildActivity(GoodDetailsActivity.class, started).setup().get();
        AppRun.settle();
        assertEquals("1002", detail.goodsDetail.getGoods().getGoods_id());
    }

    @Test
    public void aShopPageOpensInTheAppSignedForTheUser() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppRun.settle();
        NavigateUtils.navigate(main, "https://m.shop.example/seller");
        AppRun.settle();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(WebShopActivity.class.getName(), started.getComponent().getClassName());
        JsonObject auth = app.server.store.list("h5_auth_codes").get(0).getAsJsonObject();
        assertEquals("7", auth.get("user_id").getAsString());
        assertEquals("https://m.shop.example/seller", auth.get("redirect_url").getAsString());
        assertTrue(started.getStringExtra("data").contains("code=" + auth.get("code").getAsString()));
    }

    @Test
    public void aContractPdfLinkOpensInThePdfViewer() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppRun.settle();
        NavigateUtils.navigate(main, "shopbrandapp://app/appShowContractDetail?url=" + app.server.baseUrl() + "/contract.pdf");
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(WebPDFActivity.class.getName(), screenOf(main, started));
        WebPDFActivity pdf = Robolectric.buildActivity(WebPDFActivity.class, started).setup().get();
        assertEquals("电子合同", pdf.binding.tvTitle.getText().toString());
    }

    @Test
    public void theMineTabsEntriesOpenTheirScreens() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppRun.settle();
        LiveEventBus.get("go_cart_event", String.class).post("mine");
        AppRun.settle();
        MineFragment mine = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof MineFragment) mine = (MineFragment) f;

        CommonUtils.setClickEnable();
        mine.orderAdapter.getOnItemClickListener().onItemClick(mine.orderAdapter, null, 0);
        Intent started = shadowOf(main).getNextStartedActivity();
        MyOrderActivity orders = Robolectric.buildActivity(MyOrderActivity.class, started).setup().get();
        AppRun.settle();
        ViewPager tabs = ((MyOrderFragment) orders.getSupportFragmentManager().getFragments().get(0)).viewPager;
        assertEquals("待付款", tabs.getAdapter().getPageTitle(tabs.getCurrentItem()));

        mine.orderAdapter.getOnItemClickListener().onItemClick(mine.orderAdapter, null, 4);
        assertEquals(RefundListActivity.class.getName(), screenOf(main, shadowOf(main).getNextStartedActivity()));
        mine.onAssetsClick(null);
        assertEquals(MyAssetsActivity.class.getName(), screenOf(main, shadowOf(main).getNextStartedActivity()));
        for (JsonElement item : app.server.store.object("mine_page").getAsJsonObject("menu").getAsJsonArray("items")) {
            String url = item.getAsJsonObject().get("url").getAsString();
            if (url.endsWith("/mylive")) continue; // handled by the code itself: it asks the back end for the anchor's room first
            NavigateUtils.navigate(main, url);
            assertNotNull(item.toString(), screenOf(main, shadowOf(main).getNextStartedActivity()));
        }
    }

    @Test
    public void aTappedPushOpensItsPath() throws Exception {
        Bundle extras = new Bundle();
        extras.putString("app_path", "shopbrandapp://app/live_square");
        extras.putString("_ALIYUN_NOTIFICATION_ID_", "5");
        Intent push = new Intent(AliyunMessageIntentService.ACTION_NOTIFICATION).putExtra("title", "直播开始了").putExtra("extraMap", extras);
        Robolectric.buildIntentService(MyMessageIntentService.class, push).create().handleIntent();
        Application context = RuntimeEnvironment.getApplication();
        Notification shown = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(5);

        shown.contentIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(context).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, started).setup().get();
        AppRun.settle();
        assertEquals(LiveSquareActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
