/*
 * Mutable holder of two strings, look and focus, each with a plain getter and setter and no
 * validation, so any value, null included, is stored.
 */
package com.evdania.ddshop.bean.signIntegral;

import java.io.Serializable;

public class ConfigBean implements Serializable {
    private String look;
    private String focus;

    public String getLook() {
        return look;
    }

    public void setLook(String look) {
        this.look = look;
    }

    public String getFocus() {
        return focus;
    }

    public void setFocus(String focus) {
        this.focus = focus;
    }
}
