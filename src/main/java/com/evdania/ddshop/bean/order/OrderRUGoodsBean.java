/*
 * Holds one goods item in a recommendation list, with id, thumbnail, name, type, pattern, price,
 * unit and labels. Only icon, url and goods_id have setters, so those three can be replaced in
 * code while the rest keep their loaded values. OrderRecommendBean.DataBeanX lists these items.
 */
package com.evdania.ddshop.bean.order;

import java.io.Serializable;

public class OrderRUGoodsBean implements Serializable {
    private String icon;
    private String url;
    private String goods_id;
    private String goods_thumb;
    private String goods_pattern;
    private String sign;
    private String goods_name;
    private String goods_type;
    /**
     * is_ziying and ziying_sign are separate Strings; neither is derived from the other.
     */
    private String is_ziying;
    private String ziying_sign;
    /**
     * The price stays a String; callers parse it before any arithmetic.
     */
    private String shop_price;
    private String unit;
    private String attribute_source;

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getGoods_thumb() {
        return goods_thumb;
    }

    public String getGoods_pattern() {
        return goods_pattern;
    }

    public String getSign() {
        return sign;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getGoods_type() {
        return goods_type;
    }

    public String getIs_ziying() {
        return is_ziying;
    }

    public String getZiying_sign() {
        return ziying_sign;
    }

    public String getShop_price() {
        return shop_price;
    }

    public String getUnit() {
        return unit;
    }

    public String getAttribute_source() {
        return attribute_source;
    }
}
