package com.evdania.ddshop.bean.goods;

import java.io.Serializable;

public class GoodsSkuBean implements Serializable {
    private boolean shop_price;
    private double group_price;
    private boolean number;
    private String id;
    private String format_goods_number;

    public boolean getShop_price() {
        return shop_price;
    }

    public double getGroup_price() {
        return group_price;
    }

    public boolean getNumber() {
        return number;
    }

    public String getId() {
        return id;
    }

    public String getFormat_goods_number() {
        return format_goods_number;
    }
}
