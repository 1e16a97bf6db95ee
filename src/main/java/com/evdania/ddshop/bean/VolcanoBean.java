/*
 * Pairs two strings, uuid and id, each with a getter and setter and no checks, so either may be
 * null or empty when read.
 */
package com.evdania.ddshop.bean;

import java.io.Serializable;

/**
 * 埋点用户标识：uuid 交给埋点 SDK，id 作为 user_name 上报
 */
public class VolcanoBean implements Serializable {
    private String uuid;
    private String id;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
