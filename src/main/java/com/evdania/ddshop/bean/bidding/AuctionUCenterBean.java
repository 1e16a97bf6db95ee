/*
 * Holds a user-centre auction view: a money string, a BillInfo block of bank details, and a list
 * of AuctionBuyLogBean entries, all read through getters only.
 */
package com.evdania.ddshop.bean.bidding;

import java.io.Serializable;
import java.util.ArrayList;

public class AuctionUCenterBean implements Serializable {
    private String vip_money;
    private BillInfo bill_info;
    /**
     * Declared as ArrayList rather than List. Java serialization of this bean only succeeds if
     * each AuctionBuyLogBean in the list is also Serializable.
     */
    private ArrayList<AuctionBuyLogBean> buy_log;

    public String getVip_money() {
        return vip_money;
    }

    public BillInfo getBill_info() {
        return bill_info;
    }

    public ArrayList<AuctionBuyLogBean> getBuy_log() {
        return buy_log;
    }

    /**
     * Bank details for the bill as five plain strings, with no check that any of them is set.
     */
    public static class BillInfo implements Serializable {
        private String bank_account;
        private String open_bank;
        private String comment;
        private String seller_com;
        private String branch_no;

        public String getBank_account() {
            return bank_account;
        }

        public String getOpen_bank() {
            return open_bank;
        }

        public String getComment() {
            return comment;
        }

        public String getSeller_com() {
            return seller_com;
        }

        public String getBranch_no() {
            return branch_no;
        }
    }
}
