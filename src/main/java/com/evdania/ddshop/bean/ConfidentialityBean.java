/*
 * Serializable holder of an id with getter and setter, and a keys text that has a getter but no
 * setter.
 */
package com.evdania.ddshop.bean;

import java.io.Serializable;

public class ConfidentialityBean implements Serializable {
    private String id;
    private String keys;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getKeys() {
        return keys;
    }
}
