package com.evdania.ddshop.bean.goods;

import java.io.Serializable;

public class GoodsGalleryBean implements Serializable {
    private GoodsGalleryBean img_url;
    private boolean video;

    public GoodsGalleryBean getImg_url() {
        return img_url;
    }

    public boolean isVideo() {
        return video;
    }
}
