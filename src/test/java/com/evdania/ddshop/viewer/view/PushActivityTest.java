/*
 * Tests the anchor side of live hosting against AppRun's in-process server. setUp seeds two users:
 * 7 without live rights, and 8 with is_anchor "1" and seller_id "11". Each test reaches
 * PushActivity from the mylive link or the mine tab menu. Robolectric only records started
 * activities, so every next screen is built by hand from the Intent taken from the previous
 * activity's shadow. Room state is read through static lists and adapters on the activities. Rows
 * are bound and tapped through tap, and settleRoom follows each action before toasts and server
 * store rows are checked.
 */
package com.evdania.ddshop.viewer.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;


import androidx.recyclerview.widget.RecyclerView;

import app.resources.IdRes;

import com.evdania.ddshop.AppRun;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.view.fragment.MineFragment;
import com.evdania.ddshop.view.fragment.MineFragmentTest;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Hosting from the mylive link: a user without live rights is told so; an anchor's room opens from the mine menu and goes live, the anchor renames itself, adds goods, coupons (the room lists its own) and welfare to it, pushes them to the viewers and deletes goods. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class PushActivityTest {
    private AppRun app;

    @Before
    public void setUp() throws Exception {
        app = new AppRun();
        // Raw JSON rows; user 7 has no is_anchor or seller_id and is the one refused by the mylive
        // link below.
        app.server.store.list("users").add(JsonParser.parseString("{\"id\":\"7\",\"token\":\"tk7\",\"user_name\":\"Li\"}"));
        app.server.store.list("users").add(JsonParser.parseString("{\"id\":\"8\",\"token\":\"tk8\",\"user_name\":\"Zhao\",\"is_anchor\":\"1\",\"seller_id\":\"11\"}"));
    }

    @After
    public void tearDown() {
        app.close();
    }

    /**
     * Saves the session, then opens the link from a bare Activity and returns that Activity, so
     * the caller can take the started Intent from its shadow.
     */
    private static Activity navigate(String token, String userId) throws Exception {
        PreferencesManger.saveToken(token);
        PreferencesManger.saveUserId(userId);
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        NavigateUtils.navigate(from, "shopbrandapp://app/mylive");
        settleRoom();
        return from;
    }

    /** Lets the room requests, which the live module sends with its own HTTP client, answer too. */
    private static void settleRoom() throws Exception {
        // Five settle rounds with 100 ms of wall-clock sleep between them, about half a second in
        // all, then one last settle so replies that arrive during the final sleep are also
        // handled.
        for (int i = 0; i < 5; i++) {
            AppRun.settle();
            Thread.sleep(100);
        }
        AppRun.settle();
    }

    /** Taps 我的直播 in the mine tab's menu, from the launcher as a user reaches it. */
    private static Activity fromMineMenu(String token, String userId) throws Exception {
        PreferencesManger.saveToken(token);
        PreferencesManger.saveUserId(userId);
        // Opens the launcher's mine tab through the shared helper in MineFragmentTest, under the
        // session just saved.
        MineFragment mine = MineFragmentTest.openMineTab();
        Activity main = mine.requireActivity();
        RecyclerView list = mine.binding.rvData;
        RecyclerView menu = null;
        // Walks the adapter data until the "menu" component. There is no bound: with no such
        // component, get(i) throws, and a row that is not laid out gives a null view holder.
        for (int i = 0; menu == null; i++) {
            if ("menu".equals(mine.menuAdapter.getData().get(i).getComponent_name())) menu = list.findViewHolderForAdapterPosition(i).itemView.findViewById(IdRes.topicRecyclerView);
        }
        // Scrolls to the last entry, then measures at an exact 1080 px width with unbounded height
        // and lays out, so the trailing entries exist as views for clickText to find.
        menu.scrollToPosition(menu.getAdapter().getItemCount() - 1);
        menu.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        menu.layout(0, 0, menu.getMeasuredWidth(), menu.getMeasuredHeight());
        // clickText reports whether a view with that text was found and clicked, so a missing
        // entry fails here.
        assertTrue(AppRun.clickText(menu, "我的直播"));
        settleRoom();
        return main;
    }

    @Test
    public void anAnchorsRoomOpensFromTheMineMenuGoesLiveAndRenamesTheAnchor() throws Exception {
        Activity notAnchor = navigate("tk7", "7");
        assertEquals("您还没有开通直播权限", ShadowToast.getTextOfLatestToast());
        // A refused user gets only the toast; no activity was started from the bare Activity.
        assertEquals(null, shadowOf(notAnchor).getNextStartedActivity());

        Activity from = fromMineMenu("tk8", "8");
        // getNextStartedActivity takes the Intent the menu tap recorded, which is then built into
        // a real PushActivity.
        Intent push = shadowOf(from).getNextStartedActivity();
        assertEquals(PushActivity.class.getName(), push.getComponent().getClassName());
        PushActivity room = Robolectric.buildActivity(PushActivity.class, push).setup().get();
        settleRoom();
        assertEquals(View.VISIBLE, PushActivity.getLiveView(room).getVisibility());
        JsonObject live = app.server.store.find("lives", "user_id", "8");
        // live is the store's own row object; later checks read it again without a new find and
        // see the server's updates.
        assertEquals("1", live.get("living_status").getAsString());

        // The anchor renames itself from the room: an empty name is asked for first.
        room.nicknameView.performClick();
        android.app.Dialog rename = ShadowDialog.getLatestDialog();
        EditText name = rename.findViewById(IdRes.et_nickname);
        // The dialog is prefilled with the seeded user_name.
        assertEquals("Zhao", name.getText().toString());
        name.setText("");
        AppRun.clickText(rename.getWindow().getDecorView(), "确定");
        // The empty name is refused on the client with a toast, so no settle is needed and the
        // dialog stays open.
        assertEquals("请设置您的昵称", ShadowToast.getTextOfLatestToast());
        name.setText("主播小赵");
        AppRun.clickText(rename.getWindow().getDecorView(), "确定");
        AppRun.settle();
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertFalse(rename.isShowing());
        assertEquals("主播小赵", app.server.store.find("users", "id", "8").get("nickname").getAsString());
        // One rename updates both the user's nickname and the live row's anchor_name.
        assertEquals("主播小赵", live.get("anchor_name").getAsString());
    }

    @Test
    public void theAnchorAddsTheShopsGoodsToTheRoom() throws Exception {
        Activity from = navigate("tk8", "8");
        PushActivity room = Robolectric.buildActivity(PushActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        settleRoom();
        room.addGoodsView.performClick();
        // The goods picker is started from the room and built from the recorded Intent.
        AddGoodsActivity add = Robolectric.buildActivity(AddGoodsActivity.class, shadowOf(room).getNextStartedActivity()).setup().get();
        settleRoom();
        // Six goods are offered for the anchor's shop.
        assertEquals(6, AddGoodsActivity.goodsList.size());
        add.saveLayout.performClick();
        // Saving with nothing selected only shows a toast.
        assertEquals("请选择商品", ShadowToast.getTextOfLatestToast());
        for (int position : new int[] {0, 2}) {
            // Each row is created and bound by hand on a fresh holder rather than taken from the
            // laid-out list; tapping goods_parent_ll selects it, so positions 0 and 2 give ids
            // 1001 and 1003.
            androidx.recyclerview.widget.RecyclerView.ViewHolder row = AddGoodsActivity.goodsAdapter.createViewHolder(add.goodsRecycler, 0);
            AddGoodsActivity.goodsAdapter.bindViewHolder(row, position);
            row.itemView.findViewById(IdRes.goods_parent_ll).performClick();
        }
        add.saveLayout.performClick();
        settleRoom();
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        JsonObject live = app.server.store.find("lives", "user_id", "8");
        // The room's goods are stored as string ids in the order they were selected.
        assertEquals("[\"1001\",\"1003\"]", live.get("goods").toString());
    }

    @Test
    public void theAnchorAddsTheShopsLiveCouponsToTheRoom() throws Exception {
        Activity from = navigate("tk8", "8");
        PushActivity room = Robolectric.buildActivity(PushActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        settleRoom();
        // The room lists only its own coupons: none yet, though its shop has three to add.
        assertEquals(0, PushActivity.couponList.size());
        room.couponsView.performClick();
        // LvCouponActivity is built without settleRoom; addCouponLayout is read from a static
        // field.
        LvCouponActivity coupons = Robolectric.buildActivity(LvCouponActivity.class, shadowOf(room).getNextStartedActivity()).setup().get();
        LvCouponActivity.addCouponLayout.performClick();
        AddCouponActivity add = Robolectric.buildActivity(AddCouponActivity.class, shadowOf(coupons).getNextStartedActivity()).setup().get();
        settleRoom();
        // The shop offers three coupons, ids 84, 85 and 86 by position.
        assertEquals(3, AddCouponActivity.couponList.size());
        add.saveLayout.performClick();
        assertEquals("请选择优惠券", ShadowToast.getTextOfLatestToast());
        // Positions 0 and 2 select coupons 84 and 86; 85 is not selected and keeps an empty alias.
        for (int position : new int[] {0, 2}) {
            androidx.recyclerview.widget.RecyclerView.ViewHolder row = AddCouponActivity.couponAdapter.createViewHolder(add.couponRecycler, 0);
            AddCouponActivity.couponAdapter.bindViewHolder(row, position);
            row.itemView.findViewById(IdRes.goods_parent_ll).performClick();
        }
        add.saveLayout.performClick();
        settleRoom();
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        String alias = app.server.store.find("lives", "user_id", "8").get("alias").getAsString();
        assertEquals(alias, app.server.store.find("live_coupons", "id", "84").get("alias").getAsString());
        assertEquals(alias, app.server.store.find("live_coupons", "id", "86").get("alias").getAsString());
        assertEquals("", app.server.store.find("live_coupons", "id", "85").get("alias").getAsString());
        // After saving, the room's own list holds the two added coupons, neither yet pushed
        // (is_push "0").
        assertEquals(2, PushActivity.couponList.size());
        for (Object coupon : PushActivity.couponList) assertEquals("0", ((com.example.vhalllib.bean.LvCouponBean) coupon).getIs_push());
    }

    @Test
    public void theAnchorSearchesTheCouponsToAdd() throws Exception {
        Activity from = navigate("tk8", "8");
        PushActivity room = Robolectric.buildActivity(PushActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        settleRoom();
        room.couponsView.performClick();
        LvCouponActivity coupons = Robolectric.buildActivity(LvCouponActivity.class, shadowOf(room).getNextStartedActivity()).setup().get();
        LvCouponActivity.addCouponLayout.performClick();
        AddCouponActivity add = Robolectric.buildActivity(AddCouponActivity.class, shadowOf(coupons).getNextStartedActivity()).setup().get();
        settleRoom();
        add.searchEdit.setText("手机");
        // onEditorAction with IME_ACTION_SEARCH runs the search as the keyboard's search key
        // would; settleRoom waits for the filtered list.
        add.searchEdit.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        settleRoom();
        assertEquals(1, AddCouponActivity.couponList.size());
        assertEquals("手机大额券", ((com.example.vhalllib.bean.LvCouponBean) AddCouponActivity.couponList.get(0)).getDesc());
    }

    @Test
    public void theAnchorSavesWelfareBagsToTheRoom() throws Exception {
        Activity from = navigate("tk8", "8");
        PushActivity room = Robolectric.buildActivity(PushActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        settleRoom();
        room.welfareView.performClick();
        WelfareActivity welfare = Robolectric.buildActivity(WelfareActivity.class, shadowOf(room).getNextStartedActivity()).setup().get();
        // Each pair is a title and a quantity; both bags go through the same add screen.
        String[][] bags = {{"蓝牙音箱福袋", "2"}, {"手机壳福袋", "5"}};
        for (String[] bag : bags) {
            WelfareActivity.addWelfareLayout.performClick();
            AddWelfareActivity add = Robolectric.buildActivity(AddWelfareActivity.class, shadowOf(welfare).getNextStartedActivity()).setup().get();
            add.titleEdit.setText(bag[0]);
            // Compared by reference, so only the first bag checks that saving with a title but no
            // quantity is refused.
            if (bag == bags[0]) {
                add.saveWelfare();
                assertEquals("请填写福利名称和数量", ShadowToast.getTextOfLatestToast());
            }
            add.limitEdit.setText(bag[1]);
            add.unitEdit.setText("份");
            add.saveWelfare();
            settleRoom();
            assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        }
        assertEquals(2, PushActivity.welfareList.size());
        assertEquals(View.GONE, WelfareActivity.emptyLayout.getVisibility());
        String alias = app.server.store.find("lives", "user_id", "8").get("alias").getAsString();
        JsonObject saved = app.server.store.find("live_welfares", "title", "手机壳福袋");
        assertEquals(alias, saved.get("alias").getAsString());
        // The quantity typed as the text "5" is stored as a number.
        assertEquals(5, saved.get("number").getAsInt());

        java.util.ArrayList<View> pushButtons = new java.util.ArrayList<>();
        // Collects every view with the text 推送 in layout order; index 1 is the second bag's
        // button, the 手机壳福袋 bag held in saved.
        welfare.getWindow().getDecorView().findViewsWithText(pushButtons, "推送", View.FIND_VIEWS_WITH_TEXT);
        pushButtons.get(1).performClick();
        settleRoom();
        assertEquals("1", saved.get("status").getAsString());
        PlayVideoActivity viewer = Robolectric.buildActivity(PlayVideoActivity.class, new Intent().putExtra("alias", alias)).setup().get();
        AppRun.settle();
        // A viewer opening the same alias sees the pushed bag as the room's welfare.
        assertEquals("手机壳福袋", viewer.room.getWelfare().getTitle());
    }

    @Test
    public void theAnchorPushesGoodsAndACouponToTheViewersAndDeletesAGoods() throws Exception {
        Activity from = navigate("tk8", "8");
        JsonObject live = app.server.store.find("lives", "user_id", "8");
        // Seeds three goods ids and an unpushed coupon 84 bound to the room directly in the store
        // rows, before PushActivity is built, so the room loads them on setup.
        for (String id : new String[] {"1001", "1003", "1004"}) live.getAsJsonArray("goods").add(id);
        JsonObject coupon = app.server.store.find("live_coupons", "id", "84");
        coupon.add("alias", live.get("alias"));
        coupon.addProperty("is_push", "0");
        coupon.addProperty("disable_push", "0");
        PushActivity room = Robolectric.buildActivity(PushActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        settleRoom();
        room.goodsView.performClick();
        assertEquals(View.VISIBLE, room.goodsPanel.getVisibility());
        assertEquals(3, PushActivity.notPushedGoods.size());
        // Each tap binds the current first unpushed row, so two taps at position 0 push 1001 and
        // then 1003, leaving only 1004 unpushed.
        tap(PushActivity.notPushedAdapter, room.goodsPanel, 0, IdRes.push_tv);
        tap(PushActivity.notPushedAdapter, room.goodsPanel, 0, IdRes.push_tv);
        // Position 1 of the pushed list is 1003; the two taps set is_explain and is_top, as the
        // next check shows.
        tap(PushActivity.pushedAdapter, room.goodsPanel, 1, IdRes.explaining_tv);
        tap(PushActivity.pushedAdapter, room.goodsPanel, 1, IdRes.hot_selling_tv);
        assertEquals(2, PushActivity.pushedGoods.size());
        com.example.vhalllib.bean.LvGoodsBean explained = (com.example.vhalllib.bean.LvGoodsBean) PushActivity.pushedGoods.get(1);
        assertEquals("1003 true true", explained.getGoods_id() + " " + explained.isIs_explain() + " " + explained.isIs_top());

        room.couponsView.performClick();
        LvCouponActivity coupons = Robolectric.buildActivity(LvCouponActivity.class, shadowOf(room).getNextStartedActivity()).setup().get();
        // Pushing from the coupon list changes the room's own couponList entry to is_push "1".
        tap(LvCouponActivity.adapter, coupons.recyclerView, 0, IdRes.push_tv);
        assertEquals("1", ((com.example.vhalllib.bean.LvCouponBean) PushActivity.couponList.get(0)).getIs_push());

        // Deleting asks first: cancelled, the goods stays in the room; confirmed, it goes.
        for (String answer : new String[] {"取消", "确定"}) {
            // Both rounds tap delete on the only unpushed row, 1004: cancelling keeps it, and
            // confirming removes it from the live row's goods.
            tap(PushActivity.notPushedAdapter, room.goodsPanel, 0, IdRes.delete_tv);
            AppRun.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), answer);
            settleRoom();
        }
        assertEquals("[\"1001\",\"1003\"]", live.get("goods").toString());
        assertEquals(0, PushActivity.notPushedGoods.size());

        // The session token switches to viewer 7 before the viewer room is opened.
        PreferencesManger.saveToken("tk7");
        PlayVideoActivity viewer = Robolectric.buildActivity(PlayVideoActivity.class, new Intent().putExtra("alias", live.get("alias").getAsString())).setup().get();
        AppRun.settle();
        // The viewer sees the two pushed goods with 1003 marked as explained, and only coupon 84.
        assertEquals(2, viewer.room.getGoods().size());
        assertEquals(true, viewer.room.getGoods().get(1).isIs_explain());
        assertEquals(1, viewer.room.getCoupons().size());
        assertEquals("84", viewer.room.getCoupons().get(0).getId());
    }

    /** Binds the adapter's row at position and taps its view of id, as the anchor taps a row's button. */
    private static void tap(RecyclerView.Adapter adapter, ViewGroup parent, int position, int id) throws Exception {
        // A fresh holder per call, bound to the adapter's data at that moment, so a position means
        // the row that is there now, not the row at the start of the test.
        RecyclerView.ViewHolder row = adapter.createViewHolder(parent, 0);
        adapter.bindViewHolder(row, position);
        row.itemView.findViewById(id).performClick();
        settleRoom();
    }
}
