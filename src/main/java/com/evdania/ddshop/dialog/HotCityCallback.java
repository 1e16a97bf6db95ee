/*
 * Stores a non-empty hot-city reply into the given dialog's hotCities list, which that dialog
 * passes to its area picker.
 */
package com.evdania.ddshop.dialog;

import com.evdania.ddshop.bean.HotCityBean;
import com.evdania.ddshop.bean.net.ResponseListBean;
import com.evdania.ddshop.di.JsonCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;

class HotCityCallback extends JsonCallback<ResponseListBean<HotCityBean>> {
    private final AddAddressTryGoodDialog dialog;

    public HotCityCallback(AddAddressTryGoodDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(Response<ResponseListBean<HotCityBean>> response) {
        if (response.body().getData() != null && response.body().getData().size() > 0) {
            // Creates the list if needed, then clears it before addAll, so each reply replaces the
            // old one; empty replies change nothing.
            if (dialog.hotCities == null) dialog.hotCities = new ArrayList<>();
            dialog.hotCities.clear();
            dialog.hotCities.addAll(response.body().getData());
        }


    }
}
