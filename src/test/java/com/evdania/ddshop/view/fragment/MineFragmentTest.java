/*
 * Robolectric tests of MineFragment, each reached the way a user reaches it through openMineTab:
 * from LauncherActivity to MainActivity, and then to the 我的 tab. setUp stores user 7 with
 * pay_points 1250 and one user_bonus row, and saves the matching token and id. Tests shape the
 * back end before opening the tab, either by editing store objects or by replacing an endpoint's
 * answer with app.server.on. They then read the fragment's binding, the rows of its rvData list
 * and menuAdapter's data.
 */
package com.evdania.ddshop.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.AppRun;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.server.ApiError;
import com.evdania.ddshop.view.activity.LauncherActivity;
import com.evdania.ddshop.view.activity.MainActivity;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;
import com.google.gson.JsonParser;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

import app.resources.IdRes;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The mine tab: the user's assets, the menu grid from the page, the recommendations paged on, and 再来一单's goods bought before. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MineFragmentTest {
    private AppRun app;

    @Before
    public void setUp() throws Exception {
        app = new AppRun();
        // pay_points 1250 appears as ¥12.50 (1250 / 100), and the single user_bonus row appears as
        // 1张.
        app.server.store.list("users").add(JsonParser.parseString("{\"id\":\"7\",\"mobile_phone\":\"13800000007\",\"token\":\"tk7\",\"pay_points\":\"1250\",\"integral\":\"300\"}").getAsJsonObject());
        app.server.store.list("user_bonus").add(JsonParser.parseString("{\"id\":\"1\",\"user_id\":\"7\"}").getAsJsonObject());
        PreferencesManger.saveToken("tk7");
        PreferencesManger.saveUserId("7");
    }

    @After
    public void tearDown() {
        app.close();
    }

    /** From the launcher to the main screen's 我的 tab, as a user reaches it; its list laid out at the screen's width. */
    public static MineFragment openMineTab() throws Exception {
        // The privacy dialog flag is cleared before the launcher starts. The launcher's next
        // started intent is used to build MainActivity, and the "mine" post on go_cart_event
        // switches it to the tab.
        PreferencesManger.saveValue("need_show_privacy_policy_dialog", false);
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        AppRun.settle();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(launcher).getNextStartedActivity()).setup().get();
        AppRun.settle();
        LiveEventBus.get("go_cart_event", String.class).post("mine");
        AppRun.settle();
        MineFragment mine = null;
        // The loop keeps the last MineFragment among the fragments; if none was added, mine is
        // null and the next line fails.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) mine = (MineFragment) f;
        }
        RecyclerView list = mine.binding.rvData;
        // An exact width of 1080 with an unspecified height lets the list lay out its rows, so
        // findViewHolderForAdapterPosition can reach them by adapter position.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        return mine;
    }

    @Test
    public void showsAssetsAndMenuAndPagesTheRecommendations() throws Exception {
        MineFragment mine = openMineTab();
        RecyclerView list = mine.binding.rvData;

        assertEquals("¥12.50", mine.binding.tvDoodooCoin.getText().toString());
        assertEquals("1张", mine.binding.tvRedEnvelopes.getText().toString());
        // The menu row's inner list must hold as many entries as the stored mine_page menu has
        // items.
        RecyclerView menu = list.findViewHolderForAdapterPosition(menuPosition(mine)).itemView.findViewById(IdRes.topicRecyclerView);
        assertEquals(app.server.store.object("mine_page").getAsJsonObject("menu").getAsJsonArray("items").size(), menu.getAdapter().getItemCount());

        // The paged services and the banner show under the menu.
        java.util.List<String> shown = new java.util.ArrayList<>();
        AppRun.texts(list, shown);
        assertTrue(shown.toString(), shown.containsAll(java.util.List.of("常用服务", "领券中心")));
        // The banner sits two rows below the menu, and its height must be positive after the
        // layout in openMineTab.
        assertTrue(list.findViewHolderForAdapterPosition(menuPosition(mine) + 2).itemView.findViewById(IdRes.banner0).getHeight() > 0);

        // The recommendations are the second-to-last entry in menuAdapter's data. One onLoadMore
        // call grows them from 4 to 8 goods, and the fifth of those is the first of the new page.
        int last = mine.menuAdapter.getData().size() - 2;
        assertEquals(4, mine.menuAdapter.getData().get(last).getData().getGoods().size());
        mine.onLoadMore(mine.binding.refreshLayout);
        AppRun.settle();
        assertEquals(8, mine.menuAdapter.getData().get(last).getData().getGoods().size());
        assertEquals("充电宝 10000mAh", mine.menuAdapter.getData().get(last).getData().getGoods().get(4).getGoods_name());
    }

    @Test
    public void buyAgainListsTheGoodsOfPaidOrdersAndOpensOne() throws Exception {
        // Two orders, 71 and 72, with order_status "6", each holding goods 1004, so the block
        // counts 买过 2 次.
        for (String id : new String[]{"71", "72"}) {
            app.server.store.list("orders").add(JsonParser.parseString("{\"order_id\":\"" + id + "\",\"user_id\":\"7\",\"order_status\":\"6\",\"goods\":[{\"order_goods_id\":\"" + id
                    + "1\",\"goods_id\":\"1004\",\"goods_name\":\"蓝牙耳机 Pro\",\"goods_thumb\":\"\",\"goods_price\":\"199.00\",\"goods_number\":\"1\",\"unit\":\"副\"}]}"));
        }
        MineFragment mine = openMineTab();
        int position = 0;
        while (!"buy_again".equals(mine.menuAdapter.getData().get(position).getComponent_name())) position++;
        View block = mine.binding.rvData.findViewHolderForAdapterPosition(position).itemView;
        List<String> texts = new ArrayList<>();
        AppRun.texts(block, texts);
        assertTrue(texts.toString(), texts.contains("再来一单") && texts.contains("蓝牙耳机 Pro") && texts.contains("买过 2 次"));
        RecyclerView goods = block.findViewById(IdRes.recyclerview_child_data);
        goods.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(mine.getActivity()).getNextStartedActivity();
        assertEquals(GoodDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1004", next.getStringExtra("goods_id"));
    }

    /** Taking a coupon counts one more than the count shown with its unit. */
    @Test
    public void aCouponTakenCountsOneMore() throws Exception {
        MineFragment mine = openMineTab();
        // The count starts as 0张, and after ADD_COUPON_SUCCESS the text is the bare "1".
        assertEquals("0张", mine.binding.tvCoupon.getText().toString());
        LiveEventBus.get("ADD_COUPON_SUCCESS").post("");
        AppRun.settle();
        assertEquals("1", mine.binding.tvCoupon.getText().toString());
    }

    /** A page with the order centre but no asset block loads, the asset block hidden. */
    @Test
    public void aPageWithoutTheAssetBlockLoads() throws Exception {
        // The stubbed page holds only an order_center block with empty order_items, so
        // llMyAssetData is GONE.
        app.server.on("v4/user/my", request -> JsonParser.parseString("{\"component_data\":[{\"component_name\":\"order_center\",\"itemType\":0,"
                + "\"order_data\":{\"name\":\"我的订单\",\"order_items\":[]}}]}"));
        MineFragment mine = openMineTab();
        assertEquals(View.GONE, mine.binding.llMyAssetData.getVisibility());
    }

    /** A page whose order centre comes without its order data still loads its asset block. */
    @Test
    public void aPageWithoutOrderDataLoads() throws Exception {
        // The order_center here has no order_data, while my_asset carries coupon "2" with
        // coupon_show true, shown as 2张.
        app.server.on("v4/user/my", request -> JsonParser.parseString("{\"component_data\":[{\"component_name\":\"order_center\",\"itemType\":0},"
                + "{\"component_name\":\"my_asset\",\"itemType\":0,\"asset_data\":{\"coupon\":\"2\",\"coupon_show\":true}}]}"));
        MineFragment mine = openMineTab();
        assertEquals(View.VISIBLE, mine.binding.llMyAssetData.getVisibility());
        assertEquals("2张", mine.binding.tvCoupon.getText().toString());
    }

    /** Sharing the app while its share info could not be had does nothing, and the dialog closes. */
    @Test
    public void sharingTheAppWithoutShareInfoDoesNothing() throws Exception {
        // The first menu item becomes a share_app entry, and v3/user/downloadInfo answers with an
        // ApiError 500, so the share info never arrives.
        app.server.store.object("mine_page").getAsJsonObject("menu").getAsJsonArray("items")
                .set(0, JsonParser.parseString("{\"name\":\"分享APP\",\"image\":\"\",\"alias\":\"share_app\",\"url\":\"\"}"));
        app.server.on("v3/user/downloadInfo", request -> {
            throw new ApiError(500, "服务繁忙");
        });
        MineFragment mine = openMineTab();
        assertTrue(AppRun.clickText(mine.binding.rvData, "分享APP"));
        android.app.Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(AppRun.clickText(share.getWindow().getDecorView(), "微信"));
        AppRun.settle();
        assertTrue(!share.isShowing());
    }

    /** A push's message refresh before the user info has come leaves the tab as it is. */
    @Test
    public void aMessageRefreshBeforeTheUserInfoIsIgnored() throws Exception {
        // v3/user always fails, so refresh_msg_list arrives before any user info and msgBadge
        // stays null.
        app.server.on("v3/user", request -> {
            throw new ApiError(500, "服务繁忙");
        });
        MineFragment mine = openMineTab();
        LiveEventBus.get("refresh_msg_list", String.class).post("");
        AppRun.settle();
        assertEquals(null, mine.msgBadge);
    }

    /** Logging out while the first user info is on its way leaves the guest view. */
    @Test
    public void aLogoutWhileTheUserInfoLoadsLeavesTheGuestView() throws Exception {
        // The handler clears the token while it answers, so the 老用户 nickname it returns is not
        // shown and the guest view stays visible.
        app.server.on("v3/user", request -> {
            PreferencesManger.clearToken();
            return JsonParser.parseString("{\"nickname\":\"老用户\"}");
        });
        MineFragment mine = openMineTab();
        assertEquals(View.VISIBLE, mine.binding.llUnLogin.getVisibility());
        assertEquals("", mine.binding.tvNickname.getText().toString());
    }

    /**
     * Returns the index of the first "menu" component in menuAdapter's data, or throws an
     * AssertionError if there is none.
     */
    private static int menuPosition(MineFragment mine) {
        for (int i = 0; i < mine.menuAdapter.getData().size(); i++) {
            if ("menu".equals(mine.menuAdapter.getData().get(i).getComponent_name())) return i;
        }
        throw new AssertionError("no menu");
    }
}
