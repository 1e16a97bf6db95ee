/*
 * Lists the room's welfare items on the push screen in CouponRowHolder rows: the limit sits where
 * a coupon's amount goes, the unit in brackets, the title as description, and the currency stays
 * empty. The push button calls PushActivity.sendWelfareEvent directly. The delete link asks for
 * confirmation; deleteWelfare then posts a signed request and, on code 200, has PushActivity
 * reload welfare and coupons, which is how the row disappears.
 */
package com.evdania.ddshop.viewer.adapter;

import app.resources.LayoutRes;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.example.vhalllib.bean.LvWelfareBean;
import com.example.vhalllib.view.adapter.BaseRecycleViewAdapter;
import com.evdania.ddshop.dialog.MessageDialog;
import com.evdania.ddshop.viewer.view.PushActivity;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.ApiConstants;
import api.RequestSigner;
import http.HttpClient;

/**
 * The room's welfare on the push screen. A welfare not pushed yet (status other than "1") can be
 * pushed to the viewers; any welfare can be deleted after a confirmation.
 */
public class WelfareAdapter extends BaseRecycleViewAdapter {
    public Context context;
    /**
     * Raw list whose elements onBindViewHolder casts to LvWelfareBean.
     */
    public List welfareList;

    public WelfareAdapter(Context context, List welfareList) {
        this.context = context;
        this.welfareList = welfareList == null ? new ArrayList() : welfareList;
    }

    @Override
    public int getItemCount() {
        return welfareList.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewerCouponAdapter.CouponRowHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutRes.lv_coupon_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewerCouponAdapter.CouponRowHolder row = (ViewerCouponAdapter.CouponRowHolder) holder;
        LvWelfareBean welfare = (LvWelfareBean) welfareList.get(position);
        row.bind(context, "", welfare.getLimit(), welfare.getUnit(), welfare.getTitle(), welfare.getThumb(),
                position == welfareList.size() - 1);
        // Only a status of exactly "1" counts as pushed, which hides the push button and shows
        // doneText.
        boolean pushed = "1".equals(welfare.getStatus());
        row.actionText.setText("推送");
        row.actionText.setVisibility(pushed ? View.GONE : View.VISIBLE);
        row.doneText.setVisibility(pushed ? View.VISIBLE : View.GONE);
        row.actionText.setOnClickListener(v -> PushActivity.sendWelfareEvent("", welfare.getId(), "is_welfare"));
        // Set after row.bind, because bind hides secondText on every call.
        row.secondText.setText("删除");
        row.secondText.setVisibility(View.VISIBLE);
        // Not cancelable, so only its buttons close it; the negative button's action does nothing.
        row.secondText.setOnClickListener(v -> new MessageDialog(context)
                .build()
                .setCancelable(false)
                .setTitle("您确定要删除该福利吗？")
                .setPositiveListener("确定", confirm -> deleteWelfare(welfare.getId()))
                .setNegativeListener("取消", cancel -> {
                })
                .show());
    }

    /**
     * The map is signed by RequestSigner and the returned map is what gets posted; the local list
     * is never edited, so the row stays until the reload brings the new data.
     */
    public final void deleteWelfare(String id) {
        Map<String, String> params = new HashMap<>();
        params.put("api_id", ApiConstants.apiId);
        params.put("room_id", ApiConstants.roomId + "");
        params.put("id", id);
        params = RequestSigner.sign(params);
        new HttpClient(context).post(params, ApiConstants.welfareDeleteUrl, new HttpClient.HttpCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                // Any code other than 200 shows the server's message and skips the reload.
                if (response.getIntValue("code") != 200) {
                    ToastUtils.show(response.getString("message"));
                    return;
                }
                PushActivity.loadWelfareAndCoupons(false);
            }

            @Override
            public void onFailure(String error) {
                // A transport failure only shows its text; nothing is reloaded.
                ToastUtils.show(error);
            }
        });
    }
}
