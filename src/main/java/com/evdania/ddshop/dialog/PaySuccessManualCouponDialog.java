/*
 * Lists the coupons handed in through Builder. When the user takes them, it posts the order id and
 * activity id to the pay-success receive endpoint. The layout root serves only as a LinearLayout
 * container: initView adds a count title, a coupon RecyclerView and a row of two equal-width
 * buttons in code. The server's message is always toasted, but the dialog closes only on response
 * code 200, so a failed receive leaves it open for another try.
 */
package com.evdania.ddshop.dialog;

import app.resources.LayoutRes;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.adapter.PaySuccessCouponAdapter;
import com.evdania.ddshop.bean.PaySuccessCouponBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.view.base.BaseDialogFragment;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 支付成功手动领取优惠券弹窗: the coupons of the pay-success activity, taken all at once.
 */
public class PaySuccessManualCouponDialog extends BaseDialogFragment {

    public String orderId;
    public String activityId;
    /**
     * Replaced by Builder.build. The number in the title is this list's size, so the list must not
     * be null.
     */
    public List<PaySuccessCouponBean> couponList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return LayoutRes.dialog_pay_manual_sucess_coupon;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The layout's root view must be a LinearLayout, or this cast throws.
        LinearLayout root = (LinearLayout) binding.getRoot();
        root.setBackgroundColor(Color.WHITE);
        // setPadding takes raw pixels, not dp.
        root.setPadding(32, 32, 32, 32);
        TextView title = new TextView(getContext());
        // %d is filled with the coupon count; for example, three coupons put 3 in the title.
        title.setText(String.format("送您 %d 张优惠券", couponList.size()));
        title.setTextSize(17);
        title.setGravity(Gravity.CENTER);
        root.addView(title);
        RecyclerView recyclerView = new RecyclerView(requireContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(new PaySuccessCouponAdapter(couponList));
        root.addView(recyclerView);
        LinearLayout buttons = new LinearLayout(getContext());
        root.addView(buttons);
        TextView close = button(buttons, "关闭", Color.parseColor("#333333"));
        TextView receive = button(buttons, "一键领取", Color.parseColor("#F71111"));
        close.setOnClickListener(v -> dismiss());
        receive.setOnClickListener(this::onReceiveClick);
    }

    private TextView button(LinearLayout parent, String text, int color) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextColor(color);
        view.setGravity(Gravity.CENTER);
        view.setPadding(16, 24, 16, 24);
        // A width of 0 with weight 1 splits the row equally between the two buttons. A height of
        // -2 is WRAP_CONTENT.
        parent.addView(view, new LinearLayout.LayoutParams(0, -2, 1f));
        return view;
    }

    private void onReceiveClick(View v) {
        HashMap<String, String> params = new HashMap<>();
        params.put("order_id", orderId);
        params.put("activity_id", activityId);
        // Only onSuccess is overridden here. Every other outcome of the request is left to
        // DialogCallback.
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/order/paySuccess/receive", this, params, new DialogCallback<BaseMessageBean>(getActivity()) {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                ToastUtils.show(response.body().getMessage());
                // Code 200 is the only code that closes the dialog. Any other code leaves it open
                // after the toast.
                if (200 == response.body().getCode()) {
                    dismiss();
                }
            }
        });
    }

    public static class Builder {
        public boolean cancelable;
        public String orderId;
        public String activityId;
        public List<PaySuccessCouponBean> couponList = new ArrayList<>();

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setOrderId(String orderId) {
            this.orderId = orderId;
            return this;
        }

        public Builder setActivityId(String activityId) {
            this.activityId = activityId;
            return this;
        }

        /**
         * The list is stored as given, replacing the builder's empty default. It must not be null,
         * because initView reads its size.
         */
        public Builder setCouponList(List couponList) {
            this.couponList = couponList;
            return this;
        }

        /**
         * Copies the ids, the coupon list and cancelability onto a new dialog instance.
         */
        public PaySuccessManualCouponDialog build() {
            PaySuccessManualCouponDialog dialog = new PaySuccessManualCouponDialog();
            dialog.orderId = orderId;
            dialog.activityId = activityId;
            dialog.couponList = couponList;
            dialog.setCancelable(cancelable);
            return dialog;
        }
    }
}
