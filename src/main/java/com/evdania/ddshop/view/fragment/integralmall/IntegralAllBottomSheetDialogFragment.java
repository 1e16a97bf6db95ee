/*
 * Shows a fixed-height bottom sheet where the user confirms an order with an SMS code sent to a
 * payment phone, then submits the order. newInstance packs the order and phone values into the
 * arguments, and onStart reads them, sizes the sheet, fills the phone and dial-code labels and
 * wires the buttons. Tapping get-code checks the phone, loads a config, and either shows a captcha
 * or skips it; both paths post message 1 to handler, which calls sendSmsCode and starts the
 * 60-second button countdown. Submit checks the inputs, posts the order and, on success, opens the
 * success screen and updates the host activity. viewBinding, nationalCode, area, captchaValidate
 * and skuId are shared by these steps.
 */
package com.evdania.ddshop.view.fragment.integralmall;

import app.resources.DrawableRes;
import app.resources.LayoutRes;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.evdania.ddshop.bean.AreaCodeBean;
import com.evdania.ddshop.bean.ConfigBean;
import com.evdania.ddshop.bean.integralmall.IntegralDoneBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.FragmentIntegralAllBottomsheetLayoutBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.MainIconUtils;
import com.evdania.ddshop.view.activity.integralmall.IntegralSubmitOrderActivity;
import com.evdania.ddshop.view.activity.mine.CashierPaySuccessActivity;
import com.evdania.ddshop.view.base.BaseBottomSheetDialogFragment;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.netease.nis.captcha.Captcha;
import com.netease.nis.captcha.CaptchaConfiguration;
import com.netease.nis.captcha.CaptchaListener;

import java.util.HashMap;

/**
 * 全额兑换支付页面
 */
public class IntegralAllBottomSheetDialogFragment extends BaseBottomSheetDialogFragment {

    /**
     * Replaced with a new 60 s timer ticking every 1 s in each onStart, started only when
     * sendSmsCode succeeds, and drives the get-code button's label and enabled state.
     */
    public SmsCountDownTimer smsTimer;
    /**
     * Null until the first onStart copies the base class's binding into it; every getBinding call
     * reads this field.
     */
    public FragmentIntegralAllBottomsheetLayoutBinding viewBinding;
    /**
     * Dial code sent with the SMS request; replaced by the arguments in onStart when both area and
     * code are given, or by the area picker result.
     */
    public String nationalCode = "86";
    public String area = "中国";
    /**
     * Filled by the captcha's onValidate; while empty, sendSmsCode sends a fixed literal instead.
     * It is never cleared, so a later request that skips the captcha reuses the last value.
     */
    public String captchaValidate = "";
    /**
     * Stays empty unless the sku_id argument is non-empty, and is added to the order request only
     * when non-empty.
     */
    public String skuId = "";

