/*
 * Handles the phone-check result started from the consent dialog's agree button. Success shows a
 * dialog offering login or continued registration. A failure with code 200 moves on to the captcha
 * config step, and any other failure shows msg as a toast.
 */
package com.evdania.ddshop.view.activity.login;

import com.evdania.ddshop.di.CallbackUtils;
import com.evdania.ddshop.dialog.MessageDialog;
import com.hjq.toast.ToastUtils;

public class AgreeCheckPhoneCallback implements CallbackUtils.NormalCallback {

    public final RegisterActivity activity;

    public AgreeCheckPhoneCallback(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int code, String msg) {

        new MessageDialog(activity).build()
                .setTitle("该手机号已注册,是否直接登录?")
                .setNegativeListener("继续注册", new AgreeNoOpClickListener(this))
                .setPositiveListener("立即登录", new AgreeLoginClickListener(this))
                .show();

    }

    @Override
    public void onFailed(int code, String msg) {

        if (code == 200) {

            activity.fetchCaptchaConfig();

        } else {

            ToastUtils.show(msg);

        }

    }

}
