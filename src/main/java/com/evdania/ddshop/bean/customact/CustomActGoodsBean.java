/*
 * One goods entry in an activity block, with name, images, several prices, status and timing
 * fields and display flags. Almost every value is a String, including prices, counts and times.
 * Only is_guest_show_price, is_stream_beat and buy_type are primitives, and they read false or 0
 * when unset. now_time and origin_time are the only settable fields.
 */
package com.evdania.ddshop.bean.customact;

import java.io.Serializable;

public class CustomActGoodsBean implements Serializable {
    private String goods_name;
    private String price;
    private String goods_thumb;
    private String activity_price;
    private String unit;
    private String image;
    private String price_show_type;
    /**
     * min_price and max_price sit beside price and activity_price; this class does not choose
     * between them or check that min is at most max.
     */
    private String min_price;
    private String max_price;
    private String status;
    private String number;
    private String is_order;
    private String state;
    private String msg;
    private String activity_desc;
    private String desc;
    private String seckill_id;
    private String goods_id;
    private String sign;
    /**
     * A primitive boolean, so it reads false unless set; the boolean accessor takes the is-prefix,
     * giving isIs_guest_show_price.
     */
    private boolean is_guest_show_price;
    private String now_time;
    private String views;
    private String no_applies_text;
    private String bid_number;
    private String user_count;
    private boolean is_stream_beat;
    /**
     * A primitive int, so an absent value and 0 look the same to callers.
     */
    private int buy_type;
    private String limit_number;
    private String origin_time;
    private String end_time;
    private String start_time;

    public String getGoods_name() {
        return goods_name;
    }

    public String getPrice() {
        return price;
    }

    public String getGoods_thumb() {
        return goods_thumb;
    }

    public String getActivity_price() {
        return activity_price;
    }

    public String getUnit() {
        return unit;
    }

    public String getImage() {
        return image;
    }

    public String getPrice_show_type() {
        return price_show_type;
    }

    public String getMin_price() {
        return min_price;
    }

    public String getMax_price() {
        return max_price;
    }

    public String getStatus() {
        return status;
    }

    public String getNumber() {
        return number;
    }

    public String getIs_order() {
        return is_order;
    }

    public String getState() {
        return state;
    }

    public String getMsg() {
        return msg;
    }

    public String getActivity_desc() {
        return activity_desc;
    }

    public String getDesc() {
        return desc;
    }

    public String getSeckill_id() {
        return seckill_id;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public String getSign() {
        return sign;
    }

    public boolean isIs_guest_show_price() {
        return is_guest_show_price;
    }

    public String getNow_time() {
        return now_time;
    }

    public String getViews() {
        return views;
    }

    public String getNo_applies_text() {
        return no_applies_text;
    }

    public String getBid_number() {
        return bid_number;
    }

    public String getUser_count() {
        return user_count;
    }

    public boolean isIs_stream_beat() {
        return is_stream_beat;
    }

    public int getBuy_type() {
        return buy_type;
    }

    public String getLimit_number() {
        return limit_number;
    }

    public String getOrigin_time() {
        return origin_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getStart_time() {
        return start_time;
    }

    /**
     * Together with setOrigin_time, this is the only way to change time values after the object is
     * built; start_time and end_time stay fixed.
     */
    public void setNow_time(String now_time) {
        this.now_time = now_time;
    }

    public void setOrigin_time(String origin_time) {
        this.origin_time = origin_time;
    }

    public static class GoodsNameBean implements Serializable {
    }
}
