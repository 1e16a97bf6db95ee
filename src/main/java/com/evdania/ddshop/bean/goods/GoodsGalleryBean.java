/*
 * Carries one gallery entry, an image URL and a video flag; the no-argument constructor leaves
 * them null and false, and no method here changes them afterwards.
 */
package com.evdania.ddshop.bean.goods;

import java.io.Serializable;

public class GoodsGalleryBean implements Serializable {
    private String img_url;
    private boolean video;

    public String getImg_url() {
        return img_url;
    }

    public boolean isVideo() {
        return video;
    }

    public GoodsGalleryBean() {
    }

    public GoodsGalleryBean(boolean video, String img_url) {
        this.video = video;
        this.img_url = img_url;
    }
}