    @Override
    public int getLayoutId() {
        return LayoutRes.fragment_integral_all_bottomsheet_layout;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with no data Intent is ignored, so the current dial code and area stay.
        if (data == null) {
            return;
        }
        // Request 1000 returns an AreaCodeBean under "areaCode"; the label is "area(+code)", so
        // the defaults give "中国(+86)".
        if (requestCode == 1000) {
            AreaCodeBean areaBean = (AreaCodeBean) data.getSerializableExtra("areaCode");
            nationalCode = areaBean.getCode();
            area = areaBean.getArea();
            getBinding(IntegralAllBottomSheetDialogFragment.this).tvNationalCode.setText(String.format("%s(+%s)", area, nationalCode));
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(getContext());
        return bottomSheetDialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // getBinding reads viewBinding, which is set only here, so every getBinding call before the
        // first onStart returns null.
        viewBinding = (FragmentIntegralAllBottomsheetLayoutBinding) binding;
        /**
         * 60秒倒计时
         */
        smsTimer = new SmsCountDownTimer(60000, 1000);
        // The sheet container's own background is made transparent, so only the inflated layout
        // draws there.
        BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
        dialog.getWindow().findViewById(com.google.android.material.R.id.design_bottom_sheet).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        FrameLayout bottomSheet = dialog.getDelegate().findViewById(com.google.android.material.R.id.design_bottom_sheet);
        // If the container is not found, nothing below runs: no labels are filled and no click
        // listeners are set.
        if (bottomSheet != null) {
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
            // Layout height and peek height both use getPeekHeight, and with hiding off and the
            // state expanded, the sheet stays at three quarters of the screen and cannot be
            // dragged away.
            layoutParams.height = getPeekHeight();
            bottomSheet.setLayoutParams(layoutParams);
            final BottomSheetBehavior<FrameLayout> bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
            bottomSheetBehavior.setHideable(false);//禁止下滑隐藏
            bottomSheetBehavior.setPeekHeight(getPeekHeight());
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            // The argument values replace the defaults only when both area and code are non-empty;
            // one without the other is ignored.
            if (!TextUtils.isEmpty(getArguments().getString("phone_area")) && !TextUtils.isEmpty(getArguments().getString("national_code"))) {
                nationalCode = getArguments().getString("national_code");
                area = getArguments().getString("phone_area");
                getBinding(IntegralAllBottomSheetDialogFragment.this).tvNationalCode.setText(String.format("%s(+%s)", area, nationalCode));
            }
            if (!TextUtils.isEmpty(getArguments().getString("sku_id"))) {
                skuId = getArguments().getString("sku_id");
            }
            /**
             * 手机号码隐藏第4~7位
             */
            if (!TextUtils.isEmpty(getArguments().getString("pay_phone"))) {
                // Only phones longer than 6 characters are masked, indices 3 to 6 becoming '*':
                // "13812345678" gives "138****5678". A phone of 6 or fewer characters leaves
                // tvPayPhone as the layout set it.
                if (getArguments().getString("pay_phone").length() > 6) {
                    StringBuilder stringBuilder = new StringBuilder();
                    for (int i = 0; i < getArguments().getString("pay_phone").length(); i++) {
                        char c = getArguments().getString("pay_phone").charAt(i);
                        if (i >= 3 && i <= 6) {
                            stringBuilder.append('*');
                        } else {
                            stringBuilder.append(c);
                        }
                    }
                    getBinding(IntegralAllBottomSheetDialogFragment.this).tvPayPhone.setText(stringBuilder.toString());
                }
            }
            // With no bound phone, the field is enabled for typing and the hint says the verified
            // number becomes the shop payment phone; otherwise it is disabled and shows the masked
            // bound number.
            if (getArguments().getString("pay_phone") == null || TextUtils.isEmpty(getArguments().getString("pay_phone"))) {//手机号未设置
                getBinding(IntegralAllBottomSheetDialogFragment.this).tvPayPhone.setEnabled(true);
                getBinding(IntegralAllBottomSheetDialogFragment.this).tvPayPhoneHint.setText("您未设置支付手机，支付验证通过后，此手机号将作为您在商城的支付手机使用");
            } else {
                getBinding(IntegralAllBottomSheetDialogFragment.this).tvPayPhone.setEnabled(false);
                getBinding(IntegralAllBottomSheetDialogFragment.this).tvPayPhoneHint.setText("此手机为您在商城绑定的支付手机号");
            }
            // Written again here so the label shows the defaults even when the arguments carried
            // no area or code.
            getBinding(IntegralAllBottomSheetDialogFragment.this).tvNationalCode.setText(String.format("%s(+%s)", area, nationalCode));
            getBinding(IntegralAllBottomSheetDialogFragment.this).ivClose.setOnClickListener(view -> {
                dismissDialog(dialog, view);
            });
            getBinding(IntegralAllBottomSheetDialogFragment.this).tvGetSmsCode.setOnClickListener(this::onGetSmsCodeClick);
            getBinding(IntegralAllBottomSheetDialogFragment.this).tvSubmitPay.setOnClickListener(this::submitIntegralOrder);
        }
    }

    /**
     * 点击关闭弹窗
     *
     * @param dialog
     * @param view
     */
    private static void dismissDialog(BottomSheetDialog dialog, View view) {
        dialog.dismiss();
    }

    public static FragmentIntegralAllBottomsheetLayoutBinding getBinding(IntegralAllBottomSheetDialogFragment integralAllBottomSheetDialogFragment) {
        return integralAllBottomSheetDialogFragment.viewBinding;
    }

    public static SmsCountDownTimer getSmsTimer(IntegralAllBottomSheetDialogFragment integralAllBottomSheetDialogFragment) {
        return integralAllBottomSheetDialogFragment.smsTimer;
    }

    /**
     * 获取短信验证码
     *
     * @param view
     */
    public final void onGetSmsCodeClick(View view) {
        // The typed number is checked for being non-empty and passing CommonUtils.checkPhone only
        // when no pay_phone argument exists; a bound phone skips both checks.
        if (getArguments().getString("pay_phone") == null || TextUtils.isEmpty(getArguments().getString("pay_phone"))) {
            if (TextUtils.isEmpty(getBinding(IntegralAllBottomSheetDialogFragment.this).tvPayPhone.getText().toString().trim())) {
                ToastUtils.show("请输入手机号码");
                return;
            }
            if (!CommonUtils.checkPhone(getBinding(IntegralAllBottomSheetDialogFragment.this).tvPayPhone.getText().toString().trim())) {
                ToastUtils.show("请输入正确的手机号码");
                return;
            }
        }
        // No code is sent here; the config request decides whether a captcha must be passed before
        // sendSmsCode runs.
        requestCaptchaConfig();
    }

    /**
     * 写一个内部类，继承CountDownTimer
     */
    public class SmsCountDownTimer extends CountDownTimer {
        /**
         * 构造方法
         */
        public SmsCountDownTimer(long millisInFuture, long interval) {
            super(millisInFuture, interval);
        }

        /**
         * 当时间到0的时候
         */
        @Override
        public void onFinish() {
            // Restores the filled style, white text and enabled state that sendSmsCode changed
            // when it started the countdown.
            getBinding(IntegralAllBottomSheetDialogFragment.this).tvGetSmsCode.setText("重新获取");
            getBinding(IntegralAllBottomSheetDialogFragment.this).tvGetSmsCode.setTextColor(Color.parseColor("#FFFFFF"));
            getBinding(IntegralAllBottomSheetDialogFragment.this).tvGetSmsCode.setEnabled(true);
            getBinding(IntegralAllBottomSheetDialogFragment.this).tvGetSmsCode.setBackgroundResource(DrawableRes.shape_corner_f71111_fa5f5f_15);
        }

        /**
         * 当时间在倒计时的时候
         */
        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division drops the fraction, so 59,800 ms left shows "重新获取59s".
            getBinding(IntegralAllBottomSheetDialogFragment.this).tvGetSmsCode.setText(String.format("重新获取%ds", millisUntilFinished / 1000));
        }
    }

