/*
 * Builds PlayVideoActivity straight from an intent whose alias extra names a live room, as user 7,
 * and works the room's overlays and dialogs. Each test opens room61, settles, then taps into one
 * feature: messages, coupons, goods, red packet, welfare bag, gift board, gifts or the menu.
 * Results are read from the server store's collections, toasts, the activity's dialog fields and
 * the fragment manager. Private helpers wrap the repeated steps: finding a dialog among the
 * fragment manager's fragments, reaching a row through its view holder, and a tap that first
 * checks the view is visible and sized.
 */
package com.evdania.ddshop.viewer.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.resources.IdRes;

import androidx.fragment.app.Fragment;

import com.evdania.ddshop.AppRun;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.goods.GoodsBean;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.activity.goods.GoodsBuyNowActivity;
import com.evdania.ddshop.viewer.adapter.LiveGiftAdapter;
import com.evdania.ddshop.viewer.dialog.AddAddressDialog;
import com.evdania.ddshop.viewer.dialog.LiveBuyGoodsBottomDialogFragment;
import com.evdania.ddshop.viewer.dialog.ViewerBuyCouponDialog;
import com.evdania.ddshop.viewer.dialog.ViewerConfirmBuyCouponDialog;
import com.evdania.ddshop.viewer.dialog.OpenRedPackPrizeDialog;
import com.evdania.ddshop.viewer.dialog.ViewerLeaveMessageDialog;
import com.evdania.ddshop.viewer.utils.RedPacketManager;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A viewer in a live room: the room's coupons taken once each while they last, one bought (its count checked) up to WeChat, messages left for the shop (a phone number that is no mobile number is refused before sending), the gift board, the room's red packet opened once and its welfare bag claimed while it lasts, gifts sent from the balance (one too dear is refused) onto the gift board, the menu clearing the overlays. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class PlayVideoActivityTest {
    private AppRun app;

    @Before
    public void setUp() throws Exception {
        app = new AppRun();
        app.logIn("7", "tk7");
        PreferencesManger.saveUserId("7");
    }

    @After
    public void tearDown() {
        app.close();
    }

    @Test
    public void aViewerLeavesMessagesForTheRoomsShop() throws Exception {
        // Opened by the room's alias, as the live notice and a goods page's live icon open it.
        PlayVideoActivity room = Robolectric.buildActivity(PlayVideoActivity.class, new Intent().putExtra("alias", "room61")).setup().get();
        AppRun.settle();
        // The room id line shows the alias the room was opened with.
        assertEquals("room61", room.binding.roomIdTv.getText().toString());

        // 1380000 has only seven digits, so the form refuses it with the correct-phone prompt and
        // nothing reaches the store.
        leaveMessage(room, "王先生", "1380000", "");
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        assertEquals(0, app.server.store.list("live_messages").size());

        ViewerLeaveMessageDialog first = leaveMessage(room, "王先生", "13800000001", "想了解手机的分期");
        assertEquals("感谢您的留言！我们将在直播结束后安排专业客服主动联系您，请耐心等待！", ShadowToast.getTextOfLatestToast());
        // A sent message shows the thanks toast and closes its dialog. A second message with an
        // empty remark is stored too, making two.
        assertEquals(false, first.isAdded());
        leaveMessage(room, "李女士", "13900000002", "");

        assertEquals(2, app.server.store.list("live_messages").size());
        JsonObject stored = app.server.store.list("live_messages").get(0).getAsJsonObject();
        // The oldest stored message carries the room alias and the first remark.
        assertEquals("room61", stored.get("alias").getAsString());
        assertEquals("想了解手机的分期", stored.get("comment").getAsString());
    }

    @Test
    public void aViewerTakesTheRoomsCouponsOnceEachWhileTheyLast() throws Exception {
        PlayVideoActivity room = Robolectric.buildActivity(PlayVideoActivity.class, new Intent().putExtra("alias", "room61")).setup().get();
        AppRun.settle();
        assertEquals("多多数码自营店", room.binding.roomNameTv.getText().toString());
        assertEquals("https://live.shop.example/live/room61.flv", room.playUrl);
        assertEquals(View.GONE, room.binding.pbLoading.getVisibility());
        room.binding.ivGoToBuyCoupon.performClick();
        AppRun.settle();
        ViewerBuyCouponDialog coupons = room.couponDialog;
        // room61 has two coupons on offer.
        assertEquals(2, coupons.adapter.getItemCount());

        take(coupons, 1);
        // Taking the second coupon shows the claimed toast, and the row's taken label appears.
        assertEquals("领取成功！请前往“我的-优惠券”中查看哦~", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, row(coupons, 1).findViewById(IdRes.has_pushed_tv).getVisibility());
        take(coupons, 0);
        take(coupons, 0);
        // Taking the first coupon a second time is refused as already claimed. Two takes are
        // stored, and the first coupon's surplus reads 1.
        assertEquals("您已领取过该优惠券", ShadowToast.getTextOfLatestToast());

        assertEquals(2, app.server.store.list("live_coupon_takes").size());
        assertEquals("1", room.room.getCoupons().get(0).getSurplus() + "");

        // Tapping the first coupon's goods area opens the buy-confirm dialog, taken as the last
        // fragment in the manager's list; its price reads ¥5.0.
        row(coupons, 0).findViewById(IdRes.goods_parent_ll).performClick();
        AppRun.settle();
        ViewerConfirmBuyCouponDialog confirm = (ViewerConfirmBuyCouponDialog) room.getSupportFragmentManager().getFragments().get(room.getSupportFragmentManager().getFragments().size() - 1);
        assertEquals("¥5.0", confirm.dialogBinding.tvCouponPrice.getText().toString());

        // One of the two is taken: the stepper's second coupon is refused by the count check.
        tap(confirm.dialogBinding.adcBuyCount.getAdd());
        AppRun.settle();
        assertEquals("最多可购买1张", ShadowToast.getTextOfLatestToast());
        assertEquals("1", confirm.dialogBinding.adcBuyCount.getEdt_count().getText().toString());
        // The purchase goes on to WeChat, which isn't here: the order stays unpaid.
        tap(confirm.dialogBinding.getRoot().findViewById(IdRes.tv_submit));
        AppRun.settle();
        assertEquals("您没有安装微信", ShadowToast.getTextOfLatestToast());
        assertEquals("支付失败!", ((TextView) ShadowDialog.getLatestDialog().findViewById(IdRes.tv_title)).getText().toString());
        // The order row exists even though payment failed: coupon 81, amount 5.00, pay_status 0.
        JsonObject order = app.server.store.list("coupon_act_orders").get(0).getAsJsonObject();
        assertEquals("81", order.get("coupon_id").getAsString());
        assertEquals("5.00", order.get("amount").getAsString());
        assertEquals("0", order.get("pay_status").getAsString());

        // Without a connection taking a coupon only says so.
        app.server.stop();
        take(coupons, 0);
        assertEquals("网络连接失败，请稍后重试", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aViewerBuysTheRoomsGoodsAtTheRoomsPrice() throws Exception {
        PlayVideoActivity room = Robolectric.buildActivity(PlayVideoActivity.class, new Intent().putExtra("alias", "room61")).setup().get();
        AppRun.settle();
        // The goods badge shows 2. In the opened list the second row's r1 button opens the buy
        // sheet tagged buy_goods.
        assertEquals("2", room.binding.goodsNumTv.getText().toString());
        room.binding.goodsFl.performClick();
        AppRun.settle();
        View second = room.goodsDialog.binding.recyclerView2.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("蓝牙耳机 Pro", ((android.widget.TextView) second.findViewById(IdRes.tv_goods_title)).getText().toString());
        second.findViewById(IdRes.tv_btn_r1).performClick();
        AppRun.settle();
        LiveBuyGoodsBottomDialogFragment buy = (LiveBuyGoodsBottomDialogFragment) room.getSupportFragmentManager().findFragmentByTag("buy_goods");

        // 500 exceeds the stock of 120, so the stock toast appears and no activity starts.
        buy.binding.addBuyCount.getEdt_count().setText("500");
        CommonUtils.setClickEnable();
        buy.binding.tvSubmit.performClick();
        AppRun.settle();
        assertEquals("库存不足，最多可购买120副", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(room).getNextStartedActivity());

        // A typed count is checked by the first tap and bought with the next, as the sheet does.
        buy.binding.addBuyCount.getEdt_count().setText("2");
        CommonUtils.setClickEnable();
        buy.binding.tvSubmit.performClick();
        AppRun.settle();
        assertEquals(null, shadowOf(room).getNextStartedActivity());
        CommonUtils.setClickEnable();
        buy.binding.tvSubmit.performClick();
        AppRun.settle();
        // The buying tap starts GoodsBuyNowActivity. Its extras are the goods bean for 1004, the
        // room's price 179.00 and the count 2.
        Intent next = shadowOf(room).getNextStartedActivity();
        assertEquals(GoodsBuyNowActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1004", ((GoodsBean) next.getSerializableExtra("data")).getGoods_id());
        assertEquals("179.00", next.getStringExtra("goods_price"));
        assertEquals("2", next.getStringExtra("goods_number"));
    }

    @Test
    public void aViewerOpensTheRoomsRedPacketOnce() throws Exception {
        PlayVideoActivity room = Robolectric.buildActivity(PlayVideoActivity.class, new Intent().putExtra("alias", "room61")).setup().get();
        AppRun.settle();
        // The red packet icon is shown once the room has loaded.
        assertEquals(View.VISIBLE, room.binding.rlWelfareRedPacket.getVisibility());

        // The first open wins 5.00. The second prize dialog reports no win with the
        // already-grabbed message, and only one take is stored.
        assertEquals("5.00", openRedPacket(room).prizeMoney);
        OpenRedPackPrizeDialog again = openRedPacket(room);
        assertEquals(false, again.won);
        assertEquals("您已经抢过这个红包了", again.failureMsg);
        assertEquals(1, app.server.store.list("live_red_pack_takes").size());
    }

    @Test
    public void aViewerClaimsTheRoomsWelfareBagWhileItLasts() throws Exception {
        PlayVideoActivity room = Robolectric.buildActivity(PlayVideoActivity.class, new Intent().putExtra("alias", "room61")).setup().get();
        AppRun.settle();
        room.binding.welfareTimerRl.performClick();
        AppRun.settle();
        // The bag's dialog shows the one-per-person limit, the claim-now label and a loaded close
        // icon.
        assertEquals("每人限领1份", room.welfareDialog.binding.tvLimit.getText().toString());
        assertEquals("立即领取", room.welfareDialog.binding.tvLingqu.getText().toString());
        assertTrue(room.welfareDialog.binding.ivCloseDialog.getDrawable() != null);
        // Claiming shows the success toast, relabels the button as ended and stores one take.
        tap(room.welfareDialog.binding.tvLingqu);
        AppRun.settle();
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());
        assertEquals("已结束", room.welfareDialog.binding.tvLingqu.getText().toString());
        assertEquals(1, app.server.store.list("live_welfare_takes").size());
        // The taker leaves the address the bag goes to; an empty field is asked for first.
        AddAddressDialog address = null;
        // The loop keeps the last AddAddressDialog found in the manager's list.
        for (Fragment f : room.getSupportFragmentManager().getFragments()) {
            if (f instanceof AddAddressDialog) address = (AddAddressDialog) f;
        }
        ((TextView) address.getView().findViewById(com.evdania.ddshop.R.id.et_user)).setText("王先生");
        CommonUtils.setClickEnable();
        // With only the name filled, submit asks for the receiver's phone before anything is sent.
        address.getView().findViewById(IdRes.tv_submit).performClick();
        assertEquals("请输入收货人手机号", ShadowToast.getTextOfLatestToast());
        ((TextView) address.getView().findViewById(IdRes.et_phone)).setText("1380000");
        ((TextView) address.getView().findViewById(IdRes.et_address)).setText("深圳市南山区科技园1号");
        CommonUtils.setClickEnable();
        address.getView().findViewById(IdRes.tv_submit).performClick();
        AppRun.settle();
        // The server refuses a phone that is no mobile number: the form stays open with what was typed.
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        assertTrue(address.isAdded());
        ((TextView) address.getView().findViewById(IdRes.et_phone)).setText("13800000007");
        CommonUtils.setClickEnable();
        address.getView().findViewById(IdRes.tv_submit).performClick();
        AppRun.settle();
        assertEquals("提交成功！活动结束后，客服会主动联系您，请耐心等待！", ShadowToast.getTextOfLatestToast());
        assertEquals("深圳市南山区科技园1号", app.server.store.list("live_welfare_addresses").get(0).getAsJsonObject().get("address").getAsString());

        // Another viewer comes too late: the bag has ended.
        app.logIn("8", "tk8");
        PreferencesManger.saveUserId("8");
        room.welfareDialog.binding.tvLingqu.performClick();
        AppRun.settle();
        assertEquals("福袋已被领完", ShadowToast.getTextOfLatestToast());
        assertEquals(1, app.server.store.list("live_welfare_takes").size());
    }

    @Test
    public void theGiftBoardOpensTheGiversLargestFirst() throws Exception {
        PlayVideoActivity room = Robolectric.buildActivity(PlayVideoActivity.class, new Intent().putExtra("alias", "room61")).setup().get();
        AppRun.settle();
        // The board lists three givers. Tapping the first opens its gifts dialog with two gifts,
        // the first from 小李.
        assertEquals(3, room.boardAdapter.getItemCount());
        room.binding.recyclerviewLeaderBoard.findViewHolderForAdapterPosition(0).itemView.findViewById(IdRes.ll_item_container).performClick();
        AppRun.settle();
        assertEquals(2, room.giftsDialog.adapter.getItemCount());
        assertEquals("小李", room.giftsDialog.adapter.gifts.get(0).getNickname());
    }

    @Test
    public void aViewerSendsGiftsFromTheBalanceAndJoinsTheGiftBoard() throws Exception {
        // The name and a 3.00 balance are written to user 7 in the store before the room loads, so
        // the room reads them.
        JsonObject user = app.server.store.find("users", "id", "7");
        user.addProperty("nickname", "阿明");
        user.addProperty("user_money", "3.00");
        PlayVideoActivity room = Robolectric.buildActivity(PlayVideoActivity.class, new Intent().putExtra("alias", "room61")).setup().get();
        AppRun.settle();
        room.findViewById(IdRes.iv_send_gift).performClick();
        AppRun.settle();
        // The gift panel's first page holds four gifts.
        assertEquals(4, ((LiveGiftAdapter) room.sendGiftsDialog.adapter.pages.get(0).getAdapter()).getItemCount());

        sendGift(room, 1);
        assertEquals("赠送成功", ShadowToast.getTextOfLatestToast());
        sendGift(room, 2);
        sendGift(room, 3);
        assertEquals("余额不足，请先充值", ShadowToast.getTextOfLatestToast());

        // From the starting 3.00 the balance ends at 0.00, and the third send is refused for lack
        // of balance. The viewer joins the board as a fourth giver, at rank index 2, with 3.00
        // given.
        assertEquals("0.00", user.get("user_money").getAsString());
        assertEquals(4, room.boardAdapter.getItemCount());
        assertEquals("阿明", room.room.getGift_rank().get(2).getNickname());
        assertEquals("3.00", room.room.getGift_rank().get(2).getTotal_amount());
    }

    @Test
    public void theMenuClearsTheOverlaysUntilTheResumeIconShowsThem() throws Exception {
        PlayVideoActivity room = Robolectric.buildActivity(PlayVideoActivity.class, new Intent().putExtra("alias", "room61")).setup().get();
        AppRun.settle();
        // The menu's clean-screen entry hides the bottom bar and the room's top info and closes
        // the menu.
        room.findViewById(IdRes.iv_menu).performClick();
        AppRun.settle();
        room.menuDialog.binding.cleanScreenLl.performClick();
        AppRun.settle();
        assertEquals(View.GONE, room.binding.llBottomView.getVisibility());
        assertEquals(View.GONE, room.binding.llTopRoomMsg.getVisibility());
        assertEquals(false, room.menuDialog.isAdded());

        // The resume icon brings the bottom bar back and hides itself.
        room.binding.llResumeShowIcons.performClick();
        assertEquals(View.VISIBLE, room.binding.llBottomView.getVisibility());
        assertEquals(View.GONE, room.binding.llResumeShowIcons.getVisibility());
    }

    /** Taps a view as a user can: it is shown and has a size. */
    private static void tap(View view) {
        // performClick runs the listener even on a hidden or zero-sized view, so these checks make
        // such a tap fail the test.
        assertEquals(View.VISIBLE, view.getVisibility());
        assertTrue(view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        view.performClick();
    }

    private static void sendGift(PlayVideoActivity room, int position) throws Exception {
        // Gift cells are on the panel's first page, and the cell's icon takes the tap.
        room.sendGiftsDialog.adapter.pages.get(0).findViewHolderForAdapterPosition(position).itemView.findViewById(IdRes.icon).performClick();
        AppRun.settle();
    }

    private static OpenRedPackPrizeDialog openRedPacket(PlayVideoActivity room) throws Exception {
        room.binding.rlWelfareRedPacket.performClick();
        AppRun.settle();
        // A close icon with a width shows the red-packet dialog was laid out before its button is
        // tapped.
        assertTrue(RedPacketManager.dialog.binding.ivCloseDialog.getWidth() > 0);
        tap(RedPacketManager.dialog.binding.ivRedPackYellowBtn);
        AppRun.settle();
        // The loop keeps the last prize dialog found. It is dismissed and settled so the next call
        // finds the new prize rather than this one.
        OpenRedPackPrizeDialog prize = null;
        for (Fragment f : room.getSupportFragmentManager().getFragments()) {
            if (f instanceof OpenRedPackPrizeDialog) prize = (OpenRedPackPrizeDialog) f;
        }
        prize.dismiss();
        AppRun.settle();
        return prize;
    }

    private static View row(ViewerBuyCouponDialog coupons, int position) {
        // Reads the row through its view holder, so the coupon list must already be laid out.
        return coupons.binding.recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void take(ViewerBuyCouponDialog coupons, int position) throws Exception {
        // push_tv is the row's take button.
        row(coupons, position).findViewById(IdRes.push_tv).performClick();
        AppRun.settle();
    }

    private static ViewerLeaveMessageDialog leaveMessage(PlayVideoActivity room, String name, String phone, String remark) throws Exception {
        room.binding.ivLeaveMessage.performClick();
        AppRun.settle();
        // The loop keeps the last ViewerLeaveMessageDialog in the manager's list; the fields are
        // filled as given, an empty remark included.
        ViewerLeaveMessageDialog dialog = null;
        for (Fragment f : room.getSupportFragmentManager().getFragments()) {
            if (f instanceof ViewerLeaveMessageDialog) dialog = (ViewerLeaveMessageDialog) f;
        }
        dialog.binding.setName.setText(name);
        dialog.binding.setPhone.setText(phone);
        dialog.binding.etRemark.setText(remark);
        dialog.binding.stvBtnSubmit.performClick();
        AppRun.settle();
        return dialog;
    }
}
