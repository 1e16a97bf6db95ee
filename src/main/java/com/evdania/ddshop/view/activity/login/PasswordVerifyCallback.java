/*
 * Bridges the server's password-rule verdict for ForgetPwdStep2Activity: approval calls
 * submitPassword, and rejection shows the server message as a toast.
 */
package com.evdania.ddshop.view.activity.login;

import com.hjq.toast.ToastUtils;

public class PasswordVerifyCallback implements RegisterTwoActivity.VerifyPasswordRuleListener {
    private final ForgetPwdStep2Activity activity;

    public PasswordVerifyCallback(ForgetPwdStep2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        activity.submitPassword();
    }

    @Override
    public void onError(String error) {
        ToastUtils.show(error);
    }
}
