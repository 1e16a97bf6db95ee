/*
 * Holds six strings about one goods line and is the type of the goods field in both
 * JiCaiOrderDetailsBean and MyJiCaiOrderBean, so a change here shows up in both order beans.
 */
package com.evdania.ddshop.bean.jicai;

import java.io.Serializable;
import java.util.List;

public class JiCaiGoodsBean implements Serializable {
    /**
     * Price and number stay strings exactly as set; the class neither parses nor checks them, so
     * callers that need numbers must convert them and handle a null or malformed value.
     */
    private String goods_price;
    private String goods_number;
    private String unit;
    private String image;
    private String goods_name;
    private String goods_attr;

    public String getGoods_price() {
        return goods_price;
    }

    public void setGoods_price(String goods_price) {
        this.goods_price = goods_price;
    }

    public String getGoods_number() {
        return goods_number;
    }

    public void setGoods_number(String goods_number) {
        this.goods_number = goods_number;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getGoods_attr() {
        return goods_attr;
    }

    public void setGoods_attr(String goods_attr) {
        this.goods_attr = goods_attr;
    }
}
