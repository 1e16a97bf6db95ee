/*
 * Collects and checks a phone number, asks the server whether a Yidun captcha is required, then
 * requests an SMS code and opens VerificationCodeActivity to finish binding the account described
 * by the incoming wxUserInfo. Control runs from the submit click to the common_config request,
 * then either straight to handler message 1 or through showCaptcha, whose successful onValidate
 * stores validate and sends the same message. The handler posts sendCode and launches the
 * verification screen through bindResultLauncher. initData must run before initView, because
 * initView reads the binding field that initData assigns.
 */
package com.evdania.ddshop.view.activity.login;

import app.resources.ColorRes;
import app.resources.LayoutRes;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.evdania.ddshop.bean.AreaCodeBean;
import com.evdania.ddshop.bean.ConfigBean;
import com.evdania.ddshop.bean.WXUserInfo;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.ActivityBindMobileBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.SmsTimeForgetUtils;
import com.evdania.ddshop.view.activity.AreaCodeActivity;
import com.evdania.ddshop.view.activity.MainActivity;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.netease.nis.captcha.Captcha;
import com.netease.nis.captcha.CaptchaConfiguration;
import com.netease.nis.captcha.CaptchaListener;

import java.util.HashMap;

/**
 * 绑定手机号
 */
public class BindMobileActivity extends BaseBindingActivity {

    /**
     * Both launchers are registered in onPostCreate; the first handles the area picker and the
     * second handles the verification screen's result.
     */
    private ActivityResultLauncher areaCodeLauncher, bindResultLauncher;
    @Override
    public int getLayoutId() {
        return LayoutRes.activity_bind_mobile;
    }

    private ActivityBindMobileBinding binding;
    /**
     * nationalCode and area start as the defaults and change only when a code is picked. validate
     * stays null until a captcha succeeds, and the handler then sends "noyidun" in its place.
     */
    private String nationalCode = "86", validate, area = "中国";
    private WXUserInfo wxUserInfo;

