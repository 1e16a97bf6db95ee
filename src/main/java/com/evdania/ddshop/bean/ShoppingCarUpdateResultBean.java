package com.evdania.ddshop.bean;

import java.io.Serializable;

public class ShoppingCarUpdateResultBean implements Serializable {
    private String subtotal;
    private String goods_price;
    private String goods_number;
    private String max_number;
    private String min_number;
    private String limit_number;
    private String increase_desc;

    public String getSubtotal() {
        return subtotal;
    }

    public String getGoods_price() {
        return goods_price;
    }

    public String getGoods_number() {
        return goods_number;
    }

    public String getMax_number() {
        return max_number;
    }

    public String getMin_number() {
        return min_number;
    }

    public String getLimit_number() {
        return limit_number;
    }

    public String getIncrease_desc() {
        return increase_desc;
    }
}
