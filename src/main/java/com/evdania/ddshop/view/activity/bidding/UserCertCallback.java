/*
 * Handles the personal-info response for an invest (1) or withdraw (2) tap in
 * DepostiBalanceActivity. When data is present, it asks UserOperationUtils for the certification
 * config. It passes this callback and the response along in a CerConfigListener.
 */
package com.evdania.ddshop.view.activity.bidding;

import com.evdania.ddshop.bean.mine.UserCertificationBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.util.UserOperationUtils;
import com.lzy.okgo.model.Response;

class UserCertCallback extends JsonCallback<ResponseBean<UserCertificationBean>> {
    final int action;
    final DepostiBalanceActivity activity;

    public UserCertCallback(DepostiBalanceActivity activity, int actionType) {
        this.activity = activity;
        this.action = actionType;

    }

    @Override
    public void onFinish() {
        super.onFinish();
    }

    @Override
    public void onSuccess(Response<ResponseBean<UserCertificationBean>> response) {
        // A null body or null data ends the flow silently: no screen or dialog appears.
        if (response.body() == null) return;
        if (response.body().getData() == null) return;
        UserOperationUtils.getCerConfigBean(activity, new com.evdania.ddshop.view.activity.bidding.CerConfigListener(this, response));
    }

}
