package com.evdania.ddshop.viewer.view;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.evdania.ddshop.databinding.PlayVideoLayoutBinding;
import com.evdania.ddshop.util.MediaStoreImageUtils;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.viewer.dialog.LiveBuyGoodsBottomDialogFragment;
import com.evdania.ddshop.viewer.dialog.OpenPacket1Dialog;
import com.evdania.ddshop.viewer.adapter.LeaderBorderAdapter;
import com.evdania.ddshop.viewer.dialog.ViewerBuyCouponDialog;
import com.evdania.ddshop.viewer.dialog.ViewerGiftsDialog;
import com.evdania.ddshop.viewer.dialog.ViewerGoodsDialog;
import com.evdania.ddshop.viewer.dialog.ViewerLeaveMessageDialog;
import com.evdania.ddshop.viewer.dialog.ViewerMenuDialog;
import com.evdania.ddshop.viewer.dialog.ViewerSendGiftsDialog;
import com.evdania.ddshop.viewer.utils.RedPacketManager;
import com.evdania.ddshop.viewer.utils.CountdownCallback;
import com.evdania.ddshop.viewer.utils.SuperWelfareAnimUtils;
import com.evdania.ddshop.viewer.utils.SuperWelfareManager;
import com.evdania.ddshop.app.PreferencesManger;
import com.alibaba.fastjson.JSONObject;
import com.example.vhalllib.bean.LvSuperWelfareBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.example.vhalllib.bean.LvGoodsBean;
import com.example.vhalllib.bean.LvLiveGiftBean;
import com.example.vhalllib.bean.LvLiveViewerBean;
import com.example.vhalllib.bean.LvSendGiftLevelBean;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.hjq.toast.ToastUtils;
import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.TXLivePlayer;

/**
 * A viewer's live room, opened with the room's "alias". The video plays in trtcTcCloudViewMain, from "play_url" or else
 * the room data's stream; the room's overlays (title bar, chat, goods and banners) can be cleared from the menu.
 */
public class PlayVideoActivity extends BaseBindingActivity<PlayVideoLayoutBinding> {

    /** An option of a menu, told by its position. */
    public interface IntValueCallback {
        void onPositionChanged(int position);
    }

    public String roomId;
    public String playUrl;
    public TXLivePlayer livePlayer;
    /** The room's shop and coupons, once loaded. */
    public LvLiveViewerBean room;
    public ViewerBuyCouponDialog couponDialog;
    public ViewerGoodsDialog goodsDialog;
    public OpenPacket1Dialog welfareDialog;
    public LeaderBorderAdapter boardAdapter;
    public ViewerGiftsDialog giftsDialog;
    public LvSuperWelfareBean superWelfare;
    public ViewerSendGiftsDialog sendGiftsDialog;
    public ViewerMenuDialog menuDialog;

    @Override
    public int getLayoutId() {
        return LayoutRes.play_video_layout;
    }

