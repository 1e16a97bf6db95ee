/*
 * Carries one order's review form: the order id plus a list of goods, each with its id, name and
 * picture alongside review text, images and rank. Only content, images and rank have setters, so a
 * caller can fill in the review on the loaded goods before the bean is passed on.
 */
package com.evdania.ddshop.bean.order;

import java.io.Serializable;
import java.util.List;

public class OrderCommentBillBean implements Serializable {
    private String order_id;
    private List<GoodsBean> goods;

    public String getOrder_id() {
        return order_id;
    }

    public List<GoodsBean> getGoods() {
        return goods;
    }

    /**
     * Implements Serializable because Java serialization of the outer bean also writes every
     * element of goods.
     */
    public static class GoodsBean implements Serializable {
        private String content;
        private String goods_id;
        private List<String> images;
        private String image;
        private String goods_name;
        private String rank;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public List<String> getImages() {
            return images;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }

        public String getImage() {
            return image;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setRank(String rank) {
            this.rank = rank;
        }
    }
}
