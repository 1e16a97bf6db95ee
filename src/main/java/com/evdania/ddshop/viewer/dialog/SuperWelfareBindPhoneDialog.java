/*
 * Binds a phone number to the logged-in account through an SMS code, with an optional captcha step
 * before the code is sent. Tapping get-code checks the number and fetches the common config. It
 * then either runs the captcha or, when the config switches it off, goes straight to the send;
 * both paths reach requestSmsCode through message 1 on the handler. A successful send starts a
 * 60-second CodeTimer and clears canSendCode, which blocks further sends and freezes the button
 * styling until the timer finishes. The submit button checks the phone and code, and bindPhone
 * posts them with the stored token and closes the dialog on success.
 */
package com.evdania.ddshop.viewer.dialog;

import app.resources.DrawableRes;

import app.resources.LayoutRes;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.annotation.NonNull;

import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.ConfigBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.DialogViewerSuperWelfareBindPhoneBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.VolcanoUtils;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.netease.nis.captcha.Captcha;
import com.netease.nis.captcha.CaptchaConfiguration;
import com.netease.nis.captcha.CaptchaListener;

import java.util.HashMap;

import text.SpanTextBuilder;

public class SuperWelfareBindPhoneDialog extends BaseCenterDialogFragment {


    public DialogViewerSuperWelfareBindPhoneBinding binding;

    /**
     * False from a successful SMS send until CodeTimer.onFinish. While false, requestCaptchaId
     * refuses to send and the phone watcher leaves the button style untouched.
     */
    public boolean canSendCode = true;
    /**
     * Sent as national_code with both the SMS request and the bind request, and nothing in this
     * dialog changes it.
     */
    public String nationalCode = "86";
    public String nationalName = "中国";
    /**
     * Holds the last non-empty captcha validate token. While it is empty, as when the config skips
     * the captcha, requestSmsCode sends a fixed placeholder instead.
     */
    public String captchaValidate;

    public static class Builder{
        public boolean cancelable = true;

        public boolean cancelableTouch = true;


        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }


        public SuperWelfareBindPhoneDialog build(){
            SuperWelfareBindPhoneDialog dialog = new SuperWelfareBindPhoneDialog();
            dialog.setCancelable(cancelable);
            return dialog;
        }
    }

    public CodeTimer codeTimer;


    @Override
    public int getLayoutId() {
        return LayoutRes.dialog_viewer_super_welfare_bind_phone;
    }

    @SuppressLint("ResourceType")
    @Override
    public void initView(Bundle savedInstanceState) {
        setFullScreen(true);
        binding = (DialogViewerSuperWelfareBindPhoneBinding) viewBinding;

        binding.ivCloseDialog.setOnClickListener(v ->{
            dismiss();
        });

        binding.tvGetCode.setBackgroundResource(DrawableRes.lv_shape_corner_f71111_to_ff2db2_17);
        binding.tvGetCode.setTextColor(Color.parseColor("#ffffff"));

        // Counts down 60 seconds in 1-second steps. It is created here but only started after a
        // successful SMS send.
        codeTimer = new CodeTimer(60 * 1000, 1000);

        binding.tvGetCode.setOnClickListener(v ->{
            // Runs the same phone checks as the submit button before any network call, on the
            // untrimmed text.
            if (TextUtils.isEmpty(binding.etPhone.getText().toString())) {
                ToastUtils.show(binding.etPhone.getHint());
                return;
            }
            if (!CommonUtils.checkPhone(binding.etPhone.getText().toString())) {
                ToastUtils.show("请输入正确的手机号码");
                return;
            }
            requestCaptchaId();
        });

        binding.stvSuperWelfareBtn.setOnClickListener(v->{
            if (TextUtils.isEmpty(binding.etPhone.getText().toString())) {
                ToastUtils.show(binding.etPhone.getHint());
                return;
            }
            if (!CommonUtils.checkPhone(binding.etPhone.getText().toString())) {
                ToastUtils.show("请输入正确的手机号码");
                return;
            }

            if(TextUtils.isEmpty(binding.etVerifyCode.getText().toString())){
                ToastUtils.show("请输入短信验证码");
                return;
            }

            bindPhone();

        });


        // Only afterTextChanged acts. An empty field disables the get-code button and greys it
        // out, and any text enables it with the active style.
        binding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!canSendCode) {
                    return;
                }
                if (TextUtils.isEmpty(s.toString())) {
                    binding.tvGetCode.setEnabled(false);
                    binding.tvGetCode.setTextColor(Color.parseColor("#999999"));
                    binding.tvGetCode.setBackgroundResource(DrawableRes.lv_shape_corner_f2f2f2_17);
                } else {
                    binding.tvGetCode.setEnabled(true);
                    binding.tvGetCode.setTextColor(Color.parseColor("#ffffff"));
                    binding.tvGetCode.setBackgroundResource(app.resources.DrawableRes.shape_corner_f71111_fa5f5f_15);
                }
            }
        });

        // Overrides the active style set above, so the button starts grey until the phone field
        // first changes; setEnabled is not called here.
        binding.tvGetCode.setTextColor(Color.parseColor("#999999"));
        binding.tvGetCode.setBackgroundResource(DrawableRes.lv_shape_corner_f2f2f2_17);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);


        // Cancelling stops further onTick and onFinish calls, which would otherwise keep writing
        // to the binding after the dialog is gone.
        if (null != codeTimer) {
            codeTimer.cancel();
        }

    }


    /**
     * onTick redraws the label with the whole seconds left. For example, 45800 ms remaining gives
     * 45800 / 1000 = 45, shown as 45s after the grey retry text.
     */
    public class CodeTimer extends CountDownTimer {
        public CodeTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @SuppressLint("ResourceType")
        @Override
        public void onFinish() {
            // requestSmsCode sets the tag to "code" before starting the timer, so a finished
            // countdown takes the first branch.
            if(!TextUtils.isEmpty(binding.tvGetCode.getTag().toString())){
                binding.tvGetCode.setText("重新获取");
            }else{
                binding.tvGetCode.setText("获取验证码");
            }

            // Reopens sending and restores the active style, whatever the phone field currently
            // holds.
            canSendCode = true;
            binding.tvGetCode.setTextColor(Color.parseColor("#ffffff"));
            binding.tvGetCode.setBackgroundResource(app.resources.DrawableRes.shape_corner_f71111_fa5f5f_15);
        }

        @SuppressLint("ResourceType")
        @Override
        public void onTick(long millisUntilFinished) {
            binding.tvGetCode.setText(new SpanTextBuilder()
                    .append("重新获取", Color.parseColor("#999999"))
                    .append(millisUntilFinished / 1000 + "s", Color.parseColor("#333333")).build());
            binding.tvGetCode.setBackgroundResource(DrawableRes.lv_shape_corner_f2f2f2_17);
        }
    }

    private void requestCaptchaId() {

        if (!canSendCode) {
            ToastUtils.show("短信已经发送");
            return;
        }

        // The config picks the path. A net_east_is_check of "0" goes straight to the send.
        // Otherwise an empty captcha_id stops with a toast, and a present one opens the captcha.
        // Null data does nothing.
        OkUtil.getRequestMD5("https://api.shop.example/api/app/v4/common_config", this, new DialogCallback<ResponseBean<ConfigBean>>(getActivity()) {

            @Override
            public void onSuccess(Response<ResponseBean<ConfigBean>> response) {
                ConfigBean configBean = response.body().getData();
                if (null != configBean) {
                    if (!TextUtils.isEmpty(configBean.getNet_east_is_check()) && "0".equals(configBean.getNet_east_is_check())) {
                        //如果关闭验证码，则不走易盾验证
                        handler.sendEmptyMessage(1);
                        return;
                    }
                    if (TextUtils.isEmpty(configBean.getCaptcha_id())) {
                        ToastUtils.show("未获取到验证信息");
                        return;
                    }
                    startCaptcha(configBean.getCaptcha_id());
                }
            }
        });
    }

    private void startCaptcha(String captchaId) {
        CaptchaListener listener;
        listener = new CaptchaListener() {// 设置验证码回调监听器
            @Override
            public void onReady() {
                // 验证码配置完成回调

            }

            // Only a non-empty validate token is stored and leads to the SMS send; an empty one
            // shows a failure toast.
            @Override
            public void onValidate(String result,String validate, String message) {
                // 验证结果回调
                if (!TextUtils.isEmpty(validate)) {
                    captchaValidate = validate;
                    handler.sendEmptyMessage(1);
                } else {
                    ToastUtils.show("验证失败");
                }
            }

            @Override
            public void onClose(Captcha.CloseType closeType) {
                // 验证码关闭回调
            }

            @Override
            public void onError(int errCode,String message) {
                // 验证错误回调
                ToastUtils.show("验证出错");
            }
        };
        // The configuration is built against the host activity and validate starts right after
        // init; outcomes come back through the listener above.
        CaptchaConfiguration configuration = new CaptchaConfiguration.Builder().captchaId(captchaId)
                .listener(listener)
                .build(getActivity());
        Captcha mCaptcha = Captcha.getInstance().init(configuration);
        mCaptcha.validate();

    }

    //手动发送验证码
    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        // Message 1 triggers requestSmsCode and is posted both from the config response and the
        // captcha callback; other what values are ignored.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                requestSmsCode();

            }
        }
    };


    /**
     * Sends the untrimmed phone text, a fixed type of 16, and the national code.
     */
    private void requestSmsCode() {
        HashMap<String, String> params = new HashMap<>();
        params.put("mobile_phone", binding.etPhone.getText().toString());
        params.put("type", "16");
        params.put("validate", TextUtils.isEmpty(captchaValidate) ? "noyidun" : captchaValidate);
        params.put("national_code", nationalCode);
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/user/sendCode", this, params, new DialogCallback<BaseMessageBean>(getActivity()) {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                ToastUtils.show("验证码发送成功，请去短信收件箱收取");

                // The tag records that a code was sent, and CodeTimer.onFinish reads it to choose
                // its label, so it is set before start.
                binding.tvGetCode.setTag("code");
                codeTimer.start();
                canSendCode = false;
                binding.tvGetCode.setBackgroundResource(DrawableRes.lv_shape_corner_f2f2f2_17);

            }
        });
    }


    /**
     * On success this calls VolcanoUtils.setUserBaseProperties and saves the number under mobile
     * in preferences. It then posts an empty-string edit_phone event before dismissing.
     */
    private void bindPhone() {
        HashMap<String, String> params = new HashMap<>();
        params.put("phone", binding.etPhone.getText().toString());
        params.put("code", binding.etVerifyCode.getText().toString());
        params.put("national_code", nationalCode);
        params.put("token", PreferencesManger.getToken());
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/bind/phone", this, params, new DialogCallback<BaseMessageBean>(getActivity()) {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                ToastUtils.show("操作成功");
                VolcanoUtils.setUserBaseProperties();
                PreferencesManger.saveValue("mobile", binding.etPhone.getText().toString());
                LiveEventBus.get("edit_phone").post("");
                SuperWelfareBindPhoneDialog.this.dismiss();
            }
        });
    }
}