    @Override
    public void initData() {
        roomId = getIntentStringExtra("alias");
        playUrl = getIntentStringExtra("play_url");
        binding.roomIdTv.setText(roomId);
        livePlayer = new TXLivePlayer(this);
        livePlayer.setPlayerView(binding.trtcTcCloudViewMain);
        livePlayer.setPlayListener(new ITXLivePlayListener() {
            @Override
            public void onPlayEvent(int event, Bundle bundle) {
                // The stream plays, or has failed: either way the progress is over.
                if (event == 2004 || event == -2301 || event == -2303 || event == 2103) {
                    binding.pbLoading.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNetStatus(Bundle bundle) {
            }
        });
        reloadVideo(this, roomId, true, true);
        binding.ivLeaveMessage.setOnClickListener(v -> new ViewerLeaveMessageDialog.Builder()
                .setActivity(this)
                .setAlias(roomId)
                .build()
                .show(getSupportFragmentManager()));
        binding.ivGoToBuyCoupon.setOnClickListener(v -> {
            couponDialog = new ViewerBuyCouponDialog.Builder()
                    .setActivity(this)
                    .setActivityId(roomId)
                    .setCoupons(room == null || room.getCoupons() == null ? new ArrayList<>() : new ArrayList<>(room.getCoupons()))
                    .build();
            couponDialog.show(getSupportFragmentManager());
        });
        binding.goodsFl.setOnClickListener(v -> {
            List<LvGoodsBean> goods = room == null || room.getGoods() == null ? new ArrayList<>() : room.getGoods();
            goodsDialog = new ViewerGoodsDialog.Builder()
                    .setActivity(this)
                    .setAlias(roomId)
                    .setViewerBean(room)
                    .setGoods(goods)
                    .setCoupons(new ArrayList<>())
                    .setListener((itemView, position, action) -> {
                        if (action == 1) {
                            LiveBuyGoodsBottomDialogFragment.newInstance(goods.get(position)).show(getSupportFragmentManager(), "buy_goods");
                        }
                    })
                    .build();
            goodsDialog.show(getSupportFragmentManager());
        });
        binding.rlWelfareRedPacket.setOnClickListener(v -> RedPacketManager.showRedPackDialog(true, this, room.getRed_pack(), false));
        binding.welfareTimerRl.setOnClickListener(v -> {
            welfareDialog = new OpenPacket1Dialog.Builder()
                    .setWelfare(room.getWelfare())
                    .setNotStarted("0".equals(room.getWelfare().getStatus()))
                    .build();
            welfareDialog.showDialog(getSupportFragmentManager());
        });
        boardAdapter = new LeaderBorderAdapter(this, null);
        boardAdapter.setListener((view, position, itemViewType) -> {
            giftsDialog = new ViewerGiftsDialog.GiftsBuilder()
                    .setActivity(this)
                    .setGifts(room.getGift_rank())
                    .build();
            giftsDialog.show(getSupportFragmentManager());
        });
        binding.recyclerviewLeaderBoard.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerviewLeaderBoard.setAdapter(boardAdapter);
        findViewById(IdRes.iv_send_gift).setOnClickListener(v -> {
            sendGiftsDialog = new ViewerSendGiftsDialog.Builder()
                    .setActivity(this)
                    .setGifts(room == null || room.getGifts() == null ? new ArrayList<>() : room.getGifts())
                    .setListener(this::sendGift)
                    .build();
            sendGiftsDialog.show(getSupportFragmentManager());
        });
        findViewById(IdRes.iv_menu).setOnClickListener(v -> {
            menuDialog = new ViewerMenuDialog.Builder()
                    .setActivity(this)
                    .setCallback(new VideoStoragePermissionListener(this))
                    .build();
            menuDialog.show(getSupportFragmentManager());
        });
        binding.llResumeShowIcons.setOnClickListener(v -> onFirstOptionSelected(this, true));
        LiveEventBus.get("refresh_buy_coupon").observe(this, o -> loadRoom());
        loadRoom();
    }

    /** The room's shop and coupons; an open coupon list shows them anew. */
    public void loadRoom() {
        HashMap<String, String> params = new HashMap<>();
        params.put("alias", roomId);
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/live/room", this, params, new JsonCallback<ResponseBean<LvLiveViewerBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<LvLiveViewerBean>> response) {
                if (response.body() == null || response.body().getData() == null) {
                    return;
                }
                room = response.body().getData();
                if (TextUtils.isEmpty(playUrl) && !TextUtils.isEmpty(room.getVideo_flv())) {
                    playUrl = room.getVideo_flv();
                    reloadVideo(PlayVideoActivity.this, roomId, true, true);
                }
                binding.roomNameTv.setText(room.getShop_name());
                binding.goodsNumTv.setText(String.valueOf(room.getGoods() == null ? 0 : room.getGoods().size()));
                binding.rlWelfareRedPacket.setVisibility(room.getRed_pack() == null ? View.GONE : View.VISIBLE);
                if (room.getGift_rank() != null) {
                    List<LvSendGiftLevelBean> board = new ArrayList<>();
                    LvSendGiftLevelBean label = new LvSendGiftLevelBean();
                    label.setType("1");
                    board.add(label);
                    board.addAll(room.getGift_rank());
                    boardAdapter.setBoardData(board, null);
                }
                binding.welfareTimerRl.setVisibility(room.getWelfare() == null ? View.GONE : View.VISIBLE);
                if (superWelfare == null) {
                    showSuperWelfare(room.getSuper_welfare());
                }
                if (couponDialog != null && couponDialog.isAdded() && room.getCoupons() != null) {
                    couponDialog.refreshCoupons(new ArrayList<>(room.getCoupons()));
                }
            }
        });
    }

    /** Sends the chosen gift from the viewer's balance; the gift board then shows the giver. */
    public void sendGift(LvLiveGiftBean gift) {
        HashMap<String, String> params = new HashMap<>();
        params.put("alias", roomId);
        params.put("gift_id", gift.getId());
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/live/sendGift", this, params, new JsonCallback<BaseMessageBean>() {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                ToastUtils.show(response.body().getMessage());
                loadRoom();
            }
        });
    }

    @Override
    public void onDestroy() {
        if (livePlayer != null) {
            livePlayer.stopPlay(true);
        }
        // The welfare's timer and dialogs are shared; they end with the room.
        SuperWelfareManager.cancelCountdown();
        SuperWelfareManager.dialog = null;
        SuperWelfareManager.resultDialog = null;
        super.onDestroy();
    }

    /** The room's super welfare: its entry counts down to the draw and opens it; at zero the draw's result shows. */
    public void showSuperWelfare(LvSuperWelfareBean welfare) {
        boolean open = welfare != null && !"200".equals(welfare.getStatus());
        binding.superWelfareTimerRl.setVisibility(open ? View.VISIBLE : View.GONE);
        if (!open) {
            return;
        }
        superWelfare = welfare;
        binding.tvSuperWelfareTitle.setText(welfare.getTitle());
        binding.superWelfareTimerRl.setOnClickListener(v -> SuperWelfareManager.showSuperWelfareDialog(true, this, welfare, SuperWelfareManager.countDownTimer != null));
        SuperWelfareAnimUtils.loadSuperWelfareImage(this, welfare.getThumb(), binding.ivSuperWelfareBigImg1, binding.ivSuperWelfareBigImg2,
                binding.rlSuperWelfareBigImg, binding.sllSuperWelfareData, binding.superWelfareTimerRl);
        SuperWelfareManager.startCountdown(welfare, new CountdownCallback() {
            @Override
            public void onRunningChanged(boolean isRunning) {
            }

            @Override
            public void onTextUpdated(String text) {
                binding.superWelfareTimerTv.setText(text);
            }

            @Override
            public void onFinish() {
                drawSuperWelfare(welfare);
            }
        });
    }

    /** The draw's result (its id, status and winners, as the room's chat brings it); a winner goes on to the address. */
    public void drawSuperWelfare(LvSuperWelfareBean welfare) {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", welfare.getId());
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/room/superWelfare/draw", this, params, new JsonCallback<JSONObject>() {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject data = response.body().getJSONObject("data");
                if (data == null) {
                    return;
                }
                binding.superWelfareTimerRl.setVisibility(View.GONE);
                SuperWelfareManager.setStatusInfo(data.getString("status") + "," + data.getString("id"));
                SuperWelfareManager.updateShowMsg(PlayVideoActivity.this, welfare.getThumb(), true, PreferencesManger.getUseId(), data);
            }
        });
    }

    public static String getRoomId(PlayVideoActivity activity) {
        return activity.roomId;
    }

    /** Starts the room's stream again; with showLoading the progress shows until the stream runs. */
    public static void reloadVideo(PlayVideoActivity activity, String roomId, boolean showLoading, boolean restart) {
        activity.roomId = roomId;
        activity.binding.pbLoading.setVisibility(showLoading ? View.VISIBLE : View.GONE);
        if (restart) {
            activity.livePlayer.stopPlay(true);
        }
        if (activity.livePlayer.startLivePlay(activity.playUrl, 1) != 0) {
            activity.binding.pbLoading.setVisibility(View.GONE);
        }
    }

    /** Menu option 0: shows (true) or clears (false) the overlays above the video; the resume icon shows them again. */
    public static void onFirstOptionSelected(PlayVideoActivity activity, boolean show) {
        int visibility = show ? View.VISIBLE : View.GONE;
        activity.binding.llTopRoomMsg.setVisibility(visibility);
        activity.binding.chatRl.setVisibility(visibility);
        activity.binding.llBottomView.setVisibility(visibility);
        activity.binding.llRightBanner.setVisibility(visibility);
        activity.binding.llResumeShowIcons.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    /** Menu option 1 once storage may be written: the room's screen goes into the pictures. */
    public static void onStoragePermissionGranted(PlayVideoActivity activity) {
        if (MediaStoreImageUtils.saveViewToPictures(activity, activity.binding.rootView) != null) {
            ToastUtils.show("已保存到相册");
        } else {
            ToastUtils.show("保存失败");
        }
    }

    /** Shows the small-window notice over the video. */
    public void showFloatWindow(View anchor) {
        binding.floatWindowLl.setVisibility(View.VISIBLE);
        binding.tvVideoFloatWindowTips.setVisibility(View.VISIBLE);
    }
}
