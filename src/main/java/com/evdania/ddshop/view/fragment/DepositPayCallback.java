/*
 * Handles the server's reply to a deposit payment request. Gson parses the raw body into a
 * WxPayParamsBean. On code 200, the order id is stored on the owning OrderFragment and its WeChat
 * payment starts. Any other code shows the server message as a toast.
 */
package com.evdania.ddshop.view.fragment;

import android.content.Context;

import com.google.gson.Gson;
import com.evdania.ddshop.bean.WxPayParamsBean;
import com.evdania.ddshop.di.DialogCallback;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.model.Response;

class DepositPayCallback extends DialogCallback<String> {
    final OrderFragment orderFragment;
    final String orderId;

    public DepositPayCallback(OrderFragment orderFragment, Context context, String orderId) {
        super(context);
        this.orderFragment = orderFragment;
        this.orderId = orderId;
    }

    @Override
    public void onSuccess(Response<String> response) {
        WxPayParamsBean wxPayParamsBean = new Gson().fromJson(response.body(), WxPayParamsBean.class);
        if (wxPayParamsBean.getCode() == 200) {
            orderFragment.payOrderId = orderId;
            orderFragment.startWechatPay(wxPayParamsBean.getData().getPayment());
        } else {
            ToastUtils.show(wxPayParamsBean.getMessage());
        }
    }
}
