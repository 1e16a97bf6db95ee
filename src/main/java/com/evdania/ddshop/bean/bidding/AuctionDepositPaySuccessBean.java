/*
 * A read-only result holding a title and a message plus the auction id they refer to, all strings
 * with getters only.
 */
package com.evdania.ddshop.bean.bidding;

import java.io.Serializable;

public class AuctionDepositPaySuccessBean implements Serializable {
    private String title;
    private String message;
    private String auction_id;

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getAuction_id() {
        return auction_id;
    }
}
