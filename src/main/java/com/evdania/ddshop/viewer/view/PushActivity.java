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

import com.alibaba.fastjson.JSONObject;
import com.evdania.ddshop.app.MyApplication;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.util.CommonUtils;
import com.example.vhalllib.bean.LvCouponBean;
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

    public TXCloudVideoView liveView;
    public TextView waitingView;
    public boolean waitingViewShown = true;
    /** Opens AddGoodsActivity, where the anchor adds the seller's goods to the room. */
    public TextView addGoodsView;
    /** Open the room's coupons (LvCouponActivity) and welfare (WelfareActivity), where the anchor adds more. */
    public TextView couponsView;
    public TextView welfareView;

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
        LinearLayout bar = new LinearLayout(this);
        couponsView = addEntry(bar, "优惠券", LvCouponActivity.class);
        welfareView = addEntry(bar, "福利", WelfareActivity.class);
        addGoodsView = addEntry(bar, "添加商品", AddGoodsActivity.class);
        root.addView(bar, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        setContentView(root);
        joinRoom();
    }

    private TextView addEntry(LinearLayout bar, String text, Class<?> screen) {
        TextView entry = new TextView(this);
        entry.setText(text);
        entry.setTextColor(Color.WHITE);
        entry.setBackgroundColor(0xFFE53935);
        entry.setPadding(32, 16, 32, 16);
        entry.setOnClickListener(v -> startActivity(new Intent(this, screen)));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMarginStart(16);
        bar.addView(entry, params);
        return entry;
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
        post(ApiConstants.sendEventUrl, params, null);
    }

    public static void sendDeleteGoodsEvent(String goodsId) {
        Map<String, String> params = new HashMap<>();
        params.put("api_id", ApiConstants.apiId);
        params.put("room_id", ApiConstants.roomId + "");
        params.put("goods_id", goodsId);
        post(ApiConstants.deleteGoodsUrl, params, null);
    }

    /** Reloads couponList and welfareList from the room's coupon and welfare urls. */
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
