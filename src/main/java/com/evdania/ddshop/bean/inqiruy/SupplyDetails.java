/*
 * Holds the full details of one supply listing: the goods fields, the seller contact fields, a
 * CategoryBean reference and a nested ShareDataBean with a title, description and share_url. Every
 * value is a String except goods_images, which is a list of strings, and the two nested objects.
 * The accessors only read and write fields, so nothing is validated, and any field that was never
 * set reads back as null.
 */
package com.evdania.ddshop.bean.inqiruy;

import java.io.Serializable;
import java.util.List;

public class SupplyDetails implements Serializable {
    private String phone;
    /**
     * A List<String>, unlike the single String goods_images in MySupplyDetails. getGoods_images
     * returns this same list, so removing an image through the getter alters this object, and null
     * means the list was never set.
     */
    private List<String> goods_images;
    private String shop_price;
    /**
     * Kept as text, so comparing exp_time with the current time requires the caller to parse it in
     * whatever format the data supplies.
     */
    private String exp_time;
    private String goods_name;
    private String address;
    private String delivery_warehouse;
    /**
     * Only the reference is kept, so getCategory() may return null, and a caller reading a field
     * of the category must check it first.
     */
    private CategoryBean category;
    private String brand;
    private String goods_sn;
    private String goods_number;
    private String unit;
    private String desc;
    private String company_name;
    private String contact;
    private ShareDataBean share_data;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public List<String> getGoods_images() {
        return goods_images;
    }

    public void setGoods_images(List<String> goods_images) {
        this.goods_images = goods_images;
    }

    public String getShop_price() {
        return shop_price;
    }

    public void setShop_price(String shop_price) {
        this.shop_price = shop_price;
    }

    public String getExp_time() {
        return exp_time;
    }

    public void setExp_time(String exp_time) {
        this.exp_time = exp_time;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDelivery_warehouse() {
        return delivery_warehouse;
    }

    public void setDelivery_warehouse(String delivery_warehouse) {
        this.delivery_warehouse = delivery_warehouse;
    }

    public CategoryBean getCategory() {
        return category;
    }

    public void setCategory(CategoryBean category) {
        this.category = category;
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

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public ShareDataBean getShare_data() {
        return share_data;
    }

    public void setShare_data(ShareDataBean share_data) {
        this.share_data = share_data;
    }

    /**
     * Groups three text values: title, description and share_url. share_data is null until
     * setShare_data is called, so callers must check it before reading any of them.
     */
    public static class ShareDataBean implements Serializable {
        private String title;
        private String description;
        private String share_url;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getShare_url() {
            return share_url;
        }

        public void setShare_url(String share_url) {
            this.share_url = share_url;
        }
    }
}
