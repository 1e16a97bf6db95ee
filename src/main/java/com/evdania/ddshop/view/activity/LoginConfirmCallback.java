/*
 * Handles the server's answer to confirming a computer-side login: on success it closes the
 * loading dialog, shows a toast and finishes the scan-login screen.
 */
package com.evdania.ddshop.view.activity;

import com.evdania.ddshop.di.CallbackUtils;
import com.evdania.ddshop.util.CommonUtils;
import com.hjq.toast.ToastUtils;

/**
 * 登录确认回调，处理PC端授权登录结果
 */
public class LoginConfirmCallback implements CallbackUtils.NormalCallback {

    private final ScanToLoginActivity activity;

    public LoginConfirmCallback(ScanToLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int code, String value) {
        CommonUtils.cancelLoadingDialog();
        ToastUtils.show("授权登录成功！");
        activity.finish();
    }

    @Override
    public void onFailed(int code, String msg) {
        // On failure only the loading dialog closes, so the screen stays open for another try or a
        // cancel.
        CommonUtils.cancelLoadingDialog();
    }
}
