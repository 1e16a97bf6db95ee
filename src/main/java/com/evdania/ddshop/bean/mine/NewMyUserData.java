/*
 * Models a list of components. The outer object carries a url string, a paging flag and a list of
 * ComponentListBean entries, and each entry can hold one of several payloads: custom menu data,
 * goods items, recommend data, order data or asset data. ComponentListBean implements the adapter
 * library's MultiItemEntity, so a multi-item list adapter calls getItemType to pick a layout for
 * each entry. Nothing here derives itemType from component_name, so whoever builds the list must
 * set it before handing the entries to the adapter. All types are mutable holders, and their list
 * getters return the stored reference without copying it.
 */
package com.evdania.ddshop.bean.mine;

import java.io.Serializable;
import java.util.List;
import com.evdania.ddshop.bean.home.HomePageBean;
import com.evdania.ddshop.bean.order.OrderRUGoodsBean;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Getters return the stored objects themselves, so editing the list from getComponent_data changes
 * this object, and the list is null until it is set.
 */
public class NewMyUserData implements Serializable {
    private String seller_center_url;
    private List<NewMyUserData.ComponentListBean> component_data;
    /**
     * A bare boolean that is false until set; nothing here ties it to the size or presence of any
     * goods list.
     */
    private boolean recommend_need_page;

    public String getSeller_center_url() {
        return seller_center_url;
    }

    public void setSeller_center_url(String seller_center_url) {
        this.seller_center_url = seller_center_url;
    }

    public List<NewMyUserData.ComponentListBean> getComponent_data() {
        return component_data;
    }

    public void setComponent_data(List<NewMyUserData.ComponentListBean> component_data) {
        this.component_data = component_data;
    }

    public boolean isRecommend_need_page() {
        return recommend_need_page;
    }

    public void setRecommend_need_page(boolean recommend_need_page) {
        this.recommend_need_page = recommend_need_page;
    }

    /**
     * Amounts are kept as strings, so callers parse them before doing arithmetic. Each *_show flag
     * is a separate boolean that defaults to false and is not linked to whether any value field is
     * null or empty.
     */
    public static class ComponentAssetData implements Serializable {
        private String coupon;
        private String bonus;
        private String pay_points;
        private String integral;
        private boolean coupon_show;
        private boolean bonus_show;
        private boolean duo_coin_show;
        private boolean integral_show;
        private String url;

        public String getCoupon() {
            return coupon;
        }

        public void setCoupon(String coupon) {
            this.coupon = coupon;
        }

        public String getBonus() {
            return bonus;
        }

        public void setBonus(String bonus) {
            this.bonus = bonus;
        }

        public String getPay_points() {
            return pay_points;
        }

        public void setPay_points(String pay_points) {
            this.pay_points = pay_points;
        }

        public String getIntegral() {
            return integral;
        }

        public void setIntegral(String integral) {
            this.integral = integral;
        }

        public boolean isCoupon_show() {
            return coupon_show;
        }

        public void setCoupon_show(boolean coupon_show) {
            this.coupon_show = coupon_show;
        }

        public boolean isBonus_show() {
            return bonus_show;
        }

        public void setBonus_show(boolean bonus_show) {
            this.bonus_show = bonus_show;
        }

        public boolean isDuo_coin_show() {
            return duo_coin_show;
        }

        public void setDuo_coin_show(boolean duo_coin_show) {
            this.duo_coin_show = duo_coin_show;
        }

        public boolean isIntegral_show() {
            return integral_show;
        }

