/*
 * Fills the city picker's hot-city grid from a network response. On a non-empty list it replaces
 * the window's hot-city list, marks the entry with the fixed name as selected, and hands the list
 * to the grid adapter. It reads and writes the window only through the window's static accessors.
 */
package com.evdania.ddshop.widget.address;

import android.view.View;

import com.evdania.ddshop.bean.HotCityBean;
import com.evdania.ddshop.bean.net.ResponseListBean;
import com.evdania.ddshop.di.JsonCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;

class HotCityCallback extends JsonCallback<ResponseListBean<HotCityBean>> {
    final SelectCityBottomPopupWindow popupWindow;

    public HotCityCallback(SelectCityBottomPopupWindow popupWindow) {
        super();
        this.popupWindow = popupWindow;
    }

    @Override
    public void onSuccess(Response<ResponseListBean<HotCityBean>> response) {
        // A missing body or a missing data list leaves the grid as it was; an empty list is
        // skipped too, so any earlier hot cities stay.
        if (response.body() == null) {
            return;
        }
        if (response.body().getData() == null) {
            return;
        }
        if (response.body().getData().size() > 0) {
            SelectCityBottomPopupWindow.setHotCities(popupWindow, new ArrayList<>());
            SelectCityBottomPopupWindow.getHotCities(popupWindow).addAll(response.body().getData());
            for (int i = 0; i < SelectCityBottomPopupWindow.getHotCities(popupWindow).size(); i++) {
                if ("北京".equals(((HotCityBean) SelectCityBottomPopupWindow.getHotCities(popupWindow).get(i)).getName())) {
                    ((HotCityBean) SelectCityBottomPopupWindow.getHotCities(popupWindow).get(i)).setSelected(true);
                }
            }
            SelectCityBottomPopupWindow.getHotCityAdapter(popupWindow).setList(SelectCityBottomPopupWindow.getHotCities(popupWindow));
            // A page count minus one equal to zero means only the province page exists, which
            // matches the page listener that shows the grid on page 0 only.
            if (SelectCityBottomPopupWindow.getFragments(popupWindow).size() - 1 == 0) {
                SelectCityBottomPopupWindow.getBinding(popupWindow).tvTitleHot.setVisibility(View.VISIBLE);
                SelectCityBottomPopupWindow.getBinding(popupWindow).rvDataHot.setVisibility(View.VISIBLE);
            }
        }
    }
}
