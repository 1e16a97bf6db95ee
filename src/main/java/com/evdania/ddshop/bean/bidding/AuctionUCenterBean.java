package com.evdania.ddshop.bean.bidding;

import java.io.Serializable;

public class AuctionUCenterBean implements Serializable {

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
