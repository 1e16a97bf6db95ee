/*
 * Dialog shown after payment that tells how many coupons were issued, with one button to close and
 * one to open the coupon list. The Builder creates the dialog and passes text, gravity and
 * cancelable through static setters. initView places the text inside a highlighted sentence, and
 * initData wires the two clicks. Opening the coupons starts CouponActivity and then closes the
 * dialog.
 */
package com.evdania.ddshop.dialog;

import app.resources.LayoutRes;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.evdania.ddshop.databinding.DialogPayAutoSucessCouponBinding;
import com.evdania.ddshop.view.activity.mine.coupon.CouponActivity;
import com.evdania.ddshop.view.base.BaseDialogFragment;

import text.SpanTextBuilder;

/**
 * 支付成功自动发放优惠券弹窗
 */

public class PaySuccessAutoCouponDialog extends BaseDialogFragment {

    public DialogPayAutoSucessCouponBinding binding;
    /**
     * The coupon count as text, set by the Builder and shown in red inside the title sentence.
     */
    public String text;
    public int gravity = Gravity.CENTER;


    @Override
    public int getLayoutId() {
        return LayoutRes.dialog_pay_auto_sucess_coupon;
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        this.binding = (DialogPayAutoSucessCouponBinding) super.binding;
        // When text is null or empty, the title keeps the text from the layout.
        if (!TextUtils.isEmpty(text)) {
            this.binding.tvTitle.setText(text);
            // Replaces the plain text set just above, so the title ends as the full sentence with
            // the count in the middle in #f71111.
            this.binding.tvTitle.setText(
                    new SpanTextBuilder().append("为您赠送 ").appendColored(text, Color.parseColor("#f71111"))
                            .append(" 张优惠券\n请到我的优惠券查看").build()
            );
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Uses the binding that initView assigned from the base class.
        this.binding.tvPositive.setOnClickListener(this::onCloseClick);
        this.binding.ivGoCoupon.setOnClickListener(this::onCouponClick);
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    /**
     * 我的优惠卷
     *
     * @param view 视图对象
     */
    private void onCouponClick(View view) {
        Intent couponIntent = new Intent(getContext(), CouponActivity.class);
        startActivity(couponIntent);
        dismiss();
    }

    public static void setGravity(PaySuccessAutoCouponDialog updateVersionDialog, int gravity) {
        updateVersionDialog.gravity = gravity;
    }

    public static void setCallback(PaySuccessAutoCouponDialog updateVersionDialog, Callback callback) {
    }

    public static void setText(PaySuccessAutoCouponDialog updateVersionDialog, String text) {
        updateVersionDialog.text = text;
    }


    public interface Callback {

    }

    public static class Builder {
        public String text;
        public boolean cancelable;
        public int gravity = Gravity.CENTER;

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setText(String text) {
            this.text = text;
            return this;
        }

        /**
         * cancelable is false when setCancelable was never called, since that is the default for a
         * boolean field.
         */
        public PaySuccessAutoCouponDialog build() {
            PaySuccessAutoCouponDialog updateVersionDialog = new PaySuccessAutoCouponDialog();
            PaySuccessAutoCouponDialog.setText(updateVersionDialog, text);
            setGravity(updateVersionDialog, gravity);
            setCallback(updateVersionDialog, null);
            updateVersionDialog.setCancelable(cancelable);
            return updateVersionDialog;
        }
    }


}
