/*
 * Entry screen for recovering a password, offering a phone-based reset through ForgetPwdActivity
 * and a second route through ConfidentialityActivity with type 4. It observes the
 * set_password_success event, which ForgetPwdStep2Activity posts after a successful reset, and
 * closes itself so the user does not land back here.
 */
package com.evdania.ddshop.view.activity.login;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.content.Intent;
import android.view.View;

import com.evdania.ddshop.databinding.ActivityFindPwdBinding;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;

/**
 * 找回密码
 */
public class ForgetPwdSettingActivity extends BaseBindingActivity {

    public ActivityFindPwdBinding findPwdBinding;

    public String getTitleText() {
        return "找回密码";
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_find_pwd;
    }

    @Override
    public void initView() {
        // Observing with this as owner ties the subscription to this screen's lifecycle.
        LiveEventBus.get("set_password_success", String.class).observe(this, (String str) -> {
            finish();
        });
    }

    @Override
    public void initData() {
        findPwdBinding = (ActivityFindPwdBinding) binding;
        setupHeaderWithTitle(findPwdBinding.headerLayout, getTitleText());
        // INVISIBLE hides the guide view but keeps its space in the header.
        findPwdBinding.headerLayout.viewGuide.setVisibility(View.INVISIBLE);
        findViewById(IdRes.ll_user_name_layout).setOnClickListener(v -> {
            startActivity(new Intent(ForgetPwdSettingActivity.this, ForgetPwdActivity.class));
        });

        findViewById(IdRes.ll_find_pwd_buy_question).setOnClickListener(v -> {
            ConfidentialityActivity.start(this, "4");
        });
    }

}
