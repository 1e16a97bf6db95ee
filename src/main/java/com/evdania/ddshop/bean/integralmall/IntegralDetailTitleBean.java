/*
 * Pairs a title String with an int flag. flag defaults to 0 when it is never set, and this class
 * attaches no meaning to its values.
 */
package com.evdania.ddshop.bean.integralmall;

import java.io.Serializable;

public class IntegralDetailTitleBean implements Serializable {
    private String title;
    private int flag;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }
}
