/*
 * Mutable row for one goods item: goods_thumb, goods_name, unit, act_name, shop_price,
 * attribute_source and goods_id, all strings with plain getters and setters.
 */
package com.evdania.ddshop.bean.store;

import java.io.Serializable;

public class AllGoodsBean implements Serializable {
    private String goods_thumb;
    private String goods_name;
    private String unit;
    private String act_name;
    /**
     * The price is held as text, so any arithmetic or numeric sorting needs the caller to parse it
     * first, and non-numeric text is not rejected here.
     */
    private String shop_price;
    private String attribute_source;
    /**
     * goods_id is also a String, so two ids must be compared with equals, not ==.
     */
    private String goods_id;

    public String getGoods_thumb() {
        return goods_thumb;
    }

    public void setGoods_thumb(String goods_thumb) {
        this.goods_thumb = goods_thumb;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getAct_name() {
        return act_name;
    }

    public void setAct_name(String act_name) {
        this.act_name = act_name;
    }

    public String getShop_price() {
        return shop_price;
    }

    public void setShop_price(String shop_price) {
        this.shop_price = shop_price;
    }

    public String getAttribute_source() {
        return attribute_source;
    }

    public void setAttribute_source(String attribute_source) {
        this.attribute_source = attribute_source;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }
}
