/*
 * Handles the server reply to a deposit-payment request. It parses the raw JSON body with Gson; on
 * code 200 it records the order on the activity and starts the WeChat payment, otherwise it shows
 * the server message.
 */
package com.evdania.ddshop.view.activity.order;

import android.content.Context;

import com.google.gson.Gson;
import com.evdania.ddshop.bean.WxPayParamsBean;
import com.evdania.ddshop.di.DialogCallback;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.model.Response;

class DepositPayCallback extends DialogCallback<String> {
    final String orderId;
    final OrderSearchActivity activity;

    public DepositPayCallback(OrderSearchActivity activity,Context context,String orderId) {
        super(context);
        this.activity = activity;
        this.orderId = orderId;
    }

    @Override
    public void onSuccess(Response<String> response) {
        WxPayParamsBean wxPayParamsBean = new Gson().fromJson(response.body(), WxPayParamsBean.class);
        if (wxPayParamsBean.getCode() == 200) {
            // Set before launching payment so that OrderSearchActivity's "710" observer can open
            // the success screen for this order.
            activity.payOrderId = orderId;
            activity.launchWechatPay(wxPayParamsBean.getData().getPayment());
        } else {
            ToastUtils.show(wxPayParamsBean.getMessage());
        }

    }
}
