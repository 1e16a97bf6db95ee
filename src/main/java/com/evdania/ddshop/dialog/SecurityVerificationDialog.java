/*
 * A dialog verifies a phone number by SMS code before handing the typed code to VerifyCallback.
 * Tapping get code fetches a remote config, which either triggers sending at once or first runs a
 * captcha whose token is then sent along; both paths post message 1 to handler, which calls
 * sendSmsCode. The confirm button is enabled only when a phone number (preset or typed) and a code
 * are present. Instances come from Builder, and the dialog also closes when an event arrives on
 * the dismiss_security_verification_dialog bus key.
 */
package com.evdania.ddshop.dialog;

import app.resources.ColorRes;
import app.resources.DrawableRes;
import app.resources.LayoutRes;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.evdania.ddshop.bean.ConfigBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.DialogSecurityVerificationBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.SmsTimeUtilsVerify;
import com.evdania.ddshop.view.base.BaseDialogFragment;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.netease.nis.captcha.Captcha;
import com.netease.nis.captcha.CaptchaConfiguration;
import com.netease.nis.captcha.CaptchaListener;

import java.util.HashMap;
import java.util.Map;

public class SecurityVerificationDialog extends BaseDialogFragment {

    private DialogSecurityVerificationBinding viewBinding;
    private String phone;
    private VerifyCallback callback;
    /**
     * This country code is sent with every SMS request and is not changed anywhere in this class.
     */
    private String nationalCode = "86";
    private String validateCode;
    /**
     * This default is kept unless Builder supplies a non-empty type, and it goes out as the
     * request's type parameter.
     */
    private String type = "26";
    private boolean dismissOnConfirm = true;

    /**
     * Builder sets its values straight onto the new instance's fields, not through fragment
     * arguments.
     */
    public static class Builder {
        private VerifyCallback callback;
        private String phone;
        /**
         * No setter exists for this flag, so every built dialog is made non-cancelable.
         */
        private boolean cancelable = false;
        private String type;
        private boolean dismissOnConfirm = true;

        public Builder setDismissOnConfirm(boolean dismissOnConfirm) {
            this.dismissOnConfirm = dismissOnConfirm;
            return this;
        }

        public Builder setPhone(String phone) {
            this.phone = phone;
            return this;
        }

        public Builder setCallback(VerifyCallback callback) {
            this.callback = callback;
            return this;
        }

        public Builder setType(String type) {
            this.type = type;
            return this;
        }

        public SecurityVerificationDialog build() {
            return build2();
        }

        public SecurityVerificationDialog build2() {
            SecurityVerificationDialog dialog = new SecurityVerificationDialog();
            dialog.callback = callback;
            dialog.phone = phone;
            // A null or empty type keeps the dialog's default.
            if (!TextUtils.isEmpty(type)) {
                dialog.type = type;
            }
            dialog.dismissOnConfirm = dismissOnConfirm;
            dialog.setCancelable(this.cancelable);
            return dialog;
        }
    }

