/*
 * Request callback that drops both outcomes, success and failure with their codes and text, so a
 * request given this callback shows no visible result.
 */
package com.evdania.ddshop.view.fragment;

import com.evdania.ddshop.di.CallbackUtils;

public class EmptyNormalCallback implements CallbackUtils.NormalCallback {
    public final NewHomepageFragment fragment;

    public EmptyNormalCallback(NewHomepageFragment newHomepageFragment) {
        this.fragment = newHomepageFragment;
    }

    @Override
    public void onSuccess(int code, String result) {
    }

    @Override
    public void onFailed(int code, String message) {
    }
}
