/*
 * Flat set of shop fields: seller_id, shop_name, shop_type, com_name, wap_signboard, shop_logo,
 * collect_shop, is_ziying, sign, focus_count and kf_tel as strings, plus rank as a float. Every
 * field has a plain getter and setter.
 */
package com.evdania.ddshop.bean.store;

import java.io.Serializable;

public class StoreIndexInfoBean implements Serializable {
    private String kf_tel;
    private String seller_id;
    private String shop_name;
    private String shop_type;
    private String com_name;
    /**
     * The only non-string field: a float that reads 0.0 when unset, so a missing rank and a rank
     * of zero cannot be told apart.
     */
    private float rank;
    private String wap_signboard;
    private String shop_logo;
    /**
     * collect_shop and is_ziying are kept as strings, so tests on them compare text, and null
     * means the value was never set.
     */
    private String collect_shop;
    private String is_ziying;
    private String sign;
    /**
     * The count is kept as a String, so changing it by one needs a parse and re-format.
     * StoreInfoBean's similar field is spelled focus_counts.
     */
    private String focus_count;

    public String getKf_tel() {
        return kf_tel;
    }

    public void setKf_tel(String kf_tel) {
        this.kf_tel = kf_tel;
    }

    public String getSeller_id() {
        return seller_id;
    }

    public void setSeller_id(String seller_id) {
        this.seller_id = seller_id;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getShop_type() {
        return shop_type;
    }

    public void setShop_type(String shop_type) {
        this.shop_type = shop_type;
    }

    public String getCom_name() {
        return com_name;
    }

    public void setCom_name(String com_name) {
        this.com_name = com_name;
    }

    public float getRank() {
        return rank;
    }

    public void setRank(float rank) {
        this.rank = rank;
    }

    public String getWap_signboard() {
        return wap_signboard;
    }

    public void setWap_signboard(String wap_signboard) {
        this.wap_signboard = wap_signboard;
    }

    public String getShop_logo() {
        return shop_logo;
    }

    public void setShop_logo(String shop_logo) {
        this.shop_logo = shop_logo;
    }

    public String getCollect_shop() {
        return collect_shop;
    }

    public void setCollect_shop(String collect_shop) {
        this.collect_shop = collect_shop;
    }

    public String getIs_ziying() {
        return is_ziying;
    }

    public void setIs_ziying(String is_ziying) {
        this.is_ziying = is_ziying;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getFocus_count() {
        return focus_count;
    }

    public void setFocus_count(String focus_count) {
        this.focus_count = focus_count;
    }
}
