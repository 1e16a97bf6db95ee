/*
 * Holds one String, img, which stays null until setImg stores a value.
 */
package com.evdania.ddshop.bean.inqiruy;

import java.io.Serializable;
import java.util.List;

public class ShareImgBean implements Serializable {
    private String img;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
