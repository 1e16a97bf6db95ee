/*
 * Flat set of thirteen strings for one store: follow, is_ziying, sign, focus_counts, shop_logo,
 * shop_name, kf_qq, kf_tel, country, province, city, shop_address and com_profile. Every field has
 * a plain getter and setter with no validation, so nulls and any text are stored as given.
 */
package com.evdania.ddshop.bean.store;

import java.io.Serializable;

public class StoreInfoBean implements Serializable {
    /**
     * follow is text, not a boolean, so checking it means comparing its string value, and null
     * means it was never set.
     */
    private String follow;
    private String is_ziying;
    private String sign;
    /**
     * Spelled focus_counts here, while StoreIndexInfoBean uses focus_count, so code copying data
     * between the two must map the name by hand.
     */
    private String focus_counts;
    private String shop_logo;
    private String shop_name;
    private String kf_qq;
    private String kf_tel;
    /**
     * country, province and city are stored apart from shop_address. Building a full address line
     * is up to the caller, which must skip any part that is null.
     */
    private String country;
    private String province;
    private String city;
    private String shop_address;
    private String com_profile;

    public String getFollow() {
        return follow;
    }

    public void setFollow(String follow) {
        this.follow = follow;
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

    public String getFocus_counts() {
        return focus_counts;
    }

    public void setFocus_counts(String focus_counts) {
        this.focus_counts = focus_counts;
    }

    public String getShop_logo() {
        return shop_logo;
    }

    public void setShop_logo(String shop_logo) {
        this.shop_logo = shop_logo;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getKf_qq() {
        return kf_qq;
    }

    public void setKf_qq(String kf_qq) {
        this.kf_qq = kf_qq;
    }

    public String getKf_tel() {
        return kf_tel;
    }

    public void setKf_tel(String kf_tel) {
        this.kf_tel = kf_tel;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getShop_address() {
        return shop_address;
    }

    public void setShop_address(String shop_address) {
        this.shop_address = shop_address;
    }

    public String getCom_profile() {
        return com_profile;
    }

    public void setCom_profile(String com_profile) {
        this.com_profile = com_profile;
    }
}
