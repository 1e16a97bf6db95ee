/*
 * Pairs a desc string with an int imageResId for one menu entry.
 */
package com.evdania.ddshop.bean.menu;

import java.io.Serializable;

public class PopMenuBean implements Serializable {
    private String desc;
    private int imageResId;

    public PopMenuBean() {
    }

    /**
     * Takes the int first and the text second, the reverse of the field order; the no-argument
     * constructor leaves imageResId at 0 and desc null.
     */
    public PopMenuBean(int imageResId, String desc) {
        this.imageResId = imageResId;
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getImageResId() {
        return imageResId;
    }

    public void setImageResId(int imageResId) {
        this.imageResId = imageResId;
    }
}
