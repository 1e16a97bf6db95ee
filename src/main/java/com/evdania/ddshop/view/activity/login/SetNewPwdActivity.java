/*
 * Lets a user set a new password. On start it hides the rule panel and asks the server for a
 * password rule, showing the rule's message once one arrives. The submit button runs the checks in
 * order: non-empty first entry, length within the rule's bounds, non-empty second entry, then
 * matching entries; the first failure shows a toast and stops. When all pass, both entries are
 * RSA-encrypted and posted with the "user_id" intent extra. A 200 code posts a
 * "set_password_success" event, opens AccountLoginActivity after 500 ms and finishes this screen.
 */
package com.evdania.ddshop.view.activity.login;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.evdania.ddshop.bean.login.PasswordConfigRuleBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.ActivitySetNewPwdBinding;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.RSA.RSAUtil;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

public class SetNewPwdActivity extends BaseBindingActivity {
    public ActivitySetNewPwdBinding binding;
    /**
     * Null until the rule request returns a config, and while it is null validateAndSubmit skips
     * the length check.
     */
    public PasswordConfigRuleBean passwordRule;

    public String getTitleText() {
        return "设置新密码";
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_set_new_pwd;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // Copies the base class's binding into the typed field; the rule callback and the
        // validation both read views through this field.
        binding = (ActivitySetNewPwdBinding) super.binding;
        setupHeaderWithTitle(binding.headerLayout, getTitleText());
        binding.headerLayout.viewGuide.setVisibility(View.GONE);
        // Stays hidden unless a rule with a non-empty err_msg arrives.
        binding.llPwdConfig.setVisibility(View.GONE);

        requestPasswordRule();

        findViewById(IdRes.btn_register).setOnClickListener(this::validateAndSubmit);
    }

    private void requestPasswordRule() {
        Map<String, String> map = new HashMap<>();
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/user/passwordRule", this, map, new com.evdania.ddshop.di.JsonCallback<ResponseBean<PasswordConfigRuleBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<PasswordConfigRuleBean>> response) {
                if (response.body() == null) return;
                // A response without a config leaves any rule already held in place.
                if (response.body().getData().getConfig() != null) {
                    passwordRule = response.body().getData().getConfig();
                }
                if (passwordRule != null && !TextUtils.isEmpty(passwordRule.getErr_msg())) {
                    binding.tvPwdConfigMsg.setText(passwordRule.getErr_msg());
                    binding.llPwdConfig.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void validateAndSubmit(View view) {
        CommonUtils.hideSoftInput(this, binding.etFirstPassword);

        if (TextUtils.isEmpty(binding.etFirstPassword.getText().toString().trim())) {
            ToastUtils.show("请设置账户密码");
            return;
        }

        // check the length against the password rule from the server
        try {
            // Both bounds are inclusive: with min 6 and max 20, lengths 5 and 21 are rejected
            // while 6 and 20 pass. A rule with an empty err_msg turns the check off. Any exception
            // is printed and validation goes on as if the check had passed.
            if (passwordRule != null &&
              !TextUtils.isEmpty(passwordRule.getErr_msg()) &&
              (binding.etFirstPassword.getText().toString().trim().length() < passwordRule.getMin_len() ||
              binding.etFirstPassword.getText().toString().trim().length() > passwordRule.getMax_len())) {
                ToastUtils.show(passwordRule.getErr_msg());
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (TextUtils.isEmpty(binding.etAgainSecondPassword.getText().toString().trim())) {
            ToastUtils.show("请再次输入账户密码");
            return;
        }

        if (!binding.etAgainSecondPassword.getText().toString().equals(
          binding.etFirstPassword.getText().toString().trim())) {
            ToastUtils.show("输入的密码与第一次输入不一致");
            return;
        }

        submitResetPassword();
    }

    public final void submitResetPassword() {
        Map<String, String> map = new HashMap<>();
        map.put("user_id", getIntent().getStringExtra("user_id"));
        // Each entry is trimmed and encrypted on its own, so the server gets two ciphertexts.
        map.put("password", RSAUtil.encrypt(binding.etFirstPassword.getText().toString().trim()));
        map.put("confirm_password", RSAUtil.encrypt(binding.etAgainSecondPassword.getText().toString().trim()));

        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/security/resetPassword", this, map, new com.evdania.ddshop.di.JsonCallback<BaseMessageBean>() {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                // Any code other than 200 shows the server's message and leaves the screen open
                // for another try.
                if (200 == response.body().getCode()) {
                    ToastUtils.show("密码设置成功");
                    // The 500 ms delay on the view lets the success toast appear before this
                    // activity finishes.
                    binding.etFirstPassword.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The event carries an empty string as its payload and is posted
                            // before the login screen starts.
                            LiveEventBus.get("set_password_success").post("");
                            Intent intent = new Intent(SetNewPwdActivity.this, AccountLoginActivity.class);
                            startActivity(intent);
                            finish();
                        }
                    }, 500);
                } else {
                    ToastUtils.show(response.body().getMessage());
                }
            }
        });
    }
}
