/*
 * Read-only, serializable response envelope: a code string, a message and a DataBeanX payload.
 * DataBeanX carries a sku id, price, subtotal and cost text, an is_refresh flag and a nested
 * GetCostInfoBean, while DataBean has only the flag and the nested bean. No field is assigned in
 * this file, so values come only through reflection or deserialization.
 */
package com.evdania.ddshop.bean;

import java.io.Serializable;

public class ShoppingCarCostBean implements Serializable {
    /**
     * code is a String, so success checks compare text exactly and a null code must be handled.
     */
    private String code;
    private DataBeanX data;
    private String message;

    public String getCode() {
        return code;
    }

    public DataBeanX getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public static class DataBean implements Serializable {
        private boolean is_refresh;
        private com.evdania.ddshop.bean.cart.GetCostInfoBean data;

        public boolean isIs_refresh() {
            return is_refresh;
        }

        public com.evdania.ddshop.bean.cart.GetCostInfoBean getData() {
            return data;
        }
    }

    public static class DataBeanX implements Serializable {
        private String sku_id;
        private String goods_price;
        private String subtotal;
        private String cost_info;
        private boolean is_refresh;
        private com.evdania.ddshop.bean.cart.GetCostInfoBean data;

        public String getSku_id() {
            return sku_id;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public String getSubtotal() {
            return subtotal;
        }

        public String getCost_info() {
            return cost_info;
        }

        public boolean isIs_refresh() {
            return is_refresh;
        }

        public com.evdania.ddshop.bean.cart.GetCostInfoBean getData() {
            return data;
        }
    }
}