    private void submitIntegralOrder(View v) {
        //手机验证
        if (getArguments().getString("pay_phone") == null || TextUtils.isEmpty(getArguments().getString("pay_phone"))) {
            if (TextUtils.isEmpty(getBinding(IntegralAllBottomSheetDialogFragment.this).tvPayPhone.getText().toString().trim())) {
                ToastUtils.show("请输入手机号码");
                return;
            }
            if (!CommonUtils.checkPhone(getBinding(IntegralAllBottomSheetDialogFragment.this).tvPayPhone.getText().toString().trim())) {
                ToastUtils.show("请输入正确的手机号码");
                return;
            }
        }
        if (TextUtils.isEmpty(getBinding(IntegralAllBottomSheetDialogFragment.this).etSmsCode.getText().toString().trim())) {
            ToastUtils.show("请输入短信验证码");
            return;
        }
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("goods_id", getArguments().getString("goods_id"));
        map.put("goods_number", getArguments().getString("goods_number"));
        map.put("address_id", getArguments().getString("address_id"));
        // The phone is chosen the same way as in sendSmsCode: the bound pay_phone if present,
        // otherwise the trimmed typed text.
        if (getArguments().getString("pay_phone") != null && !TextUtils.isEmpty(getArguments().getString("pay_phone"))) {
            map.put("mobile_phone", getArguments().getString("pay_phone"));
        } else {
            map.put("mobile_phone", getBinding(IntegralAllBottomSheetDialogFragment.this).tvPayPhone.getText().toString().trim());
        }
        if (!TextUtils.isEmpty(skuId)) {
            map.put("sku_id", skuId);
        }
        map.put("code", getBinding(IntegralAllBottomSheetDialogFragment.this).etSmsCode.getText().toString().trim());
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/integral/done", IntegralAllBottomSheetDialogFragment.this, map, new DialogCallback<ResponseBean<IntegralDoneBean>>(getActivity()) {
            @Override
            public void onSuccess(Response<ResponseBean<IntegralDoneBean>> response) {
                // The HTTP call succeeded; the body's own code decides the outcome: 200 completes,
                // 4019 refreshes config, anything else shows the server message.
                int code = response.body().getCode();
                String message = response.body().getMessage();
                if (code == 200) {
                    // Sends an empty string on the "common_close_event" channel to its subscribers
                    // before the success screen opens.
                    LiveEventBus.get("common_close_event").post("");
                    startActivity(new Intent(IntegralAllBottomSheetDialogFragment.this.getActivity(), CashierPaySuccessActivity.class).putExtra("order_id", response.body().getData().getOrder_id()));
                    // The host is cast to IntegralSubmitOrderActivity to pass the order id and
                    // time; a failure such as a different host class is caught and printed, and
                    // the success screen has already been started.
                    try {
                        ((IntegralSubmitOrderActivity) IntegralAllBottomSheetDialogFragment.this.getActivity()).setOrderInfo(response.body().getData().getOrder_id(), response.body().getData().getAdd_time());
                        ((IntegralSubmitOrderActivity) IntegralAllBottomSheetDialogFragment.this.getActivity()).showMessageRes(10012);
                        ((IntegralSubmitOrderActivity) IntegralAllBottomSheetDialogFragment.this.getActivity()).showMessageRes(10013);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (code == 4019) {
                    // Reloads the shop config with a null argument and asks the user to retry.
                    MainIconUtils.getShopConfig(null);
                    ToastUtils.show("网络有问题，请重试");
                } else {
                    ToastUtils.show(message);
                }
            }
        });
    }