    // 消息 1：发送短信验证码
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                sendSmsCode();
            }
        }
    };

    /**
     * A null config does nothing. When the check flag is "0", the captcha is skipped and the code
     * is sent at once. Otherwise a non-empty captcha id is required, or the user sees a toast and
     * nothing is sent.
     */
    private void fetchCaptchaConfig() {
        OkUtil.getRequestMD5("https://api.shop.example/api/app/v4/common_config",
            this, new DialogCallback<ResponseBean<ConfigBean>>(getContext()) {
                @Override
                public void onSuccess(Response<ResponseBean<ConfigBean>> response) {
                    ConfigBean config = response.body().getData();
                    if (null == config) return;
                    if (!TextUtils.isEmpty(config.getNet_east_is_check())) {
                        if ("0".equals(config.getNet_east_is_check())) {
                            handler.sendEmptyMessage(1);
                            return;
                        }
                    }
                    if (TextUtils.isEmpty(config.getCaptcha_id())) {
                        ToastUtils.show("未获取到验证信息");
                        return;
                    }
                    openCaptcha(config.getCaptcha_id());
                }
            });
    }

    /**
     * Only a non-empty validate token is stored and starts a send; a failure or an error only
     * shows a toast.
     */
    private void openCaptcha(String captchaId) {
        CaptchaConfiguration config = new CaptchaConfiguration.Builder()
            .captchaId(captchaId).listener(new CaptchaListener() {
                @Override
                public void onReady() {

                }

                @Override
                public void onValidate(String result, String validate, String msg) {
                    if (!TextUtils.isEmpty(validate)) {
                        // validateCode is never cleared, so a later send on the skip path still
                        // carries the last token.
                        validateCode = validate;
                        handler.sendEmptyMessage(1);
                    } else {
                        ToastUtils.show("验证失败");
                    }
                }

                @Override
                public void onClose(Captcha.CloseType type) {

                }

                @Override
                public void onError(int code, String msg) {
                    ToastUtils.show("验证出错");
                }
            }).build(getContext());
        // The shared Captcha instance is re-initialised with this config before validate shows the
        // challenge.
        Captcha captcha = Captcha.getInstance().init(config);
        captcha.validate();
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.dialog_security_verification;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        viewBinding = (DialogSecurityVerificationBinding) super.binding;
        viewBinding.ivVerifyDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        viewBinding.phoneGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fetchCaptchaConfig();
            }
        });
        viewBinding.btnVerifyPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!CommonUtils.isClickEnable()) return;
                // Without a callback, the tap does nothing and the dialog stays open.
                if (callback != null) {
                    // The code is passed as typed, untrimmed, although the enable check trims it.
                    callback.onVerified(viewBinding.phoneCode.getText().toString());
                    if (dismissOnConfirm) {
                        dismiss();
                    }
                }
            }
        });

        // With no preset phone the field becomes editable for input. With a preset phone only a
        // masked hint is shown and the field text stays empty, so sendSmsCode uses the preset
        // number.
        if (TextUtils.isEmpty(phone)) {
            viewBinding.phonePhone.setEnabled(true);
            viewBinding.tvPhoneVeriftMsg.setText("*您未设置注册手机，安全验证通过后，此手机号将作为您在商城的注册手机使用");
            viewBinding.stlPhoneNumber.setSolid(Color.parseColor("#ffffff"));
        } else {
            viewBinding.tvPhoneVeriftMsg.setText("*此手机为您在商城绑定的注册手机号");
            viewBinding.phonePhone.setHint(CommonUtils.hidePhone(phone));
        }

        // The submit button starts disabled; only updateSubmitState enables it.
        viewBinding.btnVerifyPhone.setClickable(false);
        viewBinding.btnVerifyPhone.setBackgroundResource(DrawableRes.btn_unenable_4d333333_40dp);

        // Only edits to the code field re-check the button; editing the phone field alone does
        // not.
        viewBinding.phoneCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateSubmitState();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The observer is bound to this fragment's lifecycle, and any value posted to the key
        // closes the dialog.
        LiveEventBus.get("dismiss_security_verification_dialog", String.class)
            .observe(this, this::onDismissEvent);
    }

    /**
     * && binds tighter than ||, so the button is disabled when there is no preset phone and none
     * typed, or when the code is blank. A preset phone with code "1234" enables it; no preset, an
     * empty phone field and code "1234" keeps it disabled.
     */
    private void updateSubmitState() {
        if (TextUtils.isEmpty(phone) && TextUtils.isEmpty(viewBinding.phonePhone.getText().toString().trim())
            || TextUtils.isEmpty(viewBinding.phoneCode.getText().toString().trim())) {
            viewBinding.btnVerifyPhone.setClickable(false);
            viewBinding.btnVerifyPhone.setBackgroundResource(DrawableRes.btn_unenable_4d333333_40dp);
        } else {
            viewBinding.btnVerifyPhone.setClickable(true);
            viewBinding.btnVerifyPhone.setBackgroundResource(DrawableRes.btn_normal_40dp);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This sets the childFragmentManager field from the base class before the shared setup
        // runs.
        this.childFragmentManager = getChildFragmentManager();
        Dialog dialog = getDialog();
        if (null != dialog) {
            Window window = dialog.getWindow();
            if (null != window) {
                // Dimming is turned off and the background comes from the black_percent_80 colour,
                // with the window filling the screen and anchored at the bottom.
                window.setBackgroundDrawableResource(ColorRes.black_percent_80);
                window.setDimAmount(0);
                window.getAttributes().gravity = Gravity.BOTTOM;
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
        }
        // The base-class hook runs only after the window is configured.
        onActivityReady(savedInstanceState);
    }

    private void sendSmsCode() {
        Map<String, String> params = new HashMap<>(3);
        String phone = viewBinding.phonePhone.getText().toString().trim();
        // A preset phone takes priority over whatever is typed in the field.
        params.put("mobile_phone", TextUtils.isEmpty(this.phone) ? phone : this.phone);
        params.put("type", type);
        // Without a captcha token, a fixed placeholder value is sent in its place.
        params.put("validate", TextUtils.isEmpty(validateCode) ? "noyidun" : validateCode);
        params.put("national_code", nationalCode);
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/user/sendCode", this, params,
            new DialogCallback<BaseMessageBean>(getContext()) {
                @SuppressLint("SetTextI18n")
                @Override
                public void onSuccess(Response<BaseMessageBean> response) {
                    ToastUtils.show("验证码发送成功，请去短信收件箱收取");
                    // After a successful send, the get-code button shows a countdown.
                    SmsTimeUtilsVerify.check(1, false);
                    SmsTimeUtilsVerify.startCountdown(viewBinding.phoneGetCode);
                }
            });
    }

    public interface VerifyCallback {
        void onVerified(String phoneCode);
    }

    private void onDismissEvent(String event) {
        dismiss();
    }
}
