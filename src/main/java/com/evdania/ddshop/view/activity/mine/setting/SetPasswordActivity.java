/*
 * Asks the server to send an SMS code for setting a new password, then opens the code-entry
 * screen. initData loads the stored mobile number and the national code, which defaults to 86, and
 * shows the number masked and locked. Submitting checks the number and fetches a common config. If
 * the config turns the captcha check off, the code is sent at once; otherwise a captcha runs first
 * and its validate token is sent along. Once the code is sent, VerificationCodeActivity receives
 * the same number, type, validate value and area code, and this screen finishes.
 */
package com.evdania.ddshop.view.activity.mine.setting;

import app.resources.LayoutRes;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.ConfigBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.ActivityForgetPwdBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.activity.login.VerificationCodeActivity;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.hjq.toast.ToastUtils;
import com.netease.nis.captcha.Captcha;
import com.netease.nis.captcha.CaptchaConfiguration;
import com.netease.nis.captcha.CaptchaListener;

import java.util.HashMap;

public class SetPasswordActivity extends BaseBindingActivity {
    public ActivityForgetPwdBinding binding;
    /**
     * Read from preferences with an empty default; the user cannot edit it on this screen.
     */
    public String mobile;
    public String nationalCode;
    /**
     * Stays null until a captcha succeeds; while it is empty, both the request and the next screen
     * get a fixed placeholder instead.
     */
    public String validateCode;

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_forget_pwd;
    }

    @Override
    public void initView() {
        binding.btnSubmit.setMSolid(CommonUtils.getMainColor());
        binding.btnSubmit.setOnClickListener(this::onSubmitClick);

    }

    @Override
    public void initData() {
        binding = (ActivityForgetPwdBinding) super.binding;
        mobile = (String) PreferencesManger.getValue("mobile","");
        nationalCode = getIntent().getStringExtra("national_code");
        // A missing or empty extra falls back to "86", so the area label and the request always
        // carry a code.
        if (TextUtils.isEmpty(nationalCode)) {
            nationalCode = "86";
        }

        binding.titleBack.setOnClickListener(this::onBackClick);
        binding.tvTitle.setText("设置新密码");
        binding.layoutAgreement.setVisibility(View.GONE);

        binding.tvAreaCode.setText("+" + nationalCode);
        binding.tvAreaCode.setEnabled(false);

        binding.tvAreaCode.setCompoundDrawables(null, null, null, null);
        // Only the display is masked through hidePhone; the unmasked value in mobile is what gets
        // sent.
        binding.etMobile.setText(!TextUtils.isEmpty(mobile) ? CommonUtils.hidePhone(mobile) : "");
        binding.etMobile.setEnabled(false);
        binding.etMobile.setTextColor(Color.parseColor("#B8BDC7"));

    }
    private void onBackClick(View v) {
        finish();
    }

    private void onSubmitClick(View v) {
        // An invalid number stops the flow here, before any network call.
        if (!CommonUtils.checkPhone(mobile)) {
            ToastUtils.show("手机号错误");
            return;
        }

        fetchCaptchaConfig();
    }


    private void fetchCaptchaConfig() {
        OkUtil.getRequestMD5("https://api.mall.example/api/app/v4/common_config",
                this, new DialogCallback<ResponseBean<ConfigBean>>(this) {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<ResponseBean<ConfigBean>> response) {
                        ConfigBean configBean = response.body().getData();
                        // A null config ends the flow without any message to the user.
                        if (configBean == null) {
                            return;
                        }

                        // Only the exact string "0" skips the captcha; any other value, including
                        // null, goes on to require a captcha id.
                        if ("0".equals(configBean.getNet_east_is_check())) {
                            sendVerificationCode();
                            return;
                        }

                        // Without an id no captcha can be configured, so the user is told and the
                        // flow stops.
                        if (TextUtils.isEmpty(configBean.getCaptcha_id())) {
                            ToastUtils.show("未获取到验证信息");
                            return;
                        }
                        showCaptcha(configBean.getCaptcha_id());
                    }
                });
    }

    private void showCaptcha(String captchaId) {
        CaptchaConfiguration configuration = new CaptchaConfiguration.Builder()
                .captchaId(captchaId)
                .listener(new CaptchaListener() {
                    @Override
                    public void onReady() {
                    }

                    @Override
                    public void onValidate(String result, String validate, String msg) {
                        // An empty validate token counts as a failure; a non-empty one is stored
                        // so that sendVerificationCode and startVerificationActivity both pass it
                        // on.
                        if (TextUtils.isEmpty(validate)) {
                            ToastUtils.show("验证失败");
                            return;
                        }

                        validateCode = validate;
                        sendVerificationCode();
                    }

                    @Override
                    public void onClose(Captcha.CloseType closeType) {
                    }

                    @Override
                    public void onError(int errorCode, String msg) {
                        ToastUtils.show("验证出错");
                    }
                }).build(this);

        // The configuration is initialised and then validate is started; the outcome comes back
        // only through the listener above.
        Captcha.getInstance().init(configuration).validate();
    }


    private void sendVerificationCode() {
        HashMap<String, String> params = new HashMap<>();
        params.put("mobile_phone", mobile);
        // This type value must stay the same as the one given to VerificationCodeActivity, which
        // receives the same string.
        params.put("type", "17");
        params.put("validate", TextUtils.isEmpty(validateCode) ? "noyidun" : validateCode);
        params.put("national_code", nationalCode);
        OkUtil.postHeaderRequest("https://api.mall.example/api/app/v3/user/sendCode", this, params,
                new DialogCallback<BaseMessageBean>(this) {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<BaseMessageBean> response) {
                        ToastUtils.show("验证码发送成功，请去短信收件箱收取");
                        // The code-entry screen opens only after the server accepts the send
                        // request.
                        startVerificationActivity();
                    }
                });
    }

    private void startVerificationActivity() {
        Intent intent = new Intent(this, VerificationCodeActivity.class);
        intent.putExtra("mobile", mobile);
        intent.putExtra("type", "17");
        intent.putExtra("validate", TextUtils.isEmpty(validateCode) ? "noyidun" : validateCode);
        intent.putExtra("area_code", nationalCode);
        intent.putExtra("area", "中国");
        startActivity(intent);
        // Finishing removes this screen from the back stack, so going back from the code screen
        // does not return here.
        finish();
    }

}
