/*
 * Chat-start callback passed by MineFragment's service button; it holds the fragment, and both
 * result methods have empty bodies.
 */
package com.evdania.ddshop.view.fragment;

import com.evdania.ddshop.di.CallbackUtils;

public class ChatCallback implements CallbackUtils.NormalCallback {
    public final MineFragment fragment;

    public ChatCallback(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(int from, String otherJson) {

    }

    @Override
    public void onFailed(int errorCode, String errorMsg) {

    }
}
