/*
 * Holds one banner entry as two raw strings, an image reference and an app path, with plain
 * accessors and no checks; either stays null until it is set.
 */
package com.evdania.ddshop.bean.TryGoods;

import java.io.Serializable;

public class TryGoodsBannerBean implements Serializable {
    private String image;
    private String app_path;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getApp_path() {
        return app_path;
    }

    public void setApp_path(String app_path) {
        this.app_path = app_path;
    }
}
