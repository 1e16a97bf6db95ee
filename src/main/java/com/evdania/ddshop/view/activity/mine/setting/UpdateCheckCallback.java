/*
 * Receives the update-check result: failure shows a toast, and success lets AboutUsActivity read
 * the stored update info and decide.
 */
package com.evdania.ddshop.view.activity.mine.setting;

import com.evdania.ddshop.di.CallbackUtils;
import com.hjq.toast.ToastUtils;

public class UpdateCheckCallback implements CallbackUtils.NormalCallback {
    private final AboutUsActivity aboutUsActivity;

    public UpdateCheckCallback(AboutUsActivity activity) {
        aboutUsActivity = activity;
    }

    @Override
    public void onFailed(int code, String msg) {
        ToastUtils.show("检查更新失败");
    }

    @Override
    public void onSuccess(int code, String msg) {
        aboutUsActivity.showUpdateDialog();
    }
}
