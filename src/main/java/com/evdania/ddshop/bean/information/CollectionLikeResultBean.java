/*
 * Holds the result of a collect or like action as a status and a count. Both are Strings, so
 * callers must parse count before doing arithmetic with it.
 */
package com.evdania.ddshop.bean.information;

import java.io.Serializable;
import java.util.List;

public class CollectionLikeResultBean implements Serializable {
    private String status;
    private String count;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }
}
