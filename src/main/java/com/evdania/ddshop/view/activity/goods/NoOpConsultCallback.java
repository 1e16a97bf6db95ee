/*
 * A CallbackUtils.NormalCallback whose success and failure methods both do nothing; it is built
 * with a GoodsBuyConsultActivity, kept in a final field.
 */
package com.evdania.ddshop.view.activity.goods;

import com.evdania.ddshop.di.CallbackUtils;

public class NoOpConsultCallback implements CallbackUtils.NormalCallback {
    private final GoodsBuyConsultActivity outer;

    public NoOpConsultCallback(GoodsBuyConsultActivity outer) {
        this.outer = outer;
    }

    @Override
    public void onSuccess(int code, String msg) {
    }

    @Override
    public void onFailed(int code, String msg) {
    }
}
