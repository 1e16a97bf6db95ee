/*
 * Models a quotation: number, status, amount, expiry date, shop, seller and order ids, plus a list
 * of quoted goods each with thumbnail, name, price, unit, quantity and attributes. Every field has
 * both a getter and a setter, so a quotation can be built or edited in code as well as loaded.
 * Everything is a String, so amounts, quantities and dates need parsing by callers.
 */
package com.evdania.ddshop.bean.order;

import java.io.Serializable;
import java.util.List;

public class QuotationBean implements Serializable {
    private List<QuotationGoodsBean> data;
    private String status;
    private String quotation_sn;
    /**
     * Kept as given; nothing here checks it against the goods, so goods_price 5.00 with
     * goods_number 4 matches an amount of 20.00 only if the source already made them agree.
     */
    private String amount;
    /**
     * A String; the class neither parses it nor compares it with a clock.
     */
    private String expiration_date;
    private String shop_name;
    private String order_id;
    private String seller_id;

    public List<QuotationGoodsBean> getData() {
        return data;
    }

    /**
     * Stores the given list itself, not a copy, so later changes to that list show through
     * getData; null is stored as is.
     */
    public void setData(List<QuotationGoodsBean> data) {
        this.data = data;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getQuotation_sn() {
        return quotation_sn;
    }

    public void setQuotation_sn(String quotation_sn) {
        this.quotation_sn = quotation_sn;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getExpiration_date() {
        return expiration_date;
    }

    public void setExpiration_date(String expiration_date) {
        this.expiration_date = expiration_date;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getSeller_id() {
        return seller_id;
    }

    public void setSeller_id(String seller_id) {
        this.seller_id = seller_id;
    }

    /**
     * One quoted line; all six fields are mutable Strings with no checks on their content.
     */
    public static class QuotationGoodsBean implements Serializable {
        private String goods_thumb;
        private String goods_name;
        private String goods_price;
        private String unit;
        private String goods_number;
        private String goods_attr;

        public String getGoods_thumb() {
            return goods_thumb;
        }

        public void setGoods_thumb(String goods_thumb) {
            this.goods_thumb = goods_thumb;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public void setGoods_price(String goods_price) {
            this.goods_price = goods_price;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getGoods_number() {
            return goods_number;
        }

        public void setGoods_number(String goods_number) {
            this.goods_number = goods_number;
        }

        public String getGoods_attr() {
            return goods_attr;
        }

        public void setGoods_attr(String goods_attr) {
            this.goods_attr = goods_attr;
        }
    }
}
