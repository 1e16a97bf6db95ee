/*
 * Turns the phone-check result into the next step: success makes ForgetPwdActivity send the code,
 * and failure shows a toast.
 */
package com.evdania.ddshop.view.activity.login;

import com.evdania.ddshop.di.CallbackUtils;
import com.hjq.toast.ToastUtils;

public class CheckPhoneCallback implements CallbackUtils.NormalCallback {
    private final ForgetPwdActivity activity;

    public CheckPhoneCallback(ForgetPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int status, String msg) {
        activity.openVerificationCode();
    }

    @Override
    public void onFailed(int status, String msg) {
        // A failure with status 200 shows a fixed unregistered-number message; other statuses show
        // the server text.
        if (status != 200)
            ToastUtils.show(msg);
        else
            ToastUtils.show("该手机号未注册，请重新输入");
    }
}
