/*
 * Handles the server's reply to a buy-count check in the coupon purchase dialog, writing the
 * allowed maximum, the shown count and the price into the owner's views according to the reply's
 * code. The owner's checkCount creates it with showDialog true and the count it sent, after
 * scheduling a delayed loading dialog on the owner's handler. onFinish removes that pending
 * runnable and closes the loading dialog. Other codes post LiveEventBus events, show toasts or
 * dismiss the owner.
 */
package com.evdania.ddshop.viewer.dialog;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.util.CommonUtils;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

class CouponCountCallback extends JsonCallback<JSONObject> {
    private final ViewerConfirmBuyCouponDialog owner;
    /**
     * The count that was sent, in its stripped text form such as "3" or "2.5"; not the coupon id
     * that the owner also calls number.
     */
    public final String number;
    public final boolean showDialog;

    public CouponCountCallback(ViewerConfirmBuyCouponDialog owner, boolean showDialog, String number) {
        this.owner = owner;
        this.showDialog = showDialog;
        this.number = number;
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // Removing the runnable stops the loading dialog from appearing if the reply came back
        // within the owner's 300 ms delay.
        if (owner.pendingRunnable != null) {
            owner.handler.removeCallbacks(owner.pendingRunnable);
        }
        if (showDialog) {
            CommonUtils.cancelLoadingDialog();
        }
    }

    @Override
    public void onSuccess(Response<JSONObject> response) {
        JSONObject jsonObject = response.body();
        try {
            int code = jsonObject.getIntValue("code");
            String message = jsonObject.getString("message");
            JSONObject data = null;
            // A failure reading data is only printed, so codes that don't use data are still
            // handled.
            try {
                data = jsonObject.getJSONObject("data");
            } catch (Exception e) {
                e.printStackTrace();
            }
            switch (code) {
                case 200:
                    // Nothing changes unless data is present and its status flag is true; only
                    // this path clears the owner's loading flag.
                    if (data != null && data.getBooleanValue("status")) {
                        String moneyFormat = data.getString("money_format");
                        double availableNumber = data.getDouble("available_number");
                        owner.dialogBinding.adcBuyCount.setMax(availableNumber);
                        CommonUtils.formatAmount(owner.dialogBinding.tvCouponPrice, moneyFormat, 14, 28, 15, 15);
                        // Puts back the count that was sent, e.g. "3" becomes 3.0.
                        owner.dialogBinding.adcBuyCount.setCount(Double.parseDouble(number));
                        owner.loading = false;
                    }
                    break;
                case 403:
                    LiveEventBus.get("outLogin").post("");
                    break;
                case 404:
                    // Falls back to one coupon at the coupon's set price.
                    owner.dialogBinding.adcBuyCount.setCount(1);
                    owner.dialogBinding.tvCouponPrice.setText(CommonUtils.formatAmount(owner.coupon.getSetPrice(), 1));
                    break;
                case 1001:
                    LiveEventBus.get("refresh_un_cer").post(message);
                    break;
                case 1103:
                    // Caps the stepper at the server's available number and shows that number as
                    // the count, with its price.
                    if (data != null) {
                        double availableNum = data.getDouble("available_number");
                        String availablePriceFormat = data.getString("available_price_format");
                        owner.dialogBinding.adcBuyCount.setMax(availableNum);
                        CommonUtils.formatAmount(owner.dialogBinding.tvCouponPrice, availablePriceFormat, 14, 28, 15, 15);
                        owner.dialogBinding.adcBuyCount.setCount(availableNum);
                    }
                    // An empty message ends the method with no toast; the views above are already
                    // updated.
                    if (TextUtils.isEmpty(message)) {
                        return;
                    }
                    ToastUtils.show(message);
                    break;
                case 1104:
                    ToastUtils.show(message);
                    LiveEventBus.get("refresh_buy_coupon").post("");
                    owner.dismiss();
                    break;
                default:
                    if (TextUtils.isEmpty(message)) {
                        return;
                    }
                    ToastUtils.show(message);
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
