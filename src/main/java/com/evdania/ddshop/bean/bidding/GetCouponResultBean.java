/*
 * Holds a coupon request outcome as an int status, which reads 0 when never set, and a searchUrl
 * string.
 */
package com.evdania.ddshop.bean.bidding;

import java.io.Serializable;

public class GetCouponResultBean implements Serializable {
    private int status;
    private String searchUrl;

    public int getStatus() {
        return status;
    }

    public String getSearchUrl() {
        return searchUrl;
    }
}
