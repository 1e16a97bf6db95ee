/*
 * Wraps a seller's bank details in one SellerBankInfoBean holding account, company, bank, branch
 * number and a comment, all read-only strings. The nested class is Serializable so that
 * serializing the wrapper can reach it.
 */
package com.evdania.ddshop.bean.bidding;

import java.io.Serializable;

public class AuctionDepositOrderDoneSuccessBean implements Serializable {
    private SellerBankInfoBean seller_bank_info;

    public SellerBankInfoBean getSeller_bank_info() {
        return seller_bank_info;
    }

    public static class SellerBankInfoBean implements Serializable {
        private String bank_account;
        private String seller_com;
        private String open_bank;
        /**
         * Held as a string, so any leading zeros in the number are kept as they are.
         */
        private String branch_no;
        private String comment;

        public String getBank_account() {
            return bank_account;
        }

        public String getSeller_com() {
            return seller_com;
        }

        public String getOpen_bank() {
            return open_bank;
        }

        public String getBranch_no() {
            return branch_no;
        }

        public String getComment() {
            return comment;
        }
    }
}