        public void setIntegral_show(boolean integral_show) {
            this.integral_show = integral_show;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * Groups a name, a url, one CollectBean and a list of ComponentOrderDataBean. Any of these may
     * be null, so each needs its own check before use.
     */
    public static class ComponentDataBean implements Serializable {
        private String url;
        private CollectBean collect;
        private List<ComponentOrderDataBean> order_items;
        private String name;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public CollectBean getCollect() {
            return collect;
        }

        public void setCollect(CollectBean collect) {
            this.collect = collect;
        }

        public List<ComponentOrderDataBean> getOrder_items() {
            return order_items;
        }

        public void setOrder_items(List<ComponentOrderDataBean> order_items) {
            this.order_items = order_items;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * The counts are strings: Integer.parseInt("12") gives 12, while a null or non-numeric
         * value throws NumberFormatException, so parse inside a guard.
         */
        public static class CollectBean implements Serializable {
            private String goods_num;
            private String shop_num;

            public String getGoods_num() {
                return goods_num;
            }

            public void setGoods_num(String goods_num) {
                this.goods_num = goods_num;
            }

            public String getShop_num() {
                return shop_num;
            }

            public void setShop_num(String shop_num) {
                this.shop_num = shop_num;
            }
        }
    }

    /**
     * One entry of the component list. Usually only some payload fields are filled, so a binder
     * must null-check the payload it reads.
     */
    public static class ComponentListBean implements Serializable, MultiItemEntity {
        private CustomData custom_data;
        private String name;
        private List<OrderRUGoodsBean> items;
        /**
         * Height and width are strings, so they must be parsed before any size arithmetic, and a
         * null or blank value needs a fallback.
         */
        private String height;
        private String width;
        private NewMyUserData.RecommendData data;
        private NewMyUserData.ComponentDataBean order_data;
        private NewMyUserData.ComponentAssetData asset_data;
        private String component_name;
        /**
         * This is the value getItemType returns to the multi-item adapter. It defaults to 0, so an
         * entry whose type is never set falls into whatever layout the adapter registered for 0.
         */
        private int itemType;

        public CustomData getCustom_data() {
            return custom_data;
        }

        public void setCustom_data(CustomData custom_data) {
            this.custom_data = custom_data;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<OrderRUGoodsBean> getItems() {
            return items;
        }

        public void setItems(List<OrderRUGoodsBean> items) {
            this.items = items;
        }

        public String getHeight() {
            return height;
        }

        public void setHeight(String height) {
            this.height = height;
        }

        public String getWidth() {
            return width;
        }

        public void setWidth(String width) {
            this.width = width;
        }

        public NewMyUserData.RecommendData getData() {
            return data;
        }

        public void setData(NewMyUserData.RecommendData data) {
            this.data = data;
        }

        public NewMyUserData.ComponentDataBean getOrder_data() {
            return order_data;
        }

        public void setOrder_data(NewMyUserData.ComponentDataBean order_data) {
            this.order_data = order_data;
        }

        public NewMyUserData.ComponentAssetData getAsset_data() {
            return asset_data;
        }

        public void setAsset_data(NewMyUserData.ComponentAssetData asset_data) {
            this.asset_data = asset_data;
        }

        public String getComponent_name() {
            return component_name;
        }

        public void setComponent_name(String component_name) {
            this.component_name = component_name;
        }

        public int getItemType() {
            return itemType;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        /**
         * number_row and plate_height are ints that read 0 when never filled, so any division by
         * number_row needs a zero check, because integer division by 0 throws ArithmeticException.
         */
        public static class CustomData implements Serializable {
            private List<HomePageBean.MenuBean> menu;
            private int number_row;
            private int plate_height;

            public List<HomePageBean.MenuBean> getMenu() {
                return menu;
            }

            public void setMenu(List<HomePageBean.MenuBean> menu) {
                this.menu = menu;
            }

            public int getNumber_row() {
                return number_row;
            }

            public void setNumber_row(int number_row) {
                this.number_row = number_row;
            }

            public int getPlate_height() {
                return plate_height;
            }

            public void setPlate_height(int plate_height) {
                this.plate_height = plate_height;
            }
        }
    }

    /**
     * Only url has a setter. icon, name and count are read-only here, and count reads 0 when it is
     * absent.
     */
    public static class ComponentOrderDataBean implements Serializable {
        private String url;
        private String icon;
        private String name;
        private int count;

        public String getIcon() {
            return icon;
        }

        public String getName() {
            return name;
        }

        public int getCount() {
            return count;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * Its goods list uses the same OrderRUGoodsBean type as ComponentListBean.items, so the same
     * item binding code accepts entries from either list.
     */
    public static class RecommendData implements Serializable {
        private List<OrderRUGoodsBean> goods;

        public List<OrderRUGoodsBean> getGoods() {
            return goods;
        }

        public void setGoods(List<OrderRUGoodsBean> goods) {
            this.goods = goods;
        }
    }
}
