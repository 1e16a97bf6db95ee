/*
 * A read-only log entry: seven string fields with getters and no setters, so the values arrive
 * only through reflection or deserialization.
 */
package com.evdania.ddshop.bean.bidding;

import java.io.Serializable;

public class AuctionBuyLogBean implements Serializable {
    private String name;
    /**
     * A string, not a boolean, so callers compare its text instead of testing it as true or false.
     */
    private String is_effect;
    private String money;
    private String start_time;
    private String expire_time;
    private String tips;
    private String flow_sn;

    public String getName() {
        return name;
    }

    public String getIs_effect() {
        return is_effect;
    }

    public String getMoney() {
        return money;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getExpire_time() {
        return expire_time;
    }

    public String getTips() {
        return tips;
    }

    public String getFlow_sn() {
        return flow_sn;
    }
}
