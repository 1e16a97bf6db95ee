/*
 * Handles the reply to the coupon purchase request sent by the owner's buyCoupon. On code 200 it
 * copies the payment fields from data.payment into a PaymentBean and hands it to
 * WxPayUtils.weixinPay with the tag "weixin_buy_coupon". That tag is the same string the owner's
 * showPayResult checks for on its "711" event. Other codes post LiveEventBus events, dismiss the
 * owner with a toast, or show a message dialog.
 */
package com.evdania.ddshop.viewer.dialog;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.evdania.ddshop.app.MyApplication;
import com.evdania.ddshop.bean.WxPayParamsBean;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.dialog.MessageDialog;
import com.evdania.ddshop.util.WxPayUtils;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

class PaymentCallback extends JsonCallback<JSONObject> {
    private final ViewerConfirmBuyCouponDialog owner;
    public PaymentCallback(ViewerConfirmBuyCouponDialog owner) {
        this.owner = owner;
    }
    @Override
    public void onSuccess(Response<JSONObject> response) {
        JSONObject jsonObject = response.body();
        try {
            int code = jsonObject.getIntValue("code");
            String message = jsonObject.getString("message");
            switch (code) {
                case 200:
                    // The payment fields sit one level deeper than in the count check, under
                    // data.payment.
                    JSONObject paymentObject = response.body().getJSONObject("data").getJSONObject("payment");
                    String appId = paymentObject.getString("appid");
                    String partnerId = paymentObject.getString("partnerid");
                    String prepayId = paymentObject.getString("prepayid");
                    String nonceStr = paymentObject.getString("noncestr");
                    Long timestampLong = paymentObject.getLong("timestamp");
                    // The numeric timestamp is passed on as text, e.g. 12345 becomes "12345".
                    String timestamp = timestampLong + "";
                    String packageStr = paymentObject.getString("package");
                    String sign = paymentObject.getString("sign");
                    WxPayParamsBean.DataBean.PaymentBean paymentBean = new WxPayParamsBean.DataBean.PaymentBean();
                    paymentBean.setAppid(appId);
                    paymentBean.setPartnerid(partnerId);
                    paymentBean.setPrepayid(prepayId);
                    paymentBean.setNoncestr(nonceStr);
                    paymentBean.setTimestamp(timestamp);
                    paymentBean.setPackageX(packageStr);
                    paymentBean.setSign(sign);
                    // The same string is compared in the owner's showPayResult to choose which
                    // notice to show.
                    WxPayUtils.weixinPay(paymentBean, owner.activity, "weixin_buy_coupon");
                    break;
                case 403:
                    LiveEventBus.get("outLogin").post("");
                    break;
                case 1001:
                    LiveEventBus.get("refresh_un_cer").post(message);
                    break;
                case 1103:
                // Codes 1103 and 1105 share one path: close the purchase dialog, then toast the
                // message.
                case 1105:
                    owner.dismiss();
                    ToastUtils.show(message);
                    break;
                case 1104:
                    owner.dismiss();
                    ToastUtils.show(message);
                    // Closes and toasts like 1103, and also posts an empty refresh_buy_coupon
                    // event.
                    LiveEventBus.get("refresh_buy_coupon").post("");
                    break;
                default:
                    if (TextUtils.isEmpty(message)) {
                        return;
                    }
                    // Any other non-empty message appears in a non-cancelable dialog on the top
                    // activity with one positive button; an empty message shows nothing.
                    new MessageDialog(MyApplication.getTopActivity()).build().setPositiveText("确定").setMessage(message).setCancelable(false).show();
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
