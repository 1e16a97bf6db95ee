/*
 * Represents an exchange order as a shop, a goods entry, counts, an expiry time, a status and an
 * id, plus a list of log entries that each tie an order serial number to a goods quantity. Every
 * member has only a getter, so an instance is filled from outside these methods, and any part not
 * supplied reads as null. Quantities such as number and receive_quantity are strings, so working
 * out what is left means parsing them first.
 */
package com.evdania.ddshop.bean.mine;

import java.io.Serializable;
import java.util.List;

public class ExchangeOrderBean implements Serializable {
    private ShopBean shop;
    private GoodsBean goods;
    private String number;
    private String receive_quantity;
    private String expiration_time;
    /**
     * The getter returns the stored list itself; each entry is a LogsDataBean holding an order_sn
     * and its goods_number.
     */
    private List<LogsDataBean> logs;
    private String status;
    private String id;

    public ShopBean getShop() {
        return shop;
    }

    public GoodsBean getGoods() {
        return goods;
    }

    public String getNumber() {
        return number;
    }

    public String getReceive_quantity() {
        return receive_quantity;
    }

    public String getExpiration_time() {
        return expiration_time;
    }

    public List<LogsDataBean> getLogs() {
        return logs;
    }

    public String getStatus() {
        return status;
    }

    public String getId() {
        return id;
    }

    public static class LogsDataBean implements Serializable {
        private String order_sn;
        private String goods_number;

        public String getOrder_sn() {
            return order_sn;
        }

        public String getGoods_number() {
            return goods_number;
        }
    }

    public static class ShopBean implements Serializable {
        private String shop_name;
        private String seller_id;

        public String getShop_name() {
            return shop_name;
        }

        public String getSeller_id() {
            return seller_id;
        }
    }

    public static class GoodsBean implements Serializable {
        private String goods_thumb;
        private String goods_name;
        private String goods_attr;
        private String goods_id;

        public String getGoods_thumb() {
            return goods_thumb;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_attr() {
            return goods_attr;
        }

        public String getGoods_id() {
            return goods_id;
        }
    }
}
