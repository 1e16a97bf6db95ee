/*
 * Holds a titled hot-sale section: an id, title, icon and link, category tabs, and the goods shown
 * in it. It reuses RecommendCategoryBean and PublicHomeRecommendGoodsBean from the shared home
 * beans.
 */
package com.evdania.ddshop.bean.home;

import java.io.Serializable;
import java.util.List;

public class PublicHotSaleItemsBean implements Serializable {
    /**
     * A String rather than a boolean, so its value is read as text.
     */
    private String title_is_show;
    private String url;
    private String title;
    private String icon;
    private List<RecommendCategoryBean> category_list;
    private String id;
    private List<PublicHomeRecommendGoodsBean> goods;

    public String getTitle_is_show() {
        return title_is_show;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getIcon() {
        return icon;
    }

    public List<RecommendCategoryBean> getCategory_list() {
        return category_list;
    }

    public String getId() {
        return id;
    }

    public List<PublicHomeRecommendGoodsBean> getGoods() {
        return goods;
    }

    /**
     * size() and clear() are plain getters for its two fields and do not touch any collection.
     */
    public static class UsePlan implements Serializable {
        private int size;
        private String clear;

        public int size() {
            return size;
        }

        public String clear() {
            return clear;
        }
    }
}
