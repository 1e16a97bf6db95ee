/*
 * Holds what a checkout page shows for one order: amounts, order ids and times, the receiver's
 * area, goods lists and two lists of payment methods. Most fields have only getters, so they can
 * be filled only by code that writes fields directly, such as a reflection-based mapper; is_ziying
 * and mobile_phone alone have setters. Each nested payment type carries a selected flag with a
 * setter, the only other state with one.
 */
package com.evdania.ddshop.bean;

import java.io.Serializable;
import java.util.List;

public class CashierDeskBean implements Serializable {
    /**
     * Money values are strings, often in a raw and formatted pair such as deposit and
     * deposit_format or order_amount and order_amount_format; both are read as delivered, and
     * nothing here computes one from the other.
     */
    private String deposit;
    private int is_ziying;
    private String pay_phone;
    private String seckill_code;
    private String created_at;
    private String deposit_format;
    private String order_sn;
    private String add_time;
    private String order_amount_format;
    private List<BalancePaymentBean> balance_payment;
    private List<OnlinePaymentBean> online_payment;
    private String mobile_phone;
    private String extension_code;
    private String order_amount;
    /**
     * The goods details come as separate string lists for ids, names, specifications, exchange
     * methods and counts; nothing here checks that they line up by index or have equal length.
     */
    private List<String> goods_id_list;
    private List<String> goods_name_list;
    private List<String> goods_specifications_list;
    private List<String> exchange_method_list;
    private String payable;
    /**
     * payable, pay_amount and integral_exchange are further strings with no setter, returned
     * exactly as filled.
     */
    private String integral_exchange;
    private List<String> goods_num_list;
    private String receive_province;
    private String receive_city;
    private String receive_county;
    private String seller_id;
    private String pay_amount;
    private String goods_info;

    public String getDeposit() {
        return deposit;
    }

    public int getIs_ziying() {
        return is_ziying;
    }

    public void setIs_ziying(int is_ziying) {
        this.is_ziying = is_ziying;
    }

    public String getPay_phone() {
        return pay_phone;
    }

    public String getSeckill_code() {
        return seckill_code;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getDeposit_format() {
        return deposit_format;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public String getAdd_time() {
        return add_time;
    }

    public String getOrder_amount_format() {
        return order_amount_format;
    }

    public List<BalancePaymentBean> getBalance_payment() {
        return balance_payment;
    }

    public List<OnlinePaymentBean> getOnline_payment() {
        return online_payment;
    }

    public String getMobile_phone() {
        return mobile_phone;
    }

    public void setMobile_phone(String mobile_phone) {
        this.mobile_phone = mobile_phone;
    }

    public String getExtension_code() {
        return extension_code;
    }

    public String getOrder_amount() {
        return order_amount;
    }

    public List<String> getGoods_id_list() {
        return goods_id_list;
    }

    public List<String> getGoods_name_list() {
        return goods_name_list;
    }

    public List<String> getGoods_specifications_list() {
        return goods_specifications_list;
    }

    public List<String> getExchange_method_list() {
        return exchange_method_list;
    }

    public String getPayable() {
        return payable;
    }

    public String getIntegral_exchange() {
        return integral_exchange;
    }

    public List<String> getGoods_num_list() {
        return goods_num_list;
    }

    public String getReceive_province() {
        return receive_province;
    }

    public String getReceive_city() {
        return receive_city;
    }

    public String getReceive_county() {
        return receive_county;
    }

    public String getSeller_id() {
        return seller_id;
    }

    public String getPay_amount() {
        return pay_amount;
    }

    public String getGoods_info() {
        return goods_info;
    }

    /**
     * A balance-based payment option; use_balance is a boxed Double that is null when absent,
     * unlike the string use_balance of OnlinePaymentBean.
     */
    public static class BalancePaymentBean implements Serializable {
        private String icon;
        private String pay_name;
        private Double use_balance;
        private String use_balance_format;
        /**
         * selected is the only field here with a setter; it starts false.
         */
        private boolean selected;
        private String seller_com;
        private String bank_account;
        private String open_bank;
        private String pay_code;

        public String getIcon() {
            return icon;
        }

        public String getPay_name() {
            return pay_name;
        }

        public Double getUse_balance() {
            return use_balance;
        }

        public String getUse_balance_format() {
            return use_balance_format;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public String getSeller_com() {
            return seller_com;
        }

        public String getBank_account() {
            return bank_account;
        }

        public String getOpen_bank() {
            return open_bank;
        }

        public String getPay_code() {
            return pay_code;
        }
    }

    /**
     * An online payment option with a limit and an availability flag; amount_limit defaults to 0
     * and can_use to false when unset.
     */
    public static class OnlinePaymentBean implements Serializable {
        private String icon;
        private String pay_name;
        private String pay_code;
        private int amount_limit;
        private boolean can_use;
        private String use_balance_format;
        private String use_balance;
        /**
         * msg and phone_msg are free text returned as given; nothing here ties them to can_use or
         * mobile_phone.
         */
        private String msg;
        /**
         * As in BalancePaymentBean, selected alone is writable here; keeping only one option
         * selected across the two lists is not handled here.
         */
        private boolean selected;
        private String mobile_phone;
        private String phone_msg;

        public String getIcon() {
            return icon;
        }

        public String getPay_name() {
            return pay_name;
        }

        public String getPay_code() {
            return pay_code;
        }

        public int getAmount_limit() {
            return amount_limit;
        }

        public boolean isCan_use() {
            return can_use;
        }

        public String getUse_balance_format() {
            return use_balance_format;
        }

        public String getUse_balance() {
            return use_balance;
        }

        public String getMsg() {
            return msg;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public String getMobile_phone() {
            return mobile_phone;
        }

        public String getPhone_msg() {
            return phone_msg;
        }
    }
}
