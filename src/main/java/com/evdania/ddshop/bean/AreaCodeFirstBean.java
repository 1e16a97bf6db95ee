/*
 * Pairs a group key with the list of AreaCodeBean rows under it; both stay null until set.
 */
package com.evdania.ddshop.bean;

import java.io.Serializable;
import java.util.List;

public class AreaCodeFirstBean implements Serializable {
    private String key;
    private List<AreaCodeBean> value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public List<AreaCodeBean> getValue() {
        return value;
    }

    public void setValue(List<AreaCodeBean> value) {
        this.value = value;
    }
}
