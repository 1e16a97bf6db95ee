/*
 * Holds one auction deposit: status and mode strings, codes and ids, a GoodsBean with deposit
 * amount, name and thumbnail, a SellerBankInfo block, and three show_ booleans. now_time and
 * timeFlag are the only fields with setters, so they are the only values a caller can change on a
 * loaded deposit.
 */
package com.evdania.ddshop.bean.bidding;

import java.io.Serializable;

public class DepositBean implements Serializable {
    private String auction_status;
    private String now_time;
    /**
     * A boolean that reads false until setTimeFlag is called.
     */
    private boolean timeFlag;
    private String mode;
    private GoodsBean goods;
    private String seckill_code;
    private String status;
    /**
     * The three show_ flags are booleans that read false when never set, unlike the String status
     * fields, which read null.
     */
    private boolean show_cancel;
    private boolean show_bank;
    private boolean show_pay;
    private String seckill_id;
    private String deposit_id;
    private SellerBankInfo seller_bank_info;

    public String getDeposit_id() {
        return deposit_id;
    }

    public SellerBankInfo getSeller_bank_info() {
        return seller_bank_info;
    }

    public String getAuction_status() {
        return auction_status;
    }

    public String getNow_time() {
        return now_time;
    }

    public boolean isTimeFlag() {
        return timeFlag;
    }

    public String getMode() {
        return mode;
    }

    public GoodsBean getGoods() {
        return goods;
    }

    public String getSeckill_code() {
        return seckill_code;
    }

    public String getStatus() {
        return status;
    }

    public boolean isShow_cancel() {
        return show_cancel;
    }

    public boolean isShow_bank() {
        return show_bank;
    }

    public boolean isShow_pay() {
        return show_pay;
    }

    public String getSeckill_id() {
        return seckill_id;
    }

    /**
     * Overwrites the stored text as given; timeFlag and the other fields are not touched, so
     * callers update each one they need.
     */
    public void setNow_time(String now_time) {
        this.now_time = now_time;
    }

    public void setTimeFlag(boolean timeFlag) {
        this.timeFlag = timeFlag;
    }

    /**
     * Holds the same five strings as AuctionUCenterBean.BillInfo and
     * ShowDepositRechargeBean.PaymentInfoBean. The three share no base type, so converting one
     * into another means copying each field.
     */
    public static class SellerBankInfo implements Serializable {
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

    /**
     * The deposit amount is text next to the goods name and thumbnail, so it must be parsed before
     * any arithmetic.
     */
    public static class GoodsBean implements Serializable {
        private String deposit;
        private String goods_name;
        private String goods_thumb;

        public String getDeposit() {
            return deposit;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_thumb() {
            return goods_thumb;
        }
    }
}
