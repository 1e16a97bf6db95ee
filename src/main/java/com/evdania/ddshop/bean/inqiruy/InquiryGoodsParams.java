/*
 * Describes one goods line of an inquiry: category id and name, goods name, brand, goods_sn, sku,
 * number, unit, description and quality_index, all as strings. InquiryBuyDetails holds a list of
 * these, and each field stays null until its setter runs.
 */
package com.evdania.ddshop.bean.inqiruy;

import java.io.Serializable;
import java.util.List;

public class InquiryGoodsParams implements Serializable {
    /**
     * cat_id and cat_name are set separately, and nothing here keeps them consistent with each
     * other.
     */
    private String cat_id;
    private String cat_name;
    private String goods_name;
    private String brand_name;
    private String goods_sn;
    private String sku;
    /**
     * Quantity held as text; parse it before arithmetic, since "3" and "2" join to "32" as strings
     * but sum to 5 as numbers.
     */
    private String number;
    private String unit;
    private String desc;
    private String quality_index;

    public String getCat_id() {
        return cat_id;
    }

    public void setCat_id(String cat_id) {
        this.cat_id = cat_id;
    }

    public String getCat_name() {
        return cat_name;
    }

    public void setCat_name(String cat_name) {
        this.cat_name = cat_name;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    public String getGoods_sn() {
        return goods_sn;
    }

    public void setGoods_sn(String goods_sn) {
        this.goods_sn = goods_sn;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getQuality_index() {
        return quality_index;
    }

    public void setQuality_index(String quality_index) {
        this.quality_index = quality_index;
    }
}
