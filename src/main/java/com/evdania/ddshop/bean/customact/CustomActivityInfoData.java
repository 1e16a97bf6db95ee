/*
 * One activity entry that can hold a goods item's own fields, a list of CustomActGoodsBean goods,
 * and a data list of further entries of this same class, so entries can nest. status,
 * status_title, status_msg and hour describe the entry's state as Strings. classX and now_time are
 * the only settable fields.
 */
package com.evdania.ddshop.bean.customact;

import java.io.Serializable;
import java.util.List;

public class CustomActivityInfoData implements Serializable {
    private String now_time;
    private String image;
    private String goods_name;
    private String unit;
    private String status;
    private String activity_price;
    /**
     * A String here but an int in CustomActGoodsBean, so code that copies between the two must
     * convert it.
     */
    private String buy_type;
    private String limit_number;
    private String sign;
    private String classX;
    private List<CustomActGoodsBean> goods;
    private String goods_id;
    private String status_title;
    private String hour;
    private String status_msg;
    /**
     * A recursive list that may be null, so a walk through nested entries must check each level.
     */
    private List<CustomActivityInfoData> data;
    private String start_time;
    private String end_time;

    public String getNow_time() {
        return now_time;
    }

    public String getImage() {
        return image;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getUnit() {
        return unit;
    }

    public String getStatus() {
        return status;
    }

    public String getActivity_price() {
        return activity_price;
    }

    public String getBuy_type() {
        return buy_type;
    }

    public String getLimit_number() {
        return limit_number;
    }

    public String getSign() {
        return sign;
    }

    public String getClassX() {
        return classX;
    }

    public List<CustomActGoodsBean> getGoods() {
        return goods;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public String getStatus_title() {
        return status_title;
    }

    public String getHour() {
        return hour;
    }

    public String getStatus_msg() {
        return status_msg;
    }

    public List<CustomActivityInfoData> getData() {
        return data;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setClassX(String classX) {
        this.classX = classX;
    }

    public void setNow_time(String now_time) {
        this.now_time = now_time;
    }

    public static class GoodsBean implements Serializable {
    }
}
