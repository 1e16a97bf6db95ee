package com.evdania.ddshop.viewer.view;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.evdania.ddshop.app.MyApplication;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.viewer.adapter.GoodsHasNotPushedAdapter;
import com.evdania.ddshop.viewer.adapter.GoodsPushedAdapter;
import com.evdania.ddshop.viewer.utils.MyLiveUtils;
import com.example.vhalllib.bean.LvCouponBean;
import com.example.vhalllib.bean.LvGoodsBean;
import com.example.vhalllib.bean.LvWelfareBean;
import com.hjq.toast.ToastUtils;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.ApiConstants;
import api.RequestSigner;
import http.HttpClient;

/**
 * The anchor's live room, opened by MyLiveUtils once ApiConstants holds the room data. It joins
 * the room, then shows the live view in place of the waiting view, and pushes goods, coupons and
 * welfare to the viewers through the live server's event url.
 */
public class PushActivity extends AppCompatActivity {

    /** The room's coupons and welfare, shown by LvCouponActivity and WelfareActivity. */
    public static List couponList = new ArrayList<LvCouponBean>();
    public static List welfareList = new ArrayList<LvWelfareBean>();
    /** The room's goods, pushed to the viewers or not yet, shown in the goods panel. */
    public static List pushedGoods = new ArrayList<LvGoodsBean>();
    public static List notPushedGoods = new ArrayList<LvGoodsBean>();
    public static GoodsPushedAdapter pushedAdapter;
    public static GoodsHasNotPushedAdapter notPushedAdapter;

