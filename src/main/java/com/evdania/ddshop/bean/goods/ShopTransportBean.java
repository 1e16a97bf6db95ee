/*
 * Mutable holder for one transport option: a name, an id, an invalid flag, a number in raw and
 * formatted form, and a price, each with a getter and setter. Price and number are Strings, so any
 * arithmetic on them needs parsing by the caller.
 */
package com.evdania.ddshop.bean.goods;

import java.io.Serializable;

public class ShopTransportBean implements Serializable {
    private String name;
    private String id;
    /**
     * Primitive boolean, so a new instance reports not invalid (false) until setInvalid is called.
     */
    private boolean invalid;
    private String number;
    private String format_goods_number;
    private String price;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isInvalid() {
        return invalid;
    }

    public void setInvalid(boolean invalid) {
        this.invalid = invalid;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getFormat_goods_number() {
        return format_goods_number;
    }

    public void setFormat_goods_number(String format_goods_number) {
        this.format_goods_number = format_goods_number;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
