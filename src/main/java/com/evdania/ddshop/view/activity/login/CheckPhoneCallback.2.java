package com.evdania.ddshop.view.activity.login;

import com.evdania.ddshop.di.CallbackUtils;
import com.evdania.ddshop.dialog.MessageDialog;
import com.hjq.toast.ToastUtils;

/**
 * Phone-check result for the register-button path. Success means the number exists, so a choice
 * between login and continuing is offered.
 */
public class CheckPhoneCallback implements CallbackUtils.NormalCallback {

    public final RegisterActivity activity;

    public CheckPhoneCallback(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int code, String msg) {

        new MessageDialog(activity).build()
                .setTitle("该手机号已注册,是否直接登录?")
                .setNegativeListener("继续注册", new NoOpClickListener(this))
                .setPositiveListener("立即登录", new LoginClickListener(this))
                .show();

    }

    @Override
    public void onFailed(int code, String msg) {

        // Code 200 on failure means the number is unregistered, so the captcha step begins. Other
        // codes show the message.
        if (code == 200) {

            activity.fetchCaptchaConfig();

        } else {

            ToastUtils.show(msg);

        }

    }

}
