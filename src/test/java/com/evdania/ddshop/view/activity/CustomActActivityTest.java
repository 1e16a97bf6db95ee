/*
 * Each test starts an AppRun, signs in user 7 and makes sure the store holds at least one coupon.
 * Most tests then open the activity page for act=1 through its shopbrandapp link and work on the
 * CustomFragment it hosts. Modules are found by act_type with module(). Rows are reached by
 * forcing the page's RecyclerView through measure and layout at a fixed size so view holders
 * exist, and saleRow() repeats this each time the timed sale row is needed. Red packets and gift
 * packs are checked both on screen and through the store's user_bonus list. The last test shows
 * the gift dialog on a bare FragmentActivity and recreates it.
 */
package com.evdania.ddshop.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.IdRes;

import com.evdania.ddshop.AppRun;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.bean.customact.CustomActGameBean;
import com.evdania.ddshop.bean.customact.CustomActGoodsBean;
import com.evdania.ddshop.bean.customact.CustomActInfoBean;
import com.evdania.ddshop.view.activity.bidding.AuctionListActivityTest;
import com.evdania.ddshop.view.fragment.act.CustomFragment;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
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
import org.robolectric.shadows.ShadowToast;
import android.app.Dialog;
import com.evdania.ddshop.dialog.GetGameDialog;
import com.evdania.ddshop.util.CommonUtils;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.robolectric.shadows.ShadowDialog;

