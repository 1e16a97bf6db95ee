/*
 * Models a paged list of order rows wrapped in result, shaped like CommentHasCommentListBean with
 * data, total and last_page. Its rows carry no review text or rank: each holds a shop name, seller
 * id, order id and a list of goods, and each goods entry gives an id, an image and a name.
 */
package com.evdania.ddshop.bean.order;

import java.io.Serializable;
import java.util.List;

public class CommentNoCommentListBean implements Serializable {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean implements Serializable {
        private List<DataBean> data;
        private int total;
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
            /**
             * One row can hold several goods entries; the list is null when never set, so check it
             * before iterating.
             */
            private List<GoodsBean> goods;
            private String seller_id;
            private String order_id;

            public String getShop_name() {
                return shop_name;
            }

            public List<GoodsBean> getGoods() {
                return goods;
            }

            public String getSeller_id() {
                return seller_id;
            }

            public String getOrder_id() {
                return order_id;
            }

            public static class GoodsBean implements Serializable {
                private String goods_id;
                /**
                 * The picture is named image here but goods_thumb in CommentHasCommentListBean
                 * rows, so code that reads both must use different getters.
                 */
                private String image;
                private String goods_name;

                public String getGoods_id() {
                    return goods_id;
                }

                public String getImage() {
                    return image;
                }

                public String getGoods_name() {
                    return goods_name;
                }
            }
        }
    }
}
