/*
 * Holds a refund_info with status, money and time strings, the type and is_ziying strings, a
 * nested shop address and one order-line detail. Every field is read-only except
 * RefundInfoBean.job_time, so the values stay as they were filled from outside the class. No field
 * of the outer class holds a RefundFlowBean, so instances of that type are made by callers through
 * its constructors and setters.
 */
package com.evdania.ddshop.bean.mine;

import java.io.Serializable;

public class RefundDetailsBean implements Serializable {
    private RefundInfoBean refund_info;
    private String type;
    private String is_ziying;
    private AddressBean address;
    private OrderDetailBean order_detail;

    public RefundInfoBean getRefund_info() {
        return refund_info;
    }

    public String getType() {
        return type;
    }

    public String getIs_ziying() {
        return is_ziying;
    }

    /**
     * The address sits two levels down, so reading the phone means
     * getAddress().getShop_address().getPhone(), with a null check at each step.
     */
    public AddressBean getAddress() {
        return address;
    }

    public OrderDetailBean getOrder_detail() {
        return order_detail;
    }

    public static class AddressBean implements Serializable {
        private ShopAddressBean shop_address;

        public ShopAddressBean getShop_address() {
            return shop_address;
        }

        public static class ShopAddressBean implements Serializable {
            private String consignee;
            private String phone;
            private String address;

            public String getConsignee() {
                return consignee;
            }

            public String getPhone() {
                return phone;
            }

            public String getAddress() {
                return address;
            }
        }
    }

    /**
     * Price and quantity are strings, so a line total needs parsing. For example, new
     * BigDecimal("12.50").multiply(new BigDecimal("3")) gives 37.50, and a null value throws
     * NullPointerException.
     */
    public static class OrderDetailBean implements Serializable {
        private String unit;
        private String goods_thumb;
        private String goods_name;
        private String goods_price;
        private String goods_number;
        private String goods_attr;

        public String getUnit() {
            return unit;
        }

        public String getGoods_thumb() {
            return goods_thumb;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public String getGoods_number() {
            return goods_number;
        }

        public String getGoods_attr() {
            return goods_attr;
        }
    }

    /**
     * A mutable step record whose five string fields are set through its constructors and setters
     * rather than read from the outer object.
     */
    public static class RefundFlowBean implements Serializable {
        private String status;
        private String title;
        private String desc;
        private String remainTime;
        private String systemTime;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getRemainTime() {
            return remainTime;
        }

        public void setRemainTime(String remainTime) {
            this.remainTime = remainTime;
        }

        public void setSystemTime(String systemTime) {
            this.systemTime = systemTime;
        }

        /**
         * Leaves all five fields null, so every value has to come from the setters afterward.
         */
        public RefundFlowBean() {
        }

        /**
         * Sets only status and title; desc, remainTime and systemTime stay null until their
         * setters run.
         */
        public RefundFlowBean(String status, String title) {
            this.status = status;
            this.title = title;
        }
    }

    /**
     * job_time is its only settable field, so a caller can overwrite it locally. The other time
     * values, such as updated_at and system_time, are raw strings that are never parsed here.
     */
    public static class RefundInfoBean implements Serializable {
        private String id;
        private String status;
        private String comment;
        private String updated_at;
        private String money;
        private String job_time;
        private String system_time;
        private String reason;
        private String refund_number;
        private String flow_sn;
        /**
         * This is a string, not a boolean, so callers compare its value with equals and must allow
         * for null.
         */
        private String is_revoke;

        public String getId() {
            return id;
        }

        public String getStatus() {
            return status;
        }

        public String getComment() {
            return comment;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public String getMoney() {
            return money;
        }

        public String getJob_time() {
            return job_time;
        }

        public void setJob_time(String job_time) {
            this.job_time = job_time;
        }

        public String getSystem_time() {
            return system_time;
        }

        public String getReason() {
            return reason;
        }

        public String getRefund_number() {
            return refund_number;
        }

        public String getFlow_sn() {
            return flow_sn;
        }

        public String getIs_revoke() {
            return is_revoke;
        }
    }
}