/** An activity page from the home page's link: its coupon and red packet modules; a red packet is taken once; each time slot shows its own goods; its game gives its gift pack once. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class CustomActActivityTest {
    private AppRun app;

    @Before
    public void setUp() throws Exception {
        app = new AppRun();
        app.logIn("7", "token-7");
        // The coupon is added only when the store has none, so any coupons already there are left
        // untouched.
        if (app.server.store.list("coupons").size() == 0) {
            JsonObject coupon = new JsonObject();
            coupon.addProperty("coupon_id", "501");
            coupon.addProperty("name", "数码店铺券");
            coupon.addProperty("money", "50");
            coupon.addProperty("min_amount", "500");
            coupon.addProperty("limit", 1);
            app.server.store.list("coupons").add(coupon);
        }
    }

    @After
    public void tearDown() {
        app.close();
    }

    private CustomActInfoBean module(CustomFragment page, int type) {
        // The first module of the given type wins. A missing type throws an AssertionError that
        // names it, so the failure reads clearly.
        for (CustomActInfoBean m : page.adapter.getData()) if (m.getAct_type() == type) return m;
        throw new AssertionError("no module " + type);
    }

    /** The timed sale's row as the page lays it out now (the page binds its rows anew). */
    private View saleRow(CustomFragment page) {
        RecyclerView list = page.viewBinding.recyclerView;
        // Laying the list out 12000 pixels tall gives far-down rows, such as the timed sale (type
        // 2), a bound view holder; findViewHolderForAdapterPosition returns null for rows that are
        // not laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(12000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 12000);
        return list.findViewHolderForAdapterPosition(page.adapter.getData().indexOf(module(page, 2))).itemView;
    }

    @Test
    public void showsTheModulesAndARedPacketIsTakenOnce() throws Exception {
        CustomActActivity act = AuctionListActivityTest.follow("shopbrandapp://app/custom_act?act=1", CustomActActivity.class);
        CustomFragment page = (CustomFragment) act.getSupportFragmentManager().getFragments().get(0);
        assertEquals("年货节", page.viewBinding.titleTitle.getText().toString());
        // Type 24 is the coupon module, whose first coupon carries the name setUp uses. Type 25
        // holds the two red packets, the first not yet taken ("0").
        assertEquals("数码店铺券", module(page, 24).getAct_ids_data().get(0).getName());
        CustomActInfoBean reds = module(page, 25);
        assertEquals(2, reds.getAct_ids_data().size());
        assertEquals("0", reds.getAct_ids_data().get(0).getIs_receive());

        RecyclerView list = page.viewBinding.recyclerView;
        // A 1080x1920 layout is enough to bind the red packet row near the top.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView redList = list.findViewHolderForAdapterPosition(page.adapter.getData().indexOf(reds)).itemView.findViewById(IdRes.recyclerView_item);
        // The inner list gets an AT_MOST height so it sizes to its rows, up to 1920 pixels.
        redList.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        redList.layout(0, 0, 1080, 1920);
        View take = redList.findViewHolderForAdapterPosition(0).itemView.findViewById(IdRes.stv_right_btn);
        // Taking the first red packet must show the success toast, add exactly one user_bonus
        // record and change its is_receive from "0" to "2".
        take.performClick();
        AppRun.settle();
        assertEquals("领取成功！", ShadowToast.getTextOfLatestToast());
        assertEquals(1, app.server.store.list("user_bonus").size());
        assertEquals("2", module(page, 25).getAct_ids_data().get(0).getIs_receive());

        // The taken red packet reads 已领取 on its coloured ticket; further down the page come its labels, a timed sale,
        // category tabs with their goods, a countdown, pictures and a banner, each readable.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(12000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 12000);
        List<String> shown = new ArrayList<>();
        AppRun.texts(list, shown);
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("已领取", "限时秒杀", "分类好物", "10:00", "抢购中", "20:00", "即将开始",
                app.server.store.find("goods", "goods_id", "1004").get("goods_name").getAsString(), "马上抢", "数码", "家电",
                app.server.store.find("goods", "goods_id", "1001").get("goods_name").getAsString(), "立即抢购", "距活动结束时间仅剩")));
        // Types 2, 6, 7, 17, 23, 26 and 30 must each be visible with a height above 0 and below
        // 1920, so no module collapses to nothing or stretches past a screen.
        for (int type : new int[]{2, 6, 7, 17, 23, 26, 30}) {
            View row = list.findViewHolderForAdapterPosition(page.adapter.getData().indexOf(module(page, type))).itemView;
            assertTrue(type + "", row.isShown() && row.getHeight() > 0 && row.getHeight() < 1920);
        }
        // A category tab shows its own goods.
        View categories = list.findViewHolderForAdapterPosition(page.adapter.getData().indexOf(module(page, 30))).itemView;
        ((RecyclerView) categories.findViewById(IdRes.rl_item_act_horizontal)).findViewHolderForAdapterPosition(1).itemView.performClick();
        AppRun.settle();
        // The goods list's data is read from its adapter: after tab 1 is tapped, its second entry
        // is goods 1007.
        CustomActGoodsBean second = (CustomActGoodsBean) ((BaseQuickAdapter<?, ?>) ((RecyclerView) categories.findViewById(IdRes.rv_item_act_horizontal_data)).getAdapter()).getData().get(1);
        assertEquals(app.server.store.find("goods", "goods_id", "1007").get("goods_name").getAsString(), second.getGoods_name());

        // A time slot shows its own goods: 20:00's, which have not begun, are not yet on sale; back on 10:00, its own.
        ((RecyclerView) saleRow(page).findViewById(IdRes.rl_item_act_horizontal)).findViewHolderForAdapterPosition(1).itemView.performClick();
        AppRun.settle();
        List<String> will = new ArrayList<>();
        AppRun.texts(saleRow(page).findViewById(IdRes.rv_item_act_horizontal_data), will);
        assertTrue(will.toString(), will.containsAll(Arrays.asList(app.server.store.find("goods", "goods_id", "1008").get("goods_name").getAsString(), "即将开抢")));
        // 马上抢 appeared on the full page for the running slot, so its absence here shows that
        // 20:00's goods carry no buy label.
        assertFalse(will.toString(), will.contains("马上抢"));
        ((RecyclerView) saleRow(page).findViewById(IdRes.rl_item_act_horizontal)).findViewHolderForAdapterPosition(0).itemView.performClick();
        AppRun.settle();
        List<String> onSale = new ArrayList<>();
        AppRun.texts(saleRow(page).findViewById(IdRes.rv_item_act_horizontal_data), onSale);
        assertTrue(onSale.toString(), onSale.containsAll(Arrays.asList(app.server.store.find("goods", "goods_id", "1004").get("goods_name").getAsString(),
                app.server.store.find("goods", "goods_id", "1006").get("goods_name").getAsString())));
        // Going back to slot 0 replaces the list: goods 1004 and 1006 are shown, and 1008 from
        // 20:00 is gone.
        assertFalse(onSale.toString(), onSale.contains(app.server.store.find("goods", "goods_id", "1008").get("goods_name").getAsString()));

        // The arrow beside the labels opens them all as tabs; one tapped is chosen.
        page.viewBinding.ivArrawsDown.performClick();
        AppRun.settle();
        View tab = page.viewBinding.flowLabels.getChildAt(1);
        assertTrue(tab.isShown() && tab.getHeight() > 0);
        List<String> tabs = new ArrayList<>();
        AppRun.texts(page.viewBinding.flowLabels, tabs);
        // The labels must be exactly these three, in this order.
        assertEquals(Arrays.asList("限时秒杀", "分类好物", "年货图集"), tabs);
    }

    @Test
    public void theGameIconOpensItsGiftPackOnce() throws Exception {
        CustomActActivity act = AuctionListActivityTest.follow("shopbrandapp://app/custom_act?act=1", CustomActActivity.class);
        CustomFragment page = (CustomFragment) act.getSupportFragmentManager().getFragments().get(0);
        View icon = page.viewBinding.ivRightActIcon;
        // The icon must be laid out with a real size, not merely be visible.
        assertTrue(icon.isShown() && icon.getWidth() > 0 && icon.getHeight() > 0);
        CommonUtils.setClickEnable();
        icon.performClick();
        AppRun.settle();
        GetGameDialog game = null;
        // The last GetGameDialog in the manager is the one the tap opened.
        for (androidx.fragment.app.Fragment f : act.getSupportFragmentManager().getFragments()) if (f instanceof GetGameDialog) game = (GetGameDialog) f;
        assertEquals("恭喜中了年货节大礼包", game.dialogBinding.tvDialogGameTitle.getText().toString());
        assertEquals(2, game.giftAdapter.getData().size());
        // Two user_bonus records mean both gifts of the pack were granted on the first tap.
        assertEquals(2, app.server.store.list("user_bonus").size());
        assertTrue(game.dialogBinding.tvDialogGameMore.isShown() && game.dialogBinding.tvDialogGameMore.getHeight() > 0);
        game.dialogBinding.ivCloseDialog.performClick();
        AppRun.settle();

        CommonUtils.setClickEnable();
        icon.performClick();
        AppRun.settle();
        // A second tap grants nothing more: the count stays 2, and the dialog that shows offers
        // 查看红包 instead.
        assertEquals(2, app.server.store.list("user_bonus").size());
        List<String> texts = new ArrayList<>();
        // getShownDialogs also lists dialogs dismissed earlier, so only those still showing
        // contribute text.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) if (dialog.isShowing()) AppRun.texts(dialog.getWindow().getDecorView(), texts);
        assertTrue(texts.toString(), texts.contains("查看红包"));
    }

    @Test
    public void categoryGoodsShowWhenTheModuleStyleSetsNoUnitColour() throws Exception {
        // Before the page loads, module 103 of act 1 gets a style_params holding only a price font
        // colour, so the page must cope with a style that sets no unit colour. Modules without an
        // id are passed over.
        for (JsonElement m : app.server.store.find("market_acts", "act", "1").getAsJsonArray("info"))
            if (m.getAsJsonObject().has("id") && "103".equals(m.getAsJsonObject().get("id").getAsString()))
                m.getAsJsonObject().add("style_params", JsonParser.parseString("{\"price_font_color\": \"#F71111\"}"));
        CustomActActivity act = AuctionListActivityTest.follow("shopbrandapp://app/custom_act?act=1", CustomActActivity.class);
        CustomFragment page = (CustomFragment) act.getSupportFragmentManager().getFragments().get(0);
        // The returned row is not needed; the call lays the list out so the category row gets a
        // view holder.
        saleRow(page);
        View categories = page.viewBinding.recyclerView.findViewHolderForAdapterPosition(page.adapter.getData().indexOf(module(page, 30))).itemView;
        List<String> shown = new ArrayList<>();
        AppRun.texts(categories, shown);
        assertTrue(shown.toString(), shown.contains(app.server.store.find("goods", "goods_id", "1001").get("goods_name").getAsString()));
    }

    @Test
    public void theGiftPackKeepsItsGameWhenTheScreenIsRecreated() throws Exception {
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        // The dialog is shown on a bare FragmentActivity and built from a JSON game bean holding
        // one bonus and the name 年货节.
        CustomActGameBean won = new Gson().fromJson("{\"name\":\"年货节\",\"bouns\":[{\"type_money\":\"10\"}]}", CustomActGameBean.class);
        new GetGameDialog.Builder().setGameBean(won).build().showDialog(host.get().getSupportFragmentManager());
        AppRun.settle();
        // After recreate, the fragment manager restores the dialog. Its title must still be built
        // from the bean's name (年货节 inside 恭喜中了年货节大礼包), which shows that the bean survived
        // recreation.
        host.recreate();
        AppRun.settle();
        GetGameDialog game = (GetGameDialog) host.get().getSupportFragmentManager().getFragments().get(0);
        assertEquals("恭喜中了年货节大礼包", game.dialogBinding.tvDialogGameTitle.getText().toString());
    }
}

