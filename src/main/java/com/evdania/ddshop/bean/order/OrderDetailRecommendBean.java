/*
 * Holds one recommended goods item: id, name, image, unit, price, sign, activity type, shop and
 * seller, all Strings except the is_group flag.
 */
package com.evdania.ddshop.bean.order;

import java.io.Serializable;

public class OrderDetailRecommendBean implements Serializable {
    private String goods_id;
    private String image;
    private String goods_name;
    private String unit;
    private String sign;
    private String shop_price;
    /**
     * A String here, while OrderDetailBean keeps is_ziying as an int.
     */
    private String is_ziying;
    /**
     * The only boolean; it reads false when no value is filled in.
     */
    private boolean is_group;
    private String act_type;
    private String shop_name;
    private String attribute_source;
    private String seller_id;

    public String getGoods_id() {
        return goods_id;
    }

    public String getImage() {
        return image;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getUnit() {
        return unit;
    }

    public String getSign() {
        return sign;
    }

    public String getShop_price() {
        return shop_price;
    }

    public String getIs_ziying() {
        return is_ziying;
    }

    public boolean isIs_group() {
        return is_group;
    }

    public String getAct_type() {
        return act_type;
    }

    public String getShop_name() {
        return shop_name;
    }

    public String getAttribute_source() {
        return attribute_source;
    }

    public String getSeller_id() {
        return seller_id;
    }
}
