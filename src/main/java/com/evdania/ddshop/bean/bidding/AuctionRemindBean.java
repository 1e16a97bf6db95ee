/*
 * A read-only reminder result; is_remind is a string, so it is tested as text rather than as a
 * boolean.
 */
package com.evdania.ddshop.bean.bidding;

import java.io.Serializable;

public class AuctionRemindBean implements Serializable {
    private String is_remind;
    private String success_msg;

    public String getIs_remind() {
        return is_remind;
    }

    public String getSuccess_msg() {
        return success_msg;
    }
}
