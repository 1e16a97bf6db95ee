/*
 * Holds one followed store as a plain getter and setter holder, with a name, logo, rating, count,
 * flags and three separate id fields.
 */
package com.evdania.ddshop.bean;

import java.io.Serializable;

public class AttentionStore implements Serializable {
    private String wap_logo;
    private String shop_name;
    /**
     * rank is a float that defaults to 0; count is a string and is never parsed here.
     */
    private float rank;
    private String count;
    private int is_ziying;
    private String sign;
    private String is_act;
    /**
     * has_coupon is an int here but a string in AttentionGoods, and is_act is a string, so the
     * same-named flag has different types across the two beans.
     */
    private int has_coupon;
    /**
     * seller_id, id and collect_id are kept apart; nothing here relates them, so the caller picks
     * the one its request needs.
     */
    private String seller_id;
    private String id;
    private String collect_id;

    public String getWap_logo() {
        return wap_logo;
    }

    public void setWap_logo(String wap_logo) {
        this.wap_logo = wap_logo;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public float getRank() {
        return rank;
    }

    public void setRank(float rank) {
        this.rank = rank;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public int getIs_ziying() {
        return is_ziying;
    }

    public void setIs_ziying(int is_ziying) {
        this.is_ziying = is_ziying;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getIs_act() {
        return is_act;
    }

    public void setIs_act(String is_act) {
        this.is_act = is_act;
    }

    public int getHas_coupon() {
        return has_coupon;
    }

    public void setHas_coupon(int has_coupon) {
        this.has_coupon = has_coupon;
    }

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

    public String getCollect_id() {
        return collect_id;
    }

    public void setCollect_id(String collect_id) {
        this.collect_id = collect_id;
    }
}
