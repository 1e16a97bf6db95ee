/*
 * Network callback, tied to a dialog through DialogCallback, for claiming a coupon: on success it
 * posts an ADD_COUPON_SUCCESS event on LiveEventBus and then shows a toast.
 */
package com.evdania.ddshop.viewer.view;

import android.content.Context;

import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.di.DialogCallback;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

class ClaimCouponCallback extends DialogCallback<BaseMessageBean> {
    final PlayVideoActivity activity;

    public ClaimCouponCallback(PlayVideoActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response<BaseMessageBean> response) {
        // The payload is an empty string, so subscribers to this key learn only that a claim
        // succeeded.
        LiveEventBus.get("ADD_COUPON_SUCCESS").post("");
        ToastUtils.show("领取成功");
    }
}
