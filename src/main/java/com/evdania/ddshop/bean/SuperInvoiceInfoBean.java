/*
 * Serializable outer class with no fields of its own that only hosts the nested OrderInfoBean.
 */
package com.evdania.ddshop.bean;

import java.io.Serializable;

public class SuperInvoiceInfoBean implements Serializable {

    /**
     * Read-only order line; every amount, including money_total, bill_apply_money and decr_money,
     * is a string, so sums or differences need parsing and null checks first. No field is assigned
     * here, so values arrive only through reflection or deserialization.
     */
    public static class OrderInfoBean implements Serializable {
        private String order_sn;
        private String goods_name;
        private String price_app;
        private String recevie_amount_app;
        private String money_total;
        private String bill_apply_money;
        private String decr_money;

        public String getOrder_sn() {
            return order_sn;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getPrice_app() {
            return price_app;
        }

        public String getRecevie_amount_app() {
            return recevie_amount_app;
        }

        public String getMoney_total() {
            return money_total;
        }

        public String getBill_apply_money() {
            return bill_apply_money;
        }

        public String getDecr_money() {
            return decr_money;
        }
    }
}
