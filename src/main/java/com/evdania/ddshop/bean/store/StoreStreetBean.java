/*
 * Holds one store entry as plain data: seller identity, logo, shop name, counters, a sign string,
 * an is_ziying value, a rank, and a list of StoreStreetGoodsBean items shown with it. Every value
 * except goods is a String, and each getter returns exactly what its setter last stored, or null
 * before any set.
 */
package com.evdania.ddshop.bean.store;

import java.io.Serializable;
import java.util.List;

public class StoreStreetBean implements Serializable {
    private String seller_id;
    private String street_logo;
    private String shop_name;
    /**
     * Kept as text, like rank, so a caller that needs a number must parse it and handle null or
     * non-numeric values itself.
     */
    private String focus_counts;
    private String sign;
    private String is_ziying;
    private String rank;
    /**
     * Stored by reference: setGoods keeps the caller's list and getGoods hands back that same
     * instance, so edits made through either are visible to both.
     */
    private List<StoreStreetGoodsBean> goods;

    public String getSeller_id() {
        return seller_id;
    }

    public void setSeller_id(String seller_id) {
        this.seller_id = seller_id;
    }

    public String getStreet_logo() {
        return street_logo;
    }

    public void setStreet_logo(String street_logo) {
        this.street_logo = street_logo;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getFocus_counts() {
        return focus_counts;
    }

    public void setFocus_counts(String focus_counts) {
        this.focus_counts = focus_counts;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getIs_ziying() {
        return is_ziying;
    }

    public void setIs_ziying(String is_ziying) {
        this.is_ziying = is_ziying;
    }

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public List<StoreStreetGoodsBean> getGoods() {
        return goods;
    }

    public void setGoods(List<StoreStreetGoodsBean> goods) {
        this.goods = goods;
    }
}