    @Override
    public void onPostCreate() {
        areaCodeLauncher = this.registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // Only result code 3 from AreaCodeActivity is applied; any other code keeps
                    // the current selection. For example, a picked code "852" shows "+852" in the
                    // label.
                    if (3 == result.getResultCode()) {
                        if (result.getData() != null) {
                            AreaCodeBean areaCode = (AreaCodeBean) result.getData().getSerializableExtra("areaCode");
                            nationalCode = areaCode.getCode();
                            area = areaCode.getArea();
                            binding.tvAreaCode.setText("+"+ nationalCode);
                        }
                    }
                });

        bindResultLauncher = this.registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), result ->{
            // Result code 1 from the verification screen closes this screen as well. Any other
            // code leaves it open so the user can try again.
            if(result.getResultCode() == 1){
                finish();
            }
        });
    }

    @Override
    public void initView() {
        binding.btnSubmit.setOnClickListener(v -> {
            // The empty check runs first so that an empty field gets its own message before the
            // format check in checkPhone.
            if (TextUtils.isEmpty(binding.etMobile.getText().toString())) {
                ToastUtils.show("请输入手机号码");
                return;
            }

            if (!CommonUtils.checkPhone(binding.etMobile.getText().toString())) {
                ToastUtils.show("请输入正确的手机号码");
                return;
            }

            // The config is fetched again on each submit, and nothing is sent until it returns. A
            // null data body ends the flow silently.
            OkUtil.getRequestMD5("https://api.shop.example/api/app/v4/common_config",this,new DialogCallback<ResponseBean<ConfigBean>>(this) {
                @Override
                public void onSuccess(Response<ResponseBean<ConfigBean>> response) {
                    ConfigBean configBean = response.body().getData();
                    if (configBean != null){
                        // A net_east_is_check of "0" skips the captcha and sends the code at once,
                        // reusing any validate stored by an earlier captcha.
                        if(!TextUtils.isEmpty(configBean.getNet_east_is_check()) && "0".equals(configBean.getNet_east_is_check())) {
                            handler.sendEmptyMessage(1);
                        }else {
                            // When the captcha is required but no captcha id came back, the user
                            // only sees a toast and no code is requested.
                            if(TextUtils.isEmpty(configBean.getCaptcha_id())){
                                ToastUtils.show("未获取到验证信息");
                            }else {
                                //易盾
                                showCaptcha(configBean.getCaptcha_id());
                            }
                        }
                    }

                }
            });

        });
        binding.etMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The watcher detaches itself while it checks the number and re-attaches
                // afterwards.
                binding.etMobile.removeTextChangedListener(this);

                if (CommonUtils.checkPhone(binding.etMobile.getText().toString())) {
                    // The button is enabled only when the number passes checkPhone and
                    // SmsTimeForgetUtils.check(1, true) returns false. Nothing in this block
                    // disables it again.
                    boolean hasCode = SmsTimeForgetUtils.check(1, true);
                    if (!hasCode) {
                        binding.btnSubmit.setEnabled(true);
                        binding.btnSubmit.setMSolid(CommonUtils.getMainColor());
                    }
                }
                binding.etMobile.addTextChangedListener(this);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The colour depends only on whether the field is empty, not on whether the number
                // is valid: grey black99 when empty, the main colour otherwise.
                if (TextUtils.isEmpty(s.toString())) {
                    binding.btnSubmit.setMSolid(ContextCompat.getColor(BindMobileActivity.this, ColorRes.black99));
                } else {
                    binding.btnSubmit.setMSolid(CommonUtils.getMainColor());
                }
            }
        });

        binding.tvAreaCode.setOnClickListener(v -> {
            Intent intent = new Intent(this, AreaCodeActivity.class);
            areaCodeLauncher.launch(intent);
        });

    }

    @Override
    public void initData() {
        // This casts the base class binding to the concrete type, and every listener uses this
        // field.
        binding = (ActivityBindMobileBinding) super.binding;
        wxUserInfo = (WXUserInfo) getIntent().getSerializableExtra("wxUserInfo");
        binding.ivBack.setOnClickListener(v -> finish());

        // The skip button is shown only when the caller passes showJumpBindIcon=true.
        if(getIntent().getBooleanExtra("showJumpBindIcon", false)){
            binding.tvSkip.setVisibility(View.VISIBLE);
            binding.tvSkip.setOnClickListener(v->{
                Intent intent = new Intent(this,MainActivity.class);
                // CLEAR_TASK combined with NEW_TASK empties the current task, so MainActivity
                // becomes its only activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                // The event posts "home" on go_cart_event after MainActivity has been started.
                LiveEventBus.get("go_cart_event").post("home");
            });
        }else {
            binding.tvSkip.setVisibility(View.GONE);
        }



    }

    /**
     * Message 1 is the only code handled. Both the no-captcha path and the captcha success path
     * send it, so the send-code request lives in one place.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                HashMap<String, String> parmas = new HashMap<>();
                parmas.put("mobile_phone", binding.etMobile.getText().toString());
                // Type "11" is also passed to the verification screen, so the request and the
                // screen use the same type.
                parmas.put("type", "11");
                parmas.put("validate", TextUtils.isEmpty(validate) ? "noyidun" : validate);
                parmas.put("national_code", nationalCode);
                OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/user/sendCode", BindMobileActivity.this, parmas, new DialogCallback<BaseMessageBean>(BindMobileActivity.this) {
                    @Override
                    public void onSuccess(Response<BaseMessageBean> response) {
                        ToastUtils.show("验证码发送成功，请去短信收件箱收取");
                        Intent intent = new Intent(BindMobileActivity.this, VerificationCodeActivity.class);
                        // The verification screen receives the unionid, the full wxUserInfo, the
                        // phone, the area code, the area and validate, so it can complete the
                        // binding without this screen.
                        intent.putExtra("unionid",wxUserInfo.getUnionid());
                        intent.putExtra("type", "11");
                        intent.putExtra("phone", binding.etMobile.getText().toString());
                        intent.putExtra("wxUserInfo",wxUserInfo);
                        intent.putExtra("area_code", nationalCode);
                        intent.putExtra("area", area);
                        intent.putExtra("validate",validate);
                        bindResultLauncher.launch(intent);
                    }
                });
            }
        }
    };

    /**
     * The captcha is built with the server-supplied id and started by validate(). Only an
     * onValidate with a non-empty validate moves the flow forward; errors and empty results just
     * show a toast.
     */
    private void showCaptcha(String captchaId) {
        CaptchaConfiguration configuration = new CaptchaConfiguration.Builder()
                .captchaId(captchaId)
                .listener(new CaptchaListener() {
                    @Override
                    public void onReady() {
                    }

                    @Override
                    public void onValidate(String result, String validate, String msg) {
                        // 验证结果回调
                        if (!TextUtils.isEmpty(validate)) {
                            // The token is stored in a field so that both the handler's request
                            // and the verification screen's extras can read it.
                            BindMobileActivity.this.validate = validate;
                            handler.sendEmptyMessage(1);
                        } else {
                            ToastUtils.show("验证失败");
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        //验证错误回调
                        ToastUtils.show("验证出错");
                    }

                    @Override
                    public void onClose(Captcha.CloseType closeType) {

                    }
                }).build(BindMobileActivity.this);

        Captcha captcha = Captcha.getInstance().init(configuration);
        captcha.validate();
    }

}
