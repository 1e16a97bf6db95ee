/*
 * Wraps a response made of an int code, a message and a data object, all read-only at the top
 * level. getData returns DataBeanX, whose payment field is a DataBean.PaymentBean, so the payment
 * values are reached through getData().getPayment() and then its getters. Fields at the top level
 * and in DataBeanX have no setters and can be filled only by reflection, while PaymentBean has a
 * setter for every field.
 */
package com.evdania.ddshop.bean;

import java.io.Serializable;

public class WxPayParamsBean implements Serializable {
    /**
     * An int, so a missing code reads as 0, indistinguishable from an explicit 0.
     */
    private int code;
    private DataBeanX data;
    private String message;

    public int getCode() {
        return code;
    }

    public DataBeanX getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public static class DataBean implements Serializable {
        private DataBean.PaymentBean payment;

        public DataBean.PaymentBean getPayment() {
            return payment;
        }

        /**
         * Seven string fields, each with a getter and setter and no checks, carried exactly as
         * received.
         */
        public static class PaymentBean implements Serializable {
            private String appid;
            private String partnerid;
            private String prepayid;
            private String noncestr;
            /**
             * Kept as a String, with no numeric conversion here, so the text passes through
             * exactly as it was set.
             */
            private String timestamp;
            private String packageX;
            private String sign;

            public String getAppid() {
                return appid;
            }

            public void setAppid(String appid) {
                this.appid = appid;
            }

            public String getPartnerid() {
                return partnerid;
            }

            public void setPartnerid(String partnerid) {
                this.partnerid = partnerid;
            }

            public String getPrepayid() {
                return prepayid;
            }

            public void setPrepayid(String prepayid) {
                this.prepayid = prepayid;
            }

            public String getNoncestr() {
                return noncestr;
            }

            public void setNoncestr(String noncestr) {
                this.noncestr = noncestr;
            }

            public String getTimestamp() {
                return timestamp;
            }

            public void setTimestamp(String timestamp) {
                this.timestamp = timestamp;
            }

            public String getPackageX() {
                return packageX;
            }

            public void setPackageX(String packageX) {
                this.packageX = packageX;
            }

            public String getSign() {
                return sign;
            }

            public void setSign(String sign) {
                this.sign = sign;
            }
        }
    }

    public static class DataBeanX implements Serializable {
        /**
         * Typed with the PaymentBean nested in DataBean, so both wrapper classes share that one
         * payment type while remaining separate classes.
         */
        private DataBean.PaymentBean payment;

        public DataBean.PaymentBean getPayment() {
            return payment;
        }
    }
}
