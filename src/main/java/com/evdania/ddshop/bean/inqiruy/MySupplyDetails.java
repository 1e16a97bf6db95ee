/*
 * Holds one supply listing as eighteen String properties, each with a plain getter and setter and
 * no other logic. Nothing is checked or converted: a setter stores exactly what it is given, null
 * included, and a field that was never set reads back as null. Values whose names suggest amounts,
 * such as goods_number and shop_price, stay text, so the caller must parse them before doing any
 * arithmetic.
 */
package com.evdania.ddshop.bean.inqiruy;

import java.io.Serializable;
import java.util.List;

/**
 * Every field is a String, so Java serialization can write all of its state without any further
 * requirement on the field values.
 */
public class MySupplyDetails implements Serializable {
    private String cat_id;
    private String company_name;
    private String cat_name;
    private String contact;
    private String phone;
    private String goods_name;
    private String brand;
    private String goods_sn;
    private String goods_number;
    /**
     * Kept as a String, so a value such as "12.50" must be parsed before it is compared or summed,
     * and that parse fails on null or non-numeric text.
     */
    private String shop_price;
    private String unit;
    private String address;
    /**
     * province, city and district are separate fields next to address; nothing here combines them
     * or keeps them consistent with address.
     */
    private String province;
    private String city;
    private String district;
    private String delivery_warehouse;
    private String desc;
    /**
     * A single String here, whereas SupplyDetails holds goods_images as a List<String>; code that
     * moves data between the two classes has to convert between one string and a list itself.
     */
    private String goods_images;

    public String getCat_id() {
        return cat_id;
    }

    public void setCat_id(String cat_id) {
        this.cat_id = cat_id;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getCat_name() {
        return cat_name;
    }

    public void setCat_name(String cat_name) {
        this.cat_name = cat_name;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getGoods_sn() {
        return goods_sn;
    }

    public void setGoods_sn(String goods_sn) {
        this.goods_sn = goods_sn;
    }

    public String getGoods_number() {
        return goods_number;
    }

    public void setGoods_number(String goods_number) {
        this.goods_number = goods_number;
    }

    public String getShop_price() {
        return shop_price;
    }

    public void setShop_price(String shop_price) {
        this.shop_price = shop_price;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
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

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getDelivery_warehouse() {
        return delivery_warehouse;
    }

    public void setDelivery_warehouse(String delivery_warehouse) {
        this.delivery_warehouse = delivery_warehouse;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getGoods_images() {
        return goods_images;
    }

    public void setGoods_images(String goods_images) {
        this.goods_images = goods_images;
    }
}
