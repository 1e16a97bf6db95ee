/*
 * Carries the header data for a quote together with two nested lists: the goods lines, as
 * QuoteGoods entries, and the shipping options, as ShipTypesBean entries. All scalar values,
 * including deposit, the two times and can_num, are Strings, so parsing and formatting are left to
 * callers. The list getters return the stored list itself, so a caller that modifies it changes
 * this object's contents. A list that was never set reads back as null, not as an empty list.
 */
package com.evdania.ddshop.bean.inqiruy;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of an instance succeeds only if the lists stored in goods and ship_types are
 * themselves serializable list implementations.
 */
public class QuoteBaseInfo implements Serializable {
    private String rules_url;
    private String deposit;
    private String ask_type;
    private String title;
    private String quote_end_time;
    private String delivery_time;
    /**
     * Null until setGoods is called; the setter keeps the caller's list reference, so later edits
     * to that list show through getGoods.
     */
    private List<QuoteGoods> goods;
    private String can_num;
    /**
     * Each entry is a name paired with an id; this class keeps no default selection and imposes no
     * ordering on the entries.
     */
    private List<ShipTypesBean> ship_types;
    private String com_name;

    public String getRules_url() {
        return rules_url;
    }

    public void setRules_url(String rules_url) {
        this.rules_url = rules_url;
    }

    public String getDeposit() {
        return deposit;
    }

    public void setDeposit(String deposit) {
        this.deposit = deposit;
    }

    public String getAsk_type() {
        return ask_type;
    }

    public void setAsk_type(String ask_type) {
        this.ask_type = ask_type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getQuote_end_time() {
        return quote_end_time;
    }

    public void setQuote_end_time(String quote_end_time) {
        this.quote_end_time = quote_end_time;
    }

    public String getDelivery_time() {
        return delivery_time;
    }

    public void setDelivery_time(String delivery_time) {
        this.delivery_time = delivery_time;
    }

    public List<QuoteGoods> getGoods() {
        return goods;
    }

    public void setGoods(List<QuoteGoods> goods) {
        this.goods = goods;
    }

    public String getCan_num() {
        return can_num;
    }

    public void setCan_num(String can_num) {
        this.can_num = can_num;
    }

    public List<ShipTypesBean> getShip_types() {
        return ship_types;
    }

    public void setShip_types(List<ShipTypesBean> ship_types) {
        this.ship_types = ship_types;
    }

    public String getCom_name() {
        return com_name;
    }

    public void setCom_name(String com_name) {
        this.com_name = com_name;
    }

    /**
     * One goods line of the quote. number and quote_num are separate Strings, and nothing here
     * ties either one to the other or to price.
     */
    public static class QuoteGoods implements Serializable {
        private String price;
        private String unit;
        private String goods_name;
        private String brand_name;
        private String goods_sn;
        private String number;
        private String quote_num;
        private String desc;
        private String sku;

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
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

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getQuote_num() {
            return quote_num;
        }

        public void setQuote_num(String quote_num) {
            this.quote_num = quote_num;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getSku() {
            return sku;
        }

        public void setSku(String sku) {
            this.sku = sku;
        }
    }

    /**
     * Holds a name and its id, both Strings. equals is not overridden, so two entries with the
     * same id still count as distinct objects in a list.
     */
    public static class ShipTypesBean implements Serializable {
        private String name;
        private String id;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
