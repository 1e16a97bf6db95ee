/*
 * Holds one selectable picker entry made of an int time_type, a display title and a selection
 * flag. Through PickerItem, getPickerViewText hands back the title and isPickerSelected hands back
 * isSelected, so later calls to setTitle or setSelected change what those two methods return.
 */
package com.evdania.ddshop.bean.personal_info_list;

import picker.PickerItem;

import java.io.Serializable;

public class SearchLocationDataBean implements Serializable, PickerItem {

    private int time_type;
    private String title;
    /**
     * Public and also reached through isSelected() and setSelected(), so a direct write and a
     * setter write change the same value that isPickerSelected reports.
     */
    public boolean isSelected;

    /**
     * Leaves title null, so getPickerViewText returns null until setTitle is called.
     */
    public SearchLocationDataBean() {

    }

    public SearchLocationDataBean(int time_type, String title) {
        this.time_type = time_type;
        this.title = title;
    }

    public SearchLocationDataBean(int time_type, String title, boolean isSelected) {
        this.time_type = time_type;
        this.title = title;
        this.isSelected = isSelected;
    }


    @Override
    public String getPickerViewText() {
        return this.title;
    }

    @Override
    public boolean isPickerSelected() {
        return this.isSelected;
    }

    public int getTime_type() {
        return time_type;
    }

    public void setTime_type(int time_type) {
        this.time_type = time_type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
