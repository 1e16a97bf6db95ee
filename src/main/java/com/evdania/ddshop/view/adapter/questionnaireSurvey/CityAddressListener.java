/*
 * Shows the chosen province, city and region on the row's content text and stores them as the
 * answer. It keeps the view holder and question bean it was built with and updates both each time
 * the address picker reports a selection.
 */
package com.evdania.ddshop.view.adapter.questionnaireSurvey;

import app.resources.IdRes;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.QuestionnaireSurveyBean;
import com.evdania.ddshop.bean.address.CityAddress;
import com.evdania.ddshop.widget.address.SelectCityBottomPopupWindow.OnAddressSelectedListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择省市区后显示地址并写入答案
 */
public class CityAddressListener implements OnAddressSelectedListener {
    private final QuestionnaireSurveyAdapter adapter;
    private final BaseViewHolder helper;
    private final QuestionnaireSurveyBean.QuestionnaireSurveyParamBean bean;

    public CityAddressListener(QuestionnaireSurveyAdapter adapter, BaseViewHolder helper, QuestionnaireSurveyBean.QuestionnaireSurveyParamBean bean) {
        this.adapter = adapter;
        this.helper = helper;
        this.bean = bean;
    }

    @Override
    public void onAddressSelected(CityAddress province, CityAddress city, CityAddress region) {
        // These hold the picked names from getName, not codes. A missing level stays empty so
        // formatting still works: province "P" alone shows "P, , ".
        String provinceCode = "";
        String cityCode = "";
        String regionCode = "";
        if (province != null) {
            provinceCode = province.getName();
        }
        if (city != null) {
            cityCode = city.getName();
        }
        if (region != null) {
            regionCode = region.getName();
        }
        helper.setText(IdRes.stv_item_content, String.format("%s, %s, %s", provinceCode, cityCode, regionCode));
        try {
            List<String> list = new ArrayList();
            list.add(String.format("%s %s %s", provinceCode, cityCode, regionCode));
            // Names "A", "B", "C" give the value ["A B C"]. If the answer list is null or empty,
            // the failure is caught and printed; the on-screen text is already set but the stored
            // value stays unchanged.
            bean.getAnswer().get(0).setValue(JSON.toJSONString(list));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
