package com.evdania.ddshop.bean.home;

import java.io.Serializable;
import java.util.List;

public class PublicPageBean implements Serializable {
    private DataBean data;
    private String name;
    private String component_name;
    private String height;
    private String style;
    private String show_style;
    private String type;
    private List items;
    private String url;
    private String image;
    private HotSaleItemsBean hot_sale_items;
    private String title;
    private String width;
    private String is_show_title;
    private String icon;
    private List primary_class;
    private List second_class;
    private String id;
    private String number;
    private ZixunIndexBean zixun_index;
    private String product_type;
    private boolean is_need_login;
    private String more_cate;
    private String cate_id;
    private String cate_page_id;
    private String itemType;

    public DataBean getData() {
        return data;
    }

    public String getName() {
        return name;
    }

    public String getComponent_name() {
        return component_name;
    }

    public String getHeight() {
        return height;
    }

    public String getStyle() {
        return style;
    }

    public String getShow_style() {
        return show_style;
    }

    public String getType() {
        return type;
    }

    public List getItems() {
        return items;
    }

    public void setItems(List items) {
        this.items = items;
    }

    public String getUrl() {
        return url;
    }

    public String getImage() {
        return image;
    }

    public HotSaleItemsBean getHot_sale_items() {
        return hot_sale_items;
    }

    public String getTitle() {
        return title;
    }

    public String getWidth() {
        return width;
    }

    public String getIs_show_title() {
        return is_show_title;
    }

    public String getIcon() {
        return icon;
    }

    public List getPrimary_class() {
        return primary_class;
    }

    public List getSecond_class() {
        return second_class;
    }

    public String getId() {
        return id;
    }

    public String getNumber() {
        return number;
    }

    public ZixunIndexBean getZixun_index() {
        return zixun_index;
    }

    public String getProduct_type() {
        return product_type;
    }

    public boolean isIs_need_login() {
        return is_need_login;
    }

    public String getMore_cate() {
        return more_cate;
    }

    public String getCate_id() {
        return cate_id;
    }

    public String getCate_page_id() {
        return cate_page_id;
    }

    public String getItemType() {
        return itemType;
    }

    public static class DataBean implements Serializable {
        private List recommend_good_data;
        private List recommend_good_category;
        private List cat;
        private String url;
        private String name;
        private List goods;

        public List getRecommend_good_data() {
            return recommend_good_data;
        }

        public List getRecommend_good_category() {
            return recommend_good_category;
        }

        public List getCat() {
            return cat;
        }

        public String getUrl() {
            return url;
        }

        public String getName() {
            return name;
        }

        public List getGoods() {
            return goods;
        }

        public static class CatBean implements Serializable {
        }
    }

    public static class HotSaleItemsBean implements Serializable {
        private List goods;

        public List getGoods() {
            return goods;
        }
    }

    public static class ItemsBean implements Serializable {
    }

    public static class PrimaryClassBean implements Serializable {
    }

    public static class SecondClassBean implements Serializable {
    }

    public static class ZixunIndexBean implements Serializable {
        private List hong;
        private List qi;
        private int selectedIndex;

        public List getHong() {
            return hong;
        }

        public List getQi() {
            return qi;
        }

        public int getSelectedIndex() {
            return selectedIndex;
        }

        public void setSelectedIndex(int selectedIndex) {
            this.selectedIndex = selectedIndex;
        }
    }
}
