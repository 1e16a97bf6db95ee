/*
 * Holds value, img and type strings with plain accessors. type is text rather than an enum, so any
 * value is accepted and callers decide how to read value from it.
 */
package com.evdania.ddshop.bean.store;

import java.io.Serializable;

public class StoreIndexBannerBean implements Serializable {
    private String value;
    private String img;
    private String type;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