    public TXCloudVideoView liveView;
    public TextView waitingView;
    public boolean waitingViewShown = true;
    /** Opens AddGoodsActivity, where the anchor adds the seller's goods to the room. */
    public TextView addGoodsView;
    /** Open the room's coupons (LvCouponActivity) and welfare (WelfareActivity), where the anchor adds more. */
    public TextView couponsView;
    public TextView welfareView;
    /** Shows or hides the goods panel: the pushed goods (explain, pin, recall) over those not pushed (push, delete). */
    public TextView goodsView;
    /** Opens the dialog that renames the anchor (MyLiveUtils.showNicknameDialog). */
    public TextView nicknameView;
    public LinearLayout goodsPanel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        liveView = new TXCloudVideoView(this);
        liveView.setVisibility(View.GONE);
        root.addView(liveView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        waitingView = new TextView(this);
        waitingView.setText("正在进入直播间…");
        waitingView.setTextColor(Color.WHITE);
        waitingView.setGravity(Gravity.CENTER);
        root.addView(waitingView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        goodsPanel = new LinearLayout(this);
        goodsPanel.setOrientation(LinearLayout.VERTICAL);
        goodsPanel.setBackgroundColor(Color.WHITE);
        goodsPanel.setVisibility(View.GONE);
        pushedAdapter = new GoodsPushedAdapter(this, pushedGoods);
        notPushedAdapter = new GoodsHasNotPushedAdapter(this, notPushedGoods);
        addGoodsList(goodsPanel, "已推送", pushedAdapter);
        addGoodsList(goodsPanel, "未推送", notPushedAdapter);
        LinearLayout bottom = new LinearLayout(this);
        bottom.setOrientation(LinearLayout.VERTICAL);
        bottom.addView(goodsPanel, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getResources().getDisplayMetrics().heightPixels * 2 / 3));
        LinearLayout bar = new LinearLayout(this);
        goodsView = addEntry(bar, "商品", null);
        goodsView.setOnClickListener(v -> goodsPanel.setVisibility(goodsPanel.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        couponsView = addEntry(bar, "优惠券", LvCouponActivity.class);
        welfareView = addEntry(bar, "福利", WelfareActivity.class);
        addGoodsView = addEntry(bar, "添加商品", AddGoodsActivity.class);
        nicknameView = addEntry(bar, "昵称", null);
        nicknameView.setOnClickListener(v -> MyLiveUtils.showNicknameDialog(this, ApiConstants.anchorName));
        bottom.addView(bar);
        root.addView(bottom, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        setContentView(root);
        joinRoom();
    }

    @Override
    protected void onDestroy() {
        pushedAdapter = null;
        notPushedAdapter = null;
        super.onDestroy();
    }

    private TextView addEntry(LinearLayout bar, String text, Class<?> screen) {
        TextView entry = new TextView(this);
        entry.setText(text);
        entry.setTextColor(Color.WHITE);
        entry.setBackgroundColor(0xFFE53935);
        entry.setPadding(0, 24, 0, 24);
        entry.setGravity(Gravity.CENTER);
        entry.setOnClickListener(v -> startActivity(new Intent(this, screen)));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
        params.setMargins(8, 8, 8, 8);
        bar.addView(entry, params);
        return entry;
    }

    private void addGoodsList(LinearLayout panel, String title, RecyclerView.Adapter adapter) {
        TextView header = new TextView(this);
        header.setText(title);
        header.setTextColor(0xFF333333);
        header.setPadding(32, 16, 32, 16);
        panel.addView(header);
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        panel.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
    }

    private void joinRoom() {
        CommonUtils.showLoadingDialog(this);
        Map<String, String> params = new HashMap<>();
        params.put("api_id", ApiConstants.apiId);
        params.put("room_id", ApiConstants.roomId + "");
        new HttpClient(this).postRequest(PreferencesManger.getToken(), RequestSigner.sign(params),
                ApiConstants.interactiveJoinUrl, new JoinRoomCallback(this, ApiConstants.roomId + ""));
    }

    public static View getLiveView(PushActivity activity) {
        return activity.liveView;
    }

    public static View getWaitingView(PushActivity activity) {
        return activity.waitingView;
    }

    public static boolean isWaitingViewShown(PushActivity activity) {
        return activity.waitingViewShown;
    }

    public static void setWaitingViewShown(PushActivity activity, boolean shown) {
        activity.waitingViewShown = shown;
    }

    /** After the join: the room's coupons and welfare are loaded. */
    public static void onRoomJoined(PushActivity activity) {
        loadWelfareAndCoupons(false);
    }

    public static void showJoinResult(PushActivity activity, int roomId) {
        ToastUtils.show("已进入直播间 " + roomId);
    }

    /** The room is open: its live view stays on screen while the anchor is in it. */
    public void startLiveAfterJoin(String roomId) {
        liveView.setVisibility(View.VISIBLE);
    }

    /** Tells the viewers about a goods (is_push, is_explain, is_top) or coupon (is_coupon) action. */
    public static void sendWelfareEvent(String goodsId, String couponId, String type) {
        Map<String, String> params = new HashMap<>();
        params.put("api_id", ApiConstants.apiId);
        params.put("room_id", ApiConstants.roomId + "");
        params.put("goods_id", goodsId);
        params.put("coupon_id", couponId);
        params.put("type", type);
        post(ApiConstants.sendEventUrl, params, response -> loadWelfareAndCoupons(false));
    }

    public static void sendDeleteGoodsEvent(String goodsId) {
        Map<String, String> params = new HashMap<>();
        params.put("api_id", ApiConstants.apiId);
        params.put("room_id", ApiConstants.roomId + "");
        params.put("goods_id", goodsId);
        post(ApiConstants.deleteGoodsUrl, params, response -> loadWelfareAndCoupons(false));
    }

    /** Reloads couponList, welfareList and the goods lists from the room's coupon, welfare and goods urls. */
    public static void loadWelfareAndCoupons(boolean showToast) {
        Map<String, String> params = new HashMap<>();
        params.put("api_id", ApiConstants.apiId);
        params.put("room_id", ApiConstants.roomId + "");
        post(ApiConstants.couponListUrl, params, response -> {
            couponList.clear();
            couponList.addAll(response.getJSONObject("data").getJSONArray("data").toJavaList(LvCouponBean.class));
            if (LvCouponActivity.adapter != null) {
                LvCouponActivity.adapter.notifyDataSetChanged();
            }
            LvCouponActivity.updateEmptyView();
        });
        post(ApiConstants.goodsListUrl, params, response -> {
            pushedGoods.clear();
            pushedGoods.addAll(response.getJSONObject("data").getJSONArray("pushed").toJavaList(LvGoodsBean.class));
            notPushedGoods.clear();
            notPushedGoods.addAll(response.getJSONObject("data").getJSONArray("not_pushed").toJavaList(LvGoodsBean.class));
            if (pushedAdapter != null) {
                pushedAdapter.notifyDataSetChanged();
            }
            if (notPushedAdapter != null) {
                notPushedAdapter.notifyDataSetChanged();
            }
        });
        post(ApiConstants.welfareListUrl, params, response -> {
            welfareList.clear();
            welfareList.addAll(response.getJSONArray("data").toJavaList(LvWelfareBean.class));
            if (WelfareActivity.adapter != null) {
                WelfareActivity.adapter.notifyDataSetChanged();
            }
            WelfareActivity.updateEmptyView();
            if (showToast) {
                ToastUtils.show("已刷新");
            }
        });
    }

    private interface ListReceiver {
        void onList(JSONObject response);
    }

    private static void post(String url, Map<String, String> params, @Nullable ListReceiver receiver) {
        new HttpClient(MyApplication.getInstance()).postRequest(PreferencesManger.getToken(), RequestSigner.sign(params), url, new HttpClient.HttpCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                if (response.getIntValue("code") != 200) {
                    ToastUtils.show(response.getString("message"));
                } else if (receiver != null) {
                    receiver.onList(response);
                }
            }

            @Override
            public void onFailure(String error) {
                ToastUtils.show(error);
            }
        });
    }
}
