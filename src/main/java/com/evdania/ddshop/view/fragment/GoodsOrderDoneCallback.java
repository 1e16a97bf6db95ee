/*
 * Callback for a ResponseBean wrapping GoodsOrderDoneSuccessBean that keeps its OrderFragment. Its
 * success handler does nothing, so only the inherited DialogCallback handling applies.
 */
package com.evdania.ddshop.view.fragment;

import com.evdania.ddshop.bean.goods.GoodsOrderDoneSuccessBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.lzy.okgo.model.Response;

class GoodsOrderDoneCallback extends DialogCallback<ResponseBean<GoodsOrderDoneSuccessBean>> {
    final OrderFragment orderFragment;

    public GoodsOrderDoneCallback(OrderFragment orderFragment) {
        super();
        this.orderFragment = orderFragment;
    }

    @Override
    public void onSuccess(Response<ResponseBean<GoodsOrderDoneSuccessBean>> response) {

    }
}
