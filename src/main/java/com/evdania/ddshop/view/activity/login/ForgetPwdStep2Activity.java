/*
 * Takes the new password twice, validates it, and submits it RSA-encrypted together with the phone
 * number and code received through the intent. set_type, defaulting to 4, chooses the path. For
 * 17, only a local length check against the rule from fetchPasswordRule runs; otherwise
 * verifyPasswordRule asks the server, and PasswordVerifyCallback calls submitPassword on approval.
 * After a successful change, type 17 clears the token and calls the fast-login request, while
 * other types post set_password_success so ForgetPwdSettingActivity closes; this screen finishes
 * in both cases.
 */
package com.evdania.ddshop.view.activity.login;

import app.resources.LayoutRes;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.login.PasswordConfigRuleBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.ActivityForgetPwdStep2Binding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.util.RSA.RSAUtil;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

public class ForgetPwdStep2Activity extends BaseBindingActivity {

    public ActivityForgetPwdStep2Binding step2Binding;
    public String mobile, code;
    /**
     * Stays null until fetchPasswordRule succeeds with a config; checkPasswordLength skips its
     * check while it is null.
     */
    public PasswordConfigRuleBean passwordRule;
    public String setType = "4";

    private void fetchPasswordRule() {
        Map<String, String> params = new HashMap<>();
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/user/passwordRule", this, params, new JsonCallback<ResponseBean<PasswordConfigRuleBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<PasswordConfigRuleBean>> response) {
                // A response with a null body leaves the rule and tip unchanged.
                if (response.body() == null)
                    return;

                // A null config keeps any rule already loaded instead of clearing it.
                if (response.body().getData().getConfig() != null)
                    passwordRule = response.body().getData().getConfig();

                // The tip is shown only when the rule carries a message; otherwise it stays
                // invisible as set in initData.
                if (passwordRule != null && !TextUtils.isEmpty(passwordRule.getErr_msg())) {
                    step2Binding.tvPwdTip.setText(passwordRule.getErr_msg());
                    step2Binding.tvPwdTip.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_forget_pwd_step2;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        step2Binding.btnSubmit.setMSolid(CommonUtils.getMainColor());
        step2Binding.btnSubmit.setOnClickListener(v -> {
            // Emptiness is judged on trimmed text, but the two entries are compared untrimmed, so
            // differing spaces count as a mismatch.
            if (TextUtils.isEmpty(step2Binding.etPwd1.getText().toString().trim())) {
                ToastUtils.show("请输入新密码");
                return;
            }
            if (TextUtils.isEmpty(step2Binding.etPwd2.getText().toString().trim())) {
                ToastUtils.show("请再次输入新密码");
                return;
            }
            if (!step2Binding.etPwd2.getText().toString().equals(step2Binding.etPwd1.getText().toString())) {
                ToastUtils.show("两次密码输入不一致");
                return;
            }
            //set_type 为 17 时只做本地长度校验。
            if ("17".equals(setType)) {
                if (!checkPasswordLength(step2Binding.etPwd1.getText().toString())) {
                    return;
                }
                submitPassword();
            } else {
                // The password goes out trimmed; a rejection from the server is shown by
                // PasswordVerifyCallback as a toast.
                verifyPasswordRule(step2Binding.etPwd1.getText().toString().trim(), 1, new PasswordVerifyCallback(this));
            }

        });
    }

    private void verifyPasswordRule(String password, int mode, RegisterTwoActivity.VerifyPasswordRuleListener listener) {
        Map<String, String> params = new HashMap<>();
        // The password is RSA-encrypted before it leaves the device.
        params.put("password", RSAUtil.encrypt(password));
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/user/passwordVerify", this, params, new JsonCallback<JSONObject>() {
            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject object = response.body();
                try {
                    // Only a code of 200 in the JSON body counts as approval; any other code
                    // passes the server's message to listener.onError.
                    if (200 == object.getIntValue("code")) {
                        if (listener != null) {
                            listener.onSuccess();
                        }
                    } else {
                        String message = object.getString("message");
                        if (listener != null) {
                            listener.onError(message);
                        }
                    }
                } catch (Exception e) {
                    // A null body throws inside the try and is only printed, so neither listener
                    // method runs.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<JSONObject> response) {
            }
        });
    }

    @Override
    public void initData() {
        step2Binding = (ActivityForgetPwdStep2Binding) binding;
        step2Binding.titleBack.setOnClickListener(v -> finish());
        step2Binding.tvTitle.setText("设置新密码");
        step2Binding.tvPwdTip.setVisibility(View.INVISIBLE);
        Intent intent = getIntent();
        mobile = intent.getStringExtra("mobile");
        code = intent.getStringExtra("code");
        // A missing or empty set_type falls back to 4, the reset path.
        setType = intent.getStringExtra("set_type");
        if (TextUtils.isEmpty(setType)) {
            setType = "4";
        }
        // The rule request starts on open; if submit comes before it answers, the type 17 length
        // check is skipped.
        fetchPasswordRule();
    }

    public final void submitPassword() {
        Map<String, String> params = new HashMap<>();
        params.put("mobile_phone", mobile);
        params.put("code", code);
        // Each entry is encrypted separately and both are sent, with set_type telling the server
        // which flow this is.
        params.put("password", RSAUtil.encrypt(step2Binding.etPwd1.getText().toString()));
        params.put("password_confirmation", RSAUtil.encrypt(step2Binding.etPwd2.getText().toString()));
        params.put("set_type", setType);
        // 修改密码
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/user/password", this, params, new DialogCallback<BaseMessageBean>(this) {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                //set_type 为 17 时，密码修改成功后重新登录账号。
                if ("17".equals(setType)) {
                    ToastUtils.show("修改密码成功！请重新登录账号。");
                    // Type 17 posts clear_mine_fragment_data and clears the stored token before
                    // calling GlobalRequest.tryToFastLogin.
                    LiveEventBus.get("clear_mine_fragment_data").post("");
                    PreferencesManger.clearToken();
                    GlobalRequest.tryToFastLogin(ForgetPwdStep2Activity.this, ForgetPwdStep2Activity.this);
                } else {
                    //重置密码。
                    LiveEventBus.get("set_password_success").post("");
                    // The event posted just above is observed by ForgetPwdSettingActivity, which
                    // finishes itself on it.
                    ToastUtils.show("重置密码成功");
                }
                // Runs for both set_type branches, only from onSuccess.
                ForgetPwdStep2Activity.this.finish();
            }
        });
    }

    public final boolean checkPasswordLength(String password) {
        // With no rule loaded or an empty message, any password passes.
        if (passwordRule != null && !TextUtils.isEmpty(passwordRule.getErr_msg())) {
            // Length uses trimmed text and both bounds are inclusive: with min 6 and max 20, 5
            // characters fail and 6 or 20 pass.
            int passwordLength = password.trim().length();
            if (passwordLength < passwordRule.getMin_len() || passwordLength > passwordRule.getMax_len()) {
                ToastUtils.show(passwordRule.getErr_msg());
                return false;
            }
        }
        return true;

    }
}
