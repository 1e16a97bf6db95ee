/*
 * Holds one page of goods reviews: filter titles, tags, review entries and an on_last_page flag.
 * Each DataBean is one review with reviewer data, text, a float overall rank, five int sub-ranks,
 * image strings and a small goods summary. TitleBean is the only mutable part: its selected flag
 * can be changed, so the filter list itself can record which entry is picked.
 */
package com.evdania.ddshop.bean.goods;

import java.io.Serializable;
import java.util.List;

public class GoodsCommentsBean implements Serializable {
    private List<TitleBean> title;
    /**
     * The fully qualified name resolves to the same nested TagsBean the short form would.
     */
    private java.util.List<com.evdania.ddshop.bean.goods.GoodsCommentsBean.TagsBean> tags;
    private List<DataBean> data;
    /**
     * Defaults to false, so an instance that never had it set reads as not being the last page.
     */
    private boolean on_last_page;

    public List<TitleBean> getTitle() {
        return title;
    }

    public java.util.List<com.evdania.ddshop.bean.goods.GoodsCommentsBean.TagsBean> getTags() {
        return tags;
    }

    public List<DataBean> getData() {
        return data;
    }

    public boolean isOn_last_page() {
        return on_last_page;
    }

    public static class DataBean implements Serializable {
        private String portrait;
        private String user_name;
        /**
         * A String rather than a boolean, so callers must compare its text.
         */
        private String is_anonymous;
        private String created_at;
        private String content;
        /**
         * rank is a float while the five sub-ranks are ints, so the overall score can hold a value
         * such as 4.5 that the sub-ranks cannot.
         */
        private float rank;
        private int product_rank;
        private int price_rank;
        private int bus_rank;
        private int delivery_rank;
        private int sales_rank;
        /**
         * Null when never set, so callers must check before iterating.
         */
        private List<String> images;
        private GoodsBean goods;

        public String getPortrait() {
            return portrait;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getIs_anonymous() {
            return is_anonymous;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getContent() {
            return content;
        }

        public float getRank() {
            return rank;
        }

        public int getProduct_rank() {
            return product_rank;
        }

        public int getPrice_rank() {
            return price_rank;
        }

        public int getBus_rank() {
            return bus_rank;
        }

        public int getDelivery_rank() {
            return delivery_rank;
        }

        public int getSales_rank() {
            return sales_rank;
        }

        public List<String> getImages() {
            return images;
        }

        public GoodsBean getGoods() {
            return goods;
        }

        /**
         * Within DataBean the name GoodsBean means this three-field nested class, not the
         * package-level GoodsBean, because the nested declaration shadows it.
         */
        public static class GoodsBean implements Serializable {
            private String goods_thumb;
            private String goods_name;
            private String goods_id;

            public String getGoods_thumb() {
                return goods_thumb;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getGoods_id() {
                return goods_id;
            }
        }
    }

    /**
     * One tag with its count kept as text and a type string.
     */
    public static class TagsBean implements Serializable {
        private String name;
        private String count;
        private String type;

        public String getName() {
            return name;
        }

        public String getCount() {
            return count;
        }

        public String getType() {
            return type;
        }
    }

    /**
     * One filter title with a count kept as text and a selected flag that defaults to false.
     */
    public static class TitleBean implements Serializable {
        private String type;
        private boolean selected;
        private String name;
        private String count;

        public String getType() {
            return type;
        }

        public boolean isSelected() {
            return selected;
        }

        /**
         * Changes only this entry; it does not clear the flag on other titles, so keeping a single
         * selection is up to the caller.
         */
        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public String getName() {
            return name;
        }

        public String getCount() {
            return count;
        }
    }
}
