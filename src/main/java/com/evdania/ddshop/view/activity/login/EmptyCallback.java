/*
 * Callback given to the scan-login request after verification; both outcomes are ignored, since
 * the activity finishes right after making that request.
 */
package com.evdania.ddshop.view.activity.login;

import com.evdania.ddshop.di.CallbackUtils;

public class EmptyCallback implements CallbackUtils.NormalCallback {

    public final RegisterActivity activity;

    public EmptyCallback(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int code, String msg) {

    }

    @Override
    public void onFailed(int code, String msg) {

    }
}
