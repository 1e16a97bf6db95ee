/*
 * Implements CallbackUtils.NormalCallback with empty onSuccess and onFailed, so passing it
 * discards both outcomes.
 */
package com.evdania.ddshop.view.activity.goods;

import com.evdania.ddshop.di.CallbackUtils;

public class NoOpNormalCallback implements CallbackUtils.NormalCallback {
    public final GoodDetailsActivity activity;

    public NoOpNormalCallback(GoodDetailsActivity activity) {
        this.activity = activity;

    }

    @Override
    public void onSuccess(int code, String message) {
    }

    @Override
    public void onFailed(int code, String message) {
    }
}
