/*
 * Serializable holder of four String values, each with a plain getter and setter.
 */
package com.evdania.ddshop.bean;

import java.io.Serializable;

public class GlanceOverBean implements Serializable {
    /**
     * A String flag, so test it with equals, not as a boolean.
     */
    private String is_added;
    /**
     * Text; parse it before doing any arithmetic, and handle null or empty input.
     */
    private String integral;
    private String seller_id;
    private String goods_id;

    public String getIs_added() {
        return is_added;
    }

    public void setIs_added(String is_added) {
        this.is_added = is_added;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public String getSeller_id() {
        return seller_id;
    }

    public void setSeller_id(String seller_id) {
        this.seller_id = seller_id;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }
}
