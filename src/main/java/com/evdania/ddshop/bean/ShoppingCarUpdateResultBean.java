/*
 * Serializable result of seven strings for one goods line: subtotal, price, quantity, its min, max
 * and limit bounds, and an increase description. Each field has a getter and a setter and no
 * method checks values, so a min above the max or a quantity outside them is stored unchanged.
 */
package com.evdania.ddshop.bean;

import java.io.Serializable;

public class ShoppingCarUpdateResultBean implements Serializable {
    /**
     * All amounts are text; to compare goods_number with max_number a caller must parse both,
     * since string comparison ranks "9" above "10".
     */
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

    public void setSubtotal(String subtotal) {
        this.subtotal = subtotal;
    }

    public void setGoods_price(String goods_price) {
        this.goods_price = goods_price;
    }

    public void setGoods_number(String goods_number) {
        this.goods_number = goods_number;
    }

    public void setMax_number(String max_number) {
        this.max_number = max_number;
    }

    public void setMin_number(String min_number) {
        this.min_number = min_number;
    }

    public void setLimit_number(String limit_number) {
        this.limit_number = limit_number;
    }

    public void setIncrease_desc(String increase_desc) {
        this.increase_desc = increase_desc;
    }
}
