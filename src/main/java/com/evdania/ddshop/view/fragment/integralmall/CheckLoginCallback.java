/*
 * Holds the detail bottom-sheet fragment and implements the normal callback with empty success and
 * failure bodies; the sheet passes one to GlobalRequest.checkLogin before submitting.
 */
package com.evdania.ddshop.view.fragment.integralmall;

import com.evdania.ddshop.di.CallbackUtils;

/**
 * 账户是否登录的回调
 */
public class CheckLoginCallback implements CallbackUtils.NormalCallback {

    public final IntegralShopDetailBottomSheetDialogFragment fragment;

    public CheckLoginCallback(IntegralShopDetailBottomSheetDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(int success, String result) {
    }

    @Override
    public void onFailed(int failed, String result) {
    }
}
