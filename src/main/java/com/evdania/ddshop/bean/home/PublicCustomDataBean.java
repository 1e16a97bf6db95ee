/*
 * Carries the data of one configurable page component: goods lists under three separate keys, a
 * paging flag, recommendation categories, a link and a name, and per-category shop groups. Nested
 * RecommendCatBean groups RecommendShopBean entries under one category. Its selected flag is the
 * only state that can change, which lets a tab strip mark the active category. Every other field
 * is exposed only through a getter.
 */
package com.evdania.ddshop.bean.home;

import java.io.Serializable;
import java.util.List;

public class PublicCustomDataBean implements Serializable {
    /**
     * goods_data, recommend_good_data and goods share one element type, so the same goods item
     * view can render any of the three lists.
     */
    private List<PublicHomeRecommendGoodsBean> goods_data;
    /**
     * Primitive flag that defaults to false when never set; nothing here derives it from list
     * sizes.
     */
    private boolean no_last_page;
    private List<PublicHomeRecommendGoodsBean> recommend_good_data;
    private List<RecommendCategoryBean> recommend_good_category;
    private List<RecommendCatBean> cat;
    private String url;
    private String name;
    private List<PublicHomeRecommendGoodsBean> goods;

    public List<PublicHomeRecommendGoodsBean> getGoods_data() {
        return goods_data;
    }

    public boolean isNo_last_page() {
        return no_last_page;
    }

    public List<PublicHomeRecommendGoodsBean> getRecommend_good_data() {
        return recommend_good_data;
    }

    public List<RecommendCategoryBean> getRecommend_good_category() {
        return recommend_good_category;
    }

    public List<RecommendCatBean> getCat() {
        return cat;
    }

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }

    public List<PublicHomeRecommendGoodsBean> getGoods() {
        return goods;
    }

    /**
     * One category tab with its shops; selected is the only field that can change after the bean
     * is built.
     */
    public static class RecommendCatBean implements Serializable {
        private boolean selected;
        private List<RecommendShopBean> shop;
        private String cat_alars;
        private String cat_name;
        private String cat_id;

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public List<RecommendShopBean> getShop() {
            return shop;
        }

        public String getCat_alars() {
            return cat_alars;
        }

        public String getCat_name() {
            return cat_name;
        }

        public String getCat_id() {
            return cat_id;
        }
    }

    /**
     * Shop entry listed under a RecommendCatBean; every field is a String, seller_id included.
     */
    public static class RecommendShopBean implements Serializable {
        private String seller_id;
        private String street_spjpg;
        private String shop_logo;
        private String shop_name;
        private String sign_type;
        private String sign;

        public String getSeller_id() {
            return seller_id;
        }

        public String getStreet_spjpg() {
            return street_spjpg;
        }

        public String getShop_logo() {
            return shop_logo;
        }

        public String getShop_name() {
            return shop_name;
        }

        public String getSign_type() {
            return sign_type;
        }

        public String getSign() {
            return sign;
        }
    }
}
