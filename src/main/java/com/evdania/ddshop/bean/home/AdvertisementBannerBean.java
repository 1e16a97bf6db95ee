/*
 * Image URL and ad flag for one banner, filled by the two-argument constructor or left at null and
 * false by the no-argument one.
 */
package com.evdania.ddshop.bean.home;

import java.io.Serializable;

public class AdvertisementBannerBean implements Serializable {
    private String img_url;
    private boolean is_ad;

    public String getImg_url() {
        return img_url;
    }

    public boolean isIs_ad() {
        return is_ad;
    }

    public AdvertisementBannerBean() {
    }

    public AdvertisementBannerBean(String img_url, boolean is_ad) {
        this.img_url = img_url;
        this.is_ad = is_ad;
    }
}