    /**
     * 发送短信验证码
     */
    private void sendSmsCode() {
        HashMap<String, String> map = new HashMap<String, String>();
        // Bound pay_phone wins; otherwise the trimmed text typed into tvPayPhone is used.
        if (getArguments().getString("pay_phone") != null && !TextUtils.isEmpty(getArguments().getString("pay_phone"))) {
            map.put("mobile_phone", getArguments().getString("pay_phone"));
        } else {
            map.put("mobile_phone", getBinding(IntegralAllBottomSheetDialogFragment.this).tvPayPhone.getText().toString().trim());
        }
        // The request also carries type "8" and the current nationalCode, which the area picker
        // may have changed.
        map.put("type", "8");
        // An empty captchaValidate, either from a skipped captcha or before any validation, sends
        // the fixed literal in its place.
        map.put("validate", TextUtils.isEmpty(captchaValidate) ? "noyidun" : captchaValidate);
        map.put("national_code", nationalCode);
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/user/sendCode", IntegralAllBottomSheetDialogFragment.this, map, new DialogCallback<BaseMessageBean>(getActivity()) {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                ToastUtils.show("验证码发送成功，请去短信收件箱收取");
                // Starting the timer and disabling the button blocks repeat requests until
                // onFinish re-enables it 60 s later.
                getSmsTimer(IntegralAllBottomSheetDialogFragment.this).start();
                getBinding(IntegralAllBottomSheetDialogFragment.this).tvGetSmsCode.setEnabled(false);
                getBinding(IntegralAllBottomSheetDialogFragment.this).tvGetSmsCode.setBackgroundResource(DrawableRes.round_stroke_f71111_17);
                getBinding(IntegralAllBottomSheetDialogFragment.this).tvGetSmsCode.setTextColor(Color.parseColor("#F71111"));
            }
        });
    }

    /**
     * 请求验证码配置
     */
    private void requestCaptchaConfig() {
        OkUtil.getRequestMD5("https://api.shop.example/api/app/v4/common_config", IntegralAllBottomSheetDialogFragment.this, new DialogCallback<ResponseBean<ConfigBean>>(getActivity()) {
            @Override
            public void onSuccess(Response<ResponseBean<ConfigBean>> response) {
                ConfigBean configBean = response.body().getData();
                // A null data object ends the flow silently: no captcha, no SMS, no message.
                if (configBean != null) {
                    // A check flag of exactly "0" skips the captcha and goes straight to sending
                    // the SMS through handler message 1.
                    if (!TextUtils.isEmpty(configBean.getNet_east_is_check()) && "0".equals(configBean.getNet_east_is_check())) {
                        getHandler(IntegralAllBottomSheetDialogFragment.this).sendEmptyMessage(1);
                        return;
                    }
                    // Without a captcha id no captcha can be built, so the user sees a message and
                    // no SMS is sent.
                    if (TextUtils.isEmpty(configBean.getCaptcha_id())) {
                        ToastUtils.show("未获取到验证信息");
                        return;
                    }
                    showCaptchaFor(IntegralAllBottomSheetDialogFragment.this, configBean.getCaptcha_id());
                }
            }
        });
    }

    /**
     * 弹窗验证
     */
    private void showCaptcha(String captchaId) {
        CaptchaConfiguration configuration = new CaptchaConfiguration.Builder()
                .captchaId(captchaId)
                .listener(new CaptchaListener() {
                    @Override
                    public void onReady() {
                    }

                    @Override
                    public void onValidate(String result, String validate, String message) {
                        // Only a non-empty validate token is stored and triggers the SMS send; an
                        // empty one just shows a failure message.
                        if (!TextUtils.isEmpty(validate)) {
                            setCaptchaValidate(IntegralAllBottomSheetDialogFragment.this, validate);
                            getHandler(IntegralAllBottomSheetDialogFragment.this).sendEmptyMessage(1);
                        } else {
                            ToastUtils.show("验证失败");
                        }
                    }

                    @Override
                    public void onClose(Captcha.CloseType closeType) {
                    }

                    @Override
                    public void onError(int errorCode, String message) {
                        ToastUtils.show("验证出错");
                    }
                })
                .build(getActivity());
        // The configuration with its listener is installed on the shared Captcha instance, and
        // validate() then shows the challenge.
        Captcha captcha = Captcha.getInstance().init(configuration);
        captcha.validate();
    }

    /**
     * Static accessors that read or write this fragment's members for the callbacks and inner
     * classes.
     */
    public static Handler getHandler(IntegralAllBottomSheetDialogFragment integralAllBottomSheetDialogFragment) {
        return integralAllBottomSheetDialogFragment.handler;
    }

    public static void setCaptchaValidate(IntegralAllBottomSheetDialogFragment integralAllBottomSheetDialogFragment, String v) {
        integralAllBottomSheetDialogFragment.captchaValidate = v;
    }

    public static void showCaptchaFor(IntegralAllBottomSheetDialogFragment integralAllBottomSheetDialogFragment, String v) {
        integralAllBottomSheetDialogFragment.showCaptcha(v);
    }

    public static void runSendSmsCode(IntegralAllBottomSheetDialogFragment integralAllBottomSheetDialogFragment) {
        integralAllBottomSheetDialogFragment.sendSmsCode();
    }

    /**
     * Created when the fragment is constructed; message 1 runs sendSmsCode on this handler's
     * thread, and any other what value is ignored.
     */
    public Handler handler = new Handler() {//消息1：发送短信验证码
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case 1:
                    runSendSmsCode(IntegralAllBottomSheetDialogFragment.this);
                    break;
            }
        }
    };

    /**
     * 获取高度
     *
     * @return
     */
    public int getPeekHeight() {
        // Screen height minus a quarter, using integer division: 2400 px gives 2400 - 600 = 1800,
        // and 2401 gives 1801.
        int peekHeight = getResources().getDisplayMetrics().heightPixels;
        //设置弹窗高度为屏幕高度的3/4
        return peekHeight - peekHeight / 4;
    }

    /**
     * 创建
     *
     * @param skuId
     * @param goods_id
     * @param goods_number
     * @param address_id
     * @param pay_phone
     * @param phone_area
     * @param national_code
     * @return
     */
    public static IntegralAllBottomSheetDialogFragment newInstance(String skuId, String goods_id, String goods_number, String address_id, String pay_phone, String phone_area, String national_code) {
        // Each value is stored under the key that onStart, submitIntegralOrder and sendSmsCode
        // read back; null values are stored as given and count as empty there.
        IntegralAllBottomSheetDialogFragment bottomSheetDialogFragment = new IntegralAllBottomSheetDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("sku_id", skuId);
        bundle.putString("goods_id", goods_id);
        bundle.putString("goods_number", goods_number);
        bundle.putString("address_id", address_id);
        bundle.putString("pay_phone", pay_phone);
        bundle.putString("phone_area", phone_area);
        bundle.putString("national_code", national_code);
        bottomSheetDialogFragment.setArguments(bundle);
        return bottomSheetDialogFragment;
    }
}
