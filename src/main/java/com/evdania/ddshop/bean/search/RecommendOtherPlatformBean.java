/*
 * Represents one other platform's recommendation block: a platform identifier, logo, name,
 * description, a cross-platform target string and a list of recommended goods. Each goods entry is
 * an inner-class bean with its own identifiers, display fields and target, so one block-level
 * target and many per-item targets can exist side by side. Nothing is derived or checked. getGoods
 * returns the stored list itself, which may be null.
 */
package com.evdania.ddshop.bean.search;

import java.io.Serializable;
import java.util.List;

public class RecommendOtherPlatformBean implements Serializable {

    /**
     * Block-level target, separate from each goods item's cross_platform_target; neither is filled
     * from the other.
     */
    private String cross_platform_target;
    private String description;
    private List<RecommendOtherPlatformGoodsBean> goods;
    private String platform;
    private String platform_logo;
    private String platform_name;

    public String getCross_platform_target() {
        return cross_platform_target;
    }

    public void setCross_platform_target(String cross_platform_target) {
        this.cross_platform_target = cross_platform_target;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<RecommendOtherPlatformGoodsBean> getGoods() {
        return goods;
    }

    public void setGoods(List<RecommendOtherPlatformGoodsBean> goods) {
        this.goods = goods;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getPlatform_logo() {
        return platform_logo;
    }

    public void setPlatform_logo(String platform_logo) {
        this.platform_logo = platform_logo;
    }

    public String getPlatform_name() {
        return platform_name;
    }

    public void setPlatform_name(String platform_name) {
        this.platform_name = platform_name;
    }

    /**
     * Declared non-static, so each instance carries a hidden reference to an enclosing
     * RecommendOtherPlatformBean and must be created from one, as outer.new
     * RecommendOtherPlatformGoodsBean(). Serializing a goods item therefore also writes that
     * enclosing bean, which succeeds because the outer class is Serializable too.
     */
    public class RecommendOtherPlatformGoodsBean implements Serializable {

        private String cross_platform_target;
        private String goods_id;
        private String goods_name;
        private String goods_thumb;
        private String seller_id;
        private String shop_name;
        /**
         * Price is text, so any numeric use needs parsing first, and the unit string is kept apart
         * from it.
         */
        private String shop_price;
        private String unit;

        public String getCross_platform_target() {
            return cross_platform_target;
        }

        public void setCross_platform_target(String cross_platform_target) {
            this.cross_platform_target = cross_platform_target;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getGoods_thumb() {
            return goods_thumb;
        }

        public void setGoods_thumb(String goods_thumb) {
            this.goods_thumb = goods_thumb;
        }

        public String getSeller_id() {
            return seller_id;
        }

        public void setSeller_id(String seller_id) {
            this.seller_id = seller_id;
        }

        public String getShop_name() {
            return shop_name;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        public String getShop_price() {
            return shop_price;
        }

        public void setShop_price(String shop_price) {
            this.shop_price = shop_price;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }
    }
}
