/*
 * Holds a list of entries, each with seller and id strings, money and minimum-amount strings, a
 * start and end time and text fields, plus an int status. Values are read through getters. The
 * only write path in the class is DataBean.setStatus, so every other field keeps its default
 * (null) unless something assigns it by field access.
 */
package com.evdania.ddshop.bean.cart;

import java.io.Serializable;
import java.util.List;

public class ArchBean implements Serializable {
    /**
     * Null until assigned, and getData returns it as is, so callers must check before iterating.
     * Java serialization of this object also needs the runtime List implementation to be
     * serializable, because the List interface itself is not.
     */
    private java.util.List<com.evdania.ddshop.bean.cart.ArchBean.DataBean> data;

    public java.util.List<com.evdania.ddshop.bean.cart.ArchBean.DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String seller_id;
        private String id;
        private int status;
        private String is_new_guest;
        private String money;
        private String min_amount;
        private String unit;
        private String start_time;
        private String end_time;
        private String desc;
        private String info;

        public String getSeller_id() {
            return seller_id;
        }

        public String getId() {
            return id;
        }

        public int getStatus() {
            return status;
        }

        /**
         * The only mutable field, so a caller can change an entry's status in place after reading
         * it.
         */
        public void setStatus(int status) {
            this.status = status;
        }

        public String getIs_new_guest() {
            return is_new_guest;
        }

        public String getMoney() {
            return money;
        }

        public String getMin_amount() {
            return min_amount;
        }

        public String getUnit() {
            return unit;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getDesc() {
            return desc;
        }

        public String getInfo() {
            return info;
        }
    }
}
