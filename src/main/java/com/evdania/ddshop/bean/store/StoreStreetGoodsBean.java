/*
 * Holds one goods item as five String fields: id, name, thumbnail, shop price and unit, with a
 * getter and setter for each and nothing derived between them.
 */
package com.evdania.ddshop.bean.store;

import java.io.Serializable;

public class StoreStreetGoodsBean implements Serializable {
    private String goods_id;
    private String goods_name;
    private String goods_thumb;
    /**
     * The price is text, so formatting and arithmetic happen in the caller; a value such as
     * "12.50" stays exactly as set, and null stays null.
     */
    private String shop_price;
    private String unit;

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getGoods_thumb() {
        return goods_thumb;
    }

    public void setGoods_thumb(String goods_thumb) {
        this.goods_thumb = goods_thumb;
    }

    public String getShop_price() {
        return shop_price;
    }

    public void setShop_price(String shop_price) {
        this.shop_price = shop_price;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }
}
