/*
 * Read-only status, alias and id strings for one live item; because the status is a String,
 * callers compare text rather than numbers.
 */
package com.evdania.ddshop.bean.customact;

import java.io.Serializable;

public class GetLiveStatusBean implements Serializable {
    private String living_status;
    private String alias;
    private String id;

    public String getLiving_status() {
        return living_status;
    }

    public String getAlias() {
        return alias;
    }

    public String getId() {
        return id;
    }
}
