/*
 * Keeps the province, city and district tree in a static list shared by the whole process, and
 * fills it from a single network request. The object from getInstance holds no state of its own;
 * readers use the static list directly.
 */
package com.evdania.ddshop.util.addressPraser;

import android.content.Context;

import com.evdania.ddshop.bean.address.CityAddress;
import com.evdania.ddshop.bean.net.ResponseListBean;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * 省市区数据：问卷中的地址题选择地区时使用，整个应用只加载一次
 */
public class AddressShowUtils {

    private static AddressShowUtils instance;

    /** The regions (province > city > district), empty until the first load has answered. */
    public static final List<CityAddress> regions = new ArrayList<>();

    public static AddressShowUtils getInstance() {
        if (instance == null) {
            instance = new AddressShowUtils();
        }
        return instance;
    }

    /** Loads the regions once; later calls keep what is loaded. */
    public static void initAddressData(Context context) {
        // Only a non-empty list skips the request. Calls made before the first answer arrives each
        // send another request.
        if (!regions.isEmpty()) return;
        OkUtil.getRequest("https://api.shop.example/api/app/v3/region_group", context,
                new JsonCallback<ResponseListBean<CityAddress>>() {
            @Override
            public void onSuccess(Response<ResponseListBean<CityAddress>> response) {
                // Checking isEmpty again keeps a later answer from adding the regions a second
                // time when several requests were in flight. A missing body or missing data leaves
                // the list empty, so the next call tries again.
                if (response.body() != null && response.body().getData() != null && regions.isEmpty()) {
                    regions.addAll(response.body().getData());
                }
            }
        });
    }
}
