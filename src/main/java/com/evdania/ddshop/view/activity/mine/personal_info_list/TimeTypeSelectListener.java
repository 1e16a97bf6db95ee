package com.evdania.ddshop.view.activity.mine.personal_info_list;

import listener.AddressSelectListener;

import com.evdania.ddshop.bean.personal_info_list.SearchLocationDataBean;

/**
 * Updates the query period label and time type when an option is picked, and loads that period.
 */

public class TimeTypeSelectListener implements AddressSelectListener {
    public final PersonalInfoLocationActivity owner;
    public TimeTypeSelectListener(PersonalInfoLocationActivity owner){
        this.owner=owner;
    }
    /**
     * index is a position in owner.dataList; index 1 gives the label "近3个月" and timeType 2.
     */
    @Override
    public void onSelect(int index) {
        owner.viewBinding.tvDays.setText(String.format("查询时间：%s",((SearchLocationDataBean)owner.dataList.get(index)).getTitle()));
        owner.timeType=((SearchLocationDataBean)owner.dataList.get(index)).getTime_type();
        owner.loadIpData();
    }
}
