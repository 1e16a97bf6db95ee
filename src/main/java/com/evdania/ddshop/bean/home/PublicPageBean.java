/*
 * Describes one component of a configurable page: its kind, size and style strings, a title and
 * icon, and the payload that kind uses. Payloads include a custom data block, menu items, a
 * hot-sale section, news category lists and index quotes. It implements the adapter library's
 * MultiItemEntity, so a multi-type list can render a mixed list of these, and getItemType picks
 * the view type for each. Only items and the nested selected index can change after construction.
 */
package com.evdania.ddshop.bean.home;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.io.Serializable;
import java.util.List;

public class PublicPageBean implements Serializable, MultiItemEntity {
    private PublicCustomDataBean data;
    private String name;
    private String component_name;
    /**
     * height and width are Strings, so layout code must parse them before using them as sizes.
     */
    private String height;
    private String style;
    private String show_style;
    private String type;
    private List<HomePageBean.MenuBean> items;
    private String url;
    private String image;
    private PublicHotSaleItemsBean hot_sale_items;
    private String title;
    private String width;
    private String is_show_title;
    private String icon;
    /**
     * primary_class and second_class share PublicNewsCateShowBean, whose selected flag marks the
     * active tab in each row.
     */
    private List<PublicNewsCateShowBean> primary_class;
    private List<PublicNewsCateShowBean> second_class;
    private String id;
    private String number;
    private ZixunIndexBean zixun_index;
    private String product_type;
    private boolean is_need_login;
    private String more_cate;
    private String cate_id;
    private String cate_page_id;

    public PublicCustomDataBean getData() {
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

    public List<HomePageBean.MenuBean> getItems() {
        return items;
    }

    /**
     * Swaps the menu list in place, so the list can show new entries without rebuilding the
     * component bean.
     */
    public void setItems(List<HomePageBean.MenuBean> items) {
        this.items = items;
    }

    public String getUrl() {
        return url;
    }

    public String getImage() {
        return image;
    }

    public PublicHotSaleItemsBean getHot_sale_items() {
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

    public List<PublicNewsCateShowBean> getPrimary_class() {
        return primary_class;
    }

    public List<PublicNewsCateShowBean> getSecond_class() {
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

    /**
     * The list view type of this component, as PublicPageUtils maps it.
     */
    @Override
    public int getItemType() {
        // Computed on every call and never cached here, so it follows the bean's state at the
        // moment the adapter asks.
        return com.evdania.ddshop.util.PublicPageUtils.getHomeItemType(this);
    }

    /**
     * Holds a raw, untyped goods list, so each element needs a cast when read.
     */
    public static class HotSaleItemsBean implements Serializable {
        private List goods;

        public List getGoods() {
            return goods;
        }
    }

    public static class ItemsBean implements Serializable {
    }

    /**
     * Two quote lists, hong and qi, plus a settable selectedIndex; nothing here checks that index
     * against either list's size.
     */
    public static class ZixunIndexBean implements Serializable {
        private List<ZiXunIndexMacroFuturesBean.ZiShuHQBean> hong;
        private List<ZiXunIndexMacroFuturesBean.ZiShuHQBean> qi;
        private int selectedIndex;

        public List<ZiXunIndexMacroFuturesBean.ZiShuHQBean> getHong() {
            return hong;
        }

        public List<ZiXunIndexMacroFuturesBean.ZiShuHQBean> getQi() {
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
