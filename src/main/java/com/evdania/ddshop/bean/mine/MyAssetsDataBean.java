/*
 * Groups asset figures into one discount block and a list of payment entries. DiscountData keeps
 * four amounts, bonus, coupon, pay_points and integral, as strings; each PaymentDataBean describes
 * one payment method by icon, name, code and balance, with two boolean flags, each paired with its
 * own not_ description string. All members are plain getters and setters with no checks, so nulls
 * pass through and the booleans start false.
 */
package com.evdania.ddshop.bean.mine;

import java.io.Serializable;
import java.util.List;

public class MyAssetsDataBean implements Serializable {
    /**
     * A single object, not a list; getDiscount_data returns null until it is set.
     */
    private DiscountData discount_data;
    private List<PaymentDataBean> payment_data;

    public DiscountData getDiscount_data() {
        return discount_data;
    }

    public void setDiscount_data(DiscountData discount_data) {
        this.discount_data = discount_data;
    }

    public List<PaymentDataBean> getPayment_data() {
        return payment_data;
    }

    public void setPayment_data(List<PaymentDataBean> payment_data) {
        this.payment_data = payment_data;
    }

    /**
     * Amounts are strings with no numeric check, so an empty string or a non-number is stored as
     * given.
     */
    public static class DiscountData implements Serializable {
        private String bonus;
        private String coupon;
        private String pay_points;
        private String integral;

        public String getBonus() {
            return bonus;
        }

        public void setBonus(String bonus) {
            this.bonus = bonus;
        }

        public String getCoupon() {
            return coupon;
        }

        public void setCoupon(String coupon) {
            this.coupon = coupon;
        }

        public String getPay_points() {
            return pay_points;
        }

        public void setPay_points(String pay_points) {
            this.pay_points = pay_points;
        }

        public String getIntegral() {
            return integral;
        }

        public void setIntegral(String integral) {
            this.integral = integral;
        }
    }

    public static class PaymentDataBean implements Serializable {
        private String icon;
        private String payment_name;
        /**
         * Starts false, so an entry whose flag was never set reads as false; not_can_jump_desc is
         * a separate string and is not derived from it.
         */
        private boolean is_can_jump;
        private String not_can_jump_desc;
        /**
         * Same pattern as is_can_jump: a boolean starting false, with its own not_is_open_desc
         * string alongside.
         */
        private boolean is_open;
        /**
         * Kept as text like the DiscountData amounts, so summing balances needs parsing first.
         */
        private String balance;
        private String not_is_open_desc;
        private String payment_code;

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getPayment_name() {
            return payment_name;
        }

        public void setPayment_name(String payment_name) {
            this.payment_name = payment_name;
        }

        public boolean isIs_can_jump() {
            return is_can_jump;
        }

        public void setIs_can_jump(boolean is_can_jump) {
            this.is_can_jump = is_can_jump;
        }

        public String getNot_can_jump_desc() {
            return not_can_jump_desc;
        }

        public void setNot_can_jump_desc(String not_can_jump_desc) {
            this.not_can_jump_desc = not_can_jump_desc;
        }

        public boolean isIs_open() {
            return is_open;
        }

        public void setIs_open(boolean is_open) {
            this.is_open = is_open;
        }

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public String getNot_is_open_desc() {
            return not_is_open_desc;
        }

        public void setNot_is_open_desc(String not_is_open_desc) {
            this.not_is_open_desc = not_is_open_desc;
        }

        public String getPayment_code() {
            return payment_code;
        }

        public void setPayment_code(String payment_code) {
            this.payment_code = payment_code;
        }
    }
}
