/*
 * Receives the hot-city list response and copies it into EnterpriseCertificationActivity's
 * hot-city list through that class's static accessors.
 */
package com.evdania.ddshop.view.activity.mine.enterprise;

import com.evdania.ddshop.bean.HotCityBean;
import com.evdania.ddshop.bean.net.ResponseListBean;
import com.evdania.ddshop.di.JsonCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;

class HotCityCallback extends JsonCallback<ResponseListBean<HotCityBean>> {
    final EnterpriseCertificationActivity activity;

    public HotCityCallback(EnterpriseCertificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response<ResponseListBean<HotCityBean>> response) {
        // Null or empty data leaves the existing list untouched. Otherwise the list is created if
        // missing, then cleared and refilled in place.
        if (response.body().getData() != null && response.body().getData().size() > 0) {
            if (EnterpriseCertificationActivity.getHotCities(activity) == null) {
                EnterpriseCertificationActivity.setHotCities(activity, new ArrayList<>());
            }
            EnterpriseCertificationActivity.getHotCities(activity).clear();
            EnterpriseCertificationActivity.getHotCities(activity).addAll(response.body().getData());
        }
    }
}
