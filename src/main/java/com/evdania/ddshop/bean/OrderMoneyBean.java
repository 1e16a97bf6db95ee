/*
 * Holds three booleans that start out false and two texts. There are getters only, so
 * deserialization or reflection must fill the fields.
 */
package com.evdania.ddshop.bean;

import java.io.Serializable;

public class OrderMoneyBean implements Serializable {
    private boolean showClickTriangle;
    private boolean showBtn;
    private String tilte;
    private String content;
    private boolean showRedContent;

    public boolean isShowClickTriangle() {
        return showClickTriangle;
    }

    public boolean isShowBtn() {
        return showBtn;
    }

    public String getTilte() {
        return tilte;
    }

    public String getContent() {
        return content;
    }

    public boolean isShowRedContent() {
        return showRedContent;
    }
}
