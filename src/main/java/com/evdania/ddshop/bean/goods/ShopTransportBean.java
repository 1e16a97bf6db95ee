package com.evdania.ddshop.bean.goods;

import java.io.Serializable;

public class ShopTransportBean implements Serializable {
    private String name;
    private String id;
    private boolean invalid;
    private String number;
    private String format_goods_number;
    private String price;

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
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

    public String getFormat_goods_number() {
        return format_goods_number;
    }

    public String getPrice() {
        return price;
    }
}
