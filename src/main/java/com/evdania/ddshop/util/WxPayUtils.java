package com.evdania.ddshop.util;

import android.content.Context;

import com.evdania.ddshop.bean.WxPayParamsBean;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付：把服务端下单返回的参数交给微信
 */
public class WxPayUtils {

    /**
     * Sends the payment to WeChat; payType ("weixin_buy_coupon", "weixin_buy_record") goes with it
     * as extData. Without WeChat the payment fails at once: payType is posted where its screen waits
     * for a failed payment ("711" for a coupon, "715" for the rest).
     */
    public static void weixinPay(WxPayParamsBean.DataBean.PaymentBean payment, Context context, String payType) {
        if (payment == null || context == null) return;
        IWXAPI api = WXAPIFactory.createWXAPI(context, null);
        api.registerApp(payment.getAppid());
        if (!api.isWXAppInstalled()) {
            ToastUtils.show("您没有安装微信");
            LiveEventBus.get("weixin_buy_coupon".equals(payType) ? "711" : "715").post(payType);
            return;
        }
        PayReq request = new PayReq();
        request.appId = payment.getAppid();
        request.partnerId = payment.getPartnerid();
        request.prepayId = payment.getPrepayid();
        request.nonceStr = payment.getNoncestr();
        request.timeStamp = payment.getTimestamp();
        request.packageValue = payment.getPackageX();
        request.sign = payment.getSign();
        request.extData = payType;
        api.sendReq(request);
    }
}
