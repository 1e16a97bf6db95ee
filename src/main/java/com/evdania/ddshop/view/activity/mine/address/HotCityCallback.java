/*
 * Stores a hot-city response on AddressEditActivity, whose hotCityList is handed to the city
 * popup.
 */
package com.evdania.ddshop.view.activity.mine.address;

import com.evdania.ddshop.bean.HotCityBean;
import com.evdania.ddshop.bean.net.ResponseListBean;
import com.evdania.ddshop.di.JsonCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;

class HotCityCallback extends JsonCallback<ResponseListBean<HotCityBean>>{

    final AddressEditActivity activity;

    public HotCityCallback(AddressEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response<ResponseListBean<HotCityBean>> response) {
        // A non-empty reply replaces the list in place; null or empty data leaves the earlier list
        // untouched.
        if (response.body().getData() != null && response.body().getData().size() > 0) {
            if (activity.hotCityList == null) {
                activity.hotCityList = new ArrayList<>();
            }
            activity.hotCityList.clear();
            activity.hotCityList.addAll(response.body().getData());
        }
    }
}
