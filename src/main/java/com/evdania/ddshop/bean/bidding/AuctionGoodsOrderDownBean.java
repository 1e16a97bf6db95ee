/*
 * A read-only result with a boolean is_to_pay and three strings, where the boolean defaults to
 * false if it is never filled.
 */
package com.evdania.ddshop.bean.bidding;

import java.io.Serializable;

public class AuctionGoodsOrderDownBean implements Serializable {
    private boolean is_to_pay;
    private String deposit_id;
    private String remind_id;
    private String data;

    public boolean isIs_to_pay() {
        return is_to_pay;
    }

    public String getDeposit_id() {
        return deposit_id;
    }

    public String getRemind_id() {
        return remind_id;
    }

    public String getData() {
        return data;
    }

    /**
     * Has no members, so an instance carries nothing beyond its type.
     */
    public static class CustomActivityInfoData implements Serializable {
    }
}
