/*
 * Holds an order's gift data: a show flag, a gift image and link, and a list of gifts each with a
 * name and image.
 */
package com.evdania.ddshop.bean.order;

import java.io.Serializable;
import java.util.List;

public class OrderGiftInfo implements Serializable {
    private String gift_url;
    private List<GiftListBean> gift_list;
    /**
     * Reads false when absent; gift_list is stored independently of it.
     */
    private boolean is_show;
    private String gift_image;

    public String getGift_url() {
        return gift_url;
    }

    public List<GiftListBean> getGift_list() {
        return gift_list;
    }

    public boolean isIs_show() {
        return is_show;
    }

    public String getGift_image() {
        return gift_image;
    }

    public static class GiftListBean implements Serializable {
        private String name;
        private String image;

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }
    }
}
