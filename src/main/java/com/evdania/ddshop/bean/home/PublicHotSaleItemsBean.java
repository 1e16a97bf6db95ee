package com.evdania.ddshop.bean.home;

import java.io.Serializable;
import java.util.List;

public class PublicHotSaleItemsBean implements Serializable {
    private String title_is_show;
    private boolean url;
    private String title;
    private boolean icon;
    private List<RecommendCategoryBean> category_list;
    private String id;
    private java.util.List<com.evdania.ddshop.bean.home.PublicHomeRecommendGoodsBean> goods;

    public String getTitle_is_show() {
        return title_is_show;
    }

    public boolean getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public boolean getIcon() {
        return icon;
    }

    public List<RecommendCategoryBean> getCategory_list() {
        return category_list;
    }

    public String getId() {
        return id;
    }

    public java.util.List<com.evdania.ddshop.bean.home.PublicHomeRecommendGoodsBean> getGoods() {
        return goods;
    }
}
