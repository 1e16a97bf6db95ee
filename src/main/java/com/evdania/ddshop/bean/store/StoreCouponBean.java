/*
 * Flat set of thirteen strings that groups seller_id, id, money, limit and min_amount with goods
 * display values: goods_id, thumbnail, name, unit, a price split into two parts, act_name and
 * attribute_source. Every field has a plain getter and setter and none is validated, so amounts
 * are stored and returned as text.
 */
package com.evdania.ddshop.bean.store;

import java.io.Serializable;

public class StoreCouponBean implements Serializable {
    private String seller_id;
    private String id;
    private String goods_id;
    /**
     * money, limit and min_amount are text, so comparing them as numbers requires parsing first,
     * since string order puts "9" after "10".
     */
    private String money;
    private String limit;
    private String min_amount;
    private String unit;
    private String goods_thumb;
    private String goods_name;
    /**
     * The price arrives as two separate strings, shop_price_integer and shop_price_decimal.
     * Nothing here joins them or checks that both are present, so a caller building the displayed
     * price must combine them itself and handle one being null while the other is set.
     */
    private String shop_price_integer;
    private String shop_price_decimal;
    private String act_name;
    private String attribute_source;

    public String getSeller_id() {
        return seller_id;
    }

    public void setSeller_id(String seller_id) {
        this.seller_id = seller_id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getLimit() {
        return limit;
    }

    public void setLimit(String limit) {
        this.limit = limit;
    }

    public String getMin_amount() {
        return min_amount;
    }

    public void setMin_amount(String min_amount) {
        this.min_amount = min_amount;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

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

    public String getShop_price_integer() {
        return shop_price_integer;
    }

    public void setShop_price_integer(String shop_price_integer) {
        this.shop_price_integer = shop_price_integer;
    }

    public String getShop_price_decimal() {
        return shop_price_decimal;
    }

    public void setShop_price_decimal(String shop_price_decimal) {
        this.shop_price_decimal = shop_price_decimal;
    }

    public String getAct_name() {
        return act_name;
    }

    public void setAct_name(String act_name) {
        this.act_name = act_name;
    }

    public String getAttribute_source() {
        return attribute_source;
    }

    public void setAttribute_source(String attribute_source) {
        this.attribute_source = attribute_source;
    }
}
