/*
 * Models a paged list of reviews wrapped in result: the review rows, a total count and a last_page
 * number. Each row gives shop and goods names, a thumbnail, review text, images, a status, a
 * seller id and a numeric rank.
 */
package com.evdania.ddshop.bean.order;

import java.io.Serializable;
import java.util.List;

public class CommentHasCommentListBean implements Serializable {
    /**
     * result is null when never set, so getResult().getData() needs a null check on result first.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean implements Serializable {
        private List<DataBean> data;
        private int total;
        /**
         * A caller can compare its current page number with last_page to know when to stop
         * loading; when never set it reads 0.
         */
        private int last_page;

        public List<DataBean> getData() {
            return data;
        }

        public int getTotal() {
            return total;
        }

        public int getLast_page() {
            return last_page;
        }

        public static class DataBean implements Serializable {
            private String shop_name;
            private String goods_name;
            private String content;
            /**
             * Unlike CommentBillBean, whose ranks are strings, rank here is a float, e.g. 4.5, and
             * reads 0.0 when never set.
             */
            private float rank;
            private String goods_thumb;
            private String status;
            private List<String> images;
            private String seller_id;

            public String getShop_name() {
                return shop_name;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getContent() {
                return content;
            }

            public float getRank() {
                return rank;
            }

            public String getGoods_thumb() {
                return goods_thumb;
            }

            public String getStatus() {
                return status;
            }

            public List<String> getImages() {
                return images;
            }

            public String getSeller_id() {
                return seller_id;
            }
        }
    }
}
