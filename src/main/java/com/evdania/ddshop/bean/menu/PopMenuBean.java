package com.evdania.ddshop.bean.menu;

import java.io.Serializable;

public class PopMenuBean implements Serializable {
    private String desc;
    private int imageResId;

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
