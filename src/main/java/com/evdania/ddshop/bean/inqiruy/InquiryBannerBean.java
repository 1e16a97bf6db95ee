/*
 * Holds banner data in a shape that nests itself: the banner list holds instances of this same
 * class, each of which may carry its own image and app_path. Fields left unset at any level stay
 * null.
 */
package com.evdania.ddshop.bean.inqiruy;

import java.io.Serializable;
import java.util.List;

public class InquiryBannerBean implements Serializable {
    private List<InquiryBannerBean> banner;
    private String image;
    private String app_path;

    public List<InquiryBannerBean> getBanner() {
        return banner;
    }

    public void setBanner(List<InquiryBannerBean> banner) {
        this.banner = banner;
    }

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
