/*
 * Bottom sheet that confirms a coupon purchase: it shows the coupon's price, lets the buyer step a
 * count up or down, and submits the purchase. Each step calls checkCount, which schedules a
 * delayed loading dialog through handler and pendingRunnable, then posts the proposed count with
 * the coupon id. CouponCountCallback writes the result back through dialogBinding and clears that
 * pending task. The dialog closes on its close icon, on the outer container, on a "710" bus event,
 * and from the notice shown for a "711" event.
 */
package com.evdania.ddshop.viewer.dialog;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.example.vhalllib.bean.CouponActBean;
import com.evdania.ddshop.app.MyApplication;
import com.evdania.ddshop.databinding.DialogViewerConfirmBuyCouponBinding;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.MessageDialog;
import com.evdania.ddshop.util.CommonUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.math.BigDecimal;
import java.util.HashMap;

public class ViewerConfirmBuyCouponDialog extends BottomDialogFragment {
    public DialogViewerConfirmBuyCouponBinding dialogBinding;

    public ItemClickListener listener;
    public String number;
    public Activity activity;
    /**
     * Set to false by CouponCountCallback after a successful check.
     */
    public boolean loading;
    public Handler handler = new Handler();
    /**
     * The delayed loading-dialog task from the latest checkCount, removed in
     * CouponCountCallback.onFinish.
     */
    public Runnable pendingRunnable;
    public CouponActBean coupon;


    /**
     * Fluent builder; build copies its fields into a new dialog and applies cancelable, which
     * defaults to true.
     */
    public static class CouponBuilder {
        public ItemClickListener listener;
        public Activity activity;
        public String number;
        public boolean cancelable = true;
        public CouponActBean coupon;

        public CouponBuilder setCoupon(CouponActBean coupon) {
            this.coupon = coupon;
            return this;
        }

        public CouponBuilder setNumber(String number) {
            this.number = number;
            return this;
        }


        public CouponBuilder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public CouponBuilder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public ViewerConfirmBuyCouponDialog build() {
            ViewerConfirmBuyCouponDialog dialog = new ViewerConfirmBuyCouponDialog();
            dialog.activity = activity;
            dialog.listener = listener;
            dialog.number = number;
            dialog.coupon = coupon;
            dialog.setCancelable(cancelable);
            return dialog;
        }
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.dialog_viewer_confirm_buy_coupon;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        dialogBinding = (DialogViewerConfirmBuyCouponBinding) binding;
        dialogBinding.ivCloseDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        dialogBinding.llContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // Giving the content a click listener makes it clickable, so taps inside it are consumed
        // there instead of reaching llContainer's dismiss.
        dialogBinding.rlContentDialog.setOnClickListener(ViewerConfirmBuyCouponDialog::onContentClick);
        dialogBinding.llCouponList.setOnClickListener(ViewerConfirmBuyCouponDialog::onCouponListClick);
        // Both observers are tied to this dialog's lifecycle through observe(this, ...).
        LiveEventBus.get("710", String.class).observe(this, ViewerConfirmBuyCouponDialog.this::onCloseEvent);
        LiveEventBus.get("711", String.class).observe(this, ViewerConfirmBuyCouponDialog.this::showPayResult);
        // INVISIBLE hides the list but keeps its space in the layout.
        dialogBinding.llCouponList.setVisibility(View.INVISIBLE);
        // Shows the coupon's set price before any server check has run.
        bindCouponPrice();
        // A count stepped to is checked with the server before it shows (CouponCountCallback); the
        // buy button posts the purchase, which goes on to WeChat (PaymentCallback).
        dialogBinding.adcBuyCount.getAdd().setOnClickListener(v -> checkCount(dialogBinding.adcBuyCount.getAddedCount()));
        dialogBinding.adcBuyCount.getDelete().setOnClickListener(v -> checkCount(dialogBinding.adcBuyCount.getSubtractedCount()));
        dialogBinding.getRoot().findViewById(IdRes.tv_submit).setOnClickListener(v -> buyCoupon());
    }

    /** number is the coupon's id (see ViewerBuyCouponDialog); count the number of coupons asked for. */
    public final void checkCount(double count) {
        // Counts below the stepper's minimum are dropped without a request.
        if (count < dialogBinding.adcBuyCount.getMin()) return;
        // Going through BigDecimal drops the trailing zero of the double's text, e.g. 3.0 is sent
        // as "3" while 2.5 stays "2.5".
        String counted = new BigDecimal(String.valueOf(count)).stripTrailingZeros().toPlainString();
        pendingRunnable = () -> CommonUtils.showLoadingDialog(activity);
        // The loading dialog only appears if the reply takes longer than 300 ms.
        handler.postDelayed(pendingRunnable, 300);
        HashMap<String, String> map = new HashMap<>();
        map.put("id", number);
        map.put("number", counted);
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/couponAct/checkNumber", this, map, new CouponCountCallback(this, true, counted));
    }

    public final void buyCoupon() {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", number);
        // The count is sent exactly as the count field shows it, without the BigDecimal step
        // checkCount uses.
        map.put("number", dialogBinding.adcBuyCount.getEdt_count().getText().toString());
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/couponAct/buy", this, map, new PaymentCallback(this));
    }



    public final void bindCouponPrice() {
        TextView tvCouponPrice = dialogBinding.tvCouponPrice;
        // coupon has to be set through the builder before the views are created, since its set
        // price is read here.
        tvCouponPrice.setText(CommonUtils.formatAmount(coupon.getSetPrice(), 1));
    }

    private static void onContentClick(View view) {

    }

    private static void onCouponListClick(View view) {

    }


    private void onCloseEvent(String closeType) {
        dismiss();
    }

    private void showPayResult(String payType) {
        // A payType equal to the tag PaymentCallback gives WxPayUtils gets a titled notice with
        // fixed text. Any other text is shown as the message, with a fixed fallback when it is
        // empty. Both notices are non-cancelable and dismiss this dialog from their button.
        if ("weixin_buy_coupon".equals(payType.toString())) {
            new MessageDialog(MyApplication.getTopActivity()).build().setPositiveListener("确定", new DismissOnConfirmListener(this)).setMessage("如果想继续购买，请前往“购买记录”中支付。").setTitle("支付失败!").setCancelable(false).show();
        } else {
            new MessageDialog(MyApplication.getTopActivity()).build().setPositiveListener("确定", new DismissOnFailListener(this)).setMessage(TextUtils.isEmpty(payType) ? "支付失败" : payType).setCancelable(false).show();
        }
    }


}
