/*
 * Read-only, serializable result holding a list of goods entries and a coupon_explain string. No
 * constructor or setter assigns any field, so values stay null unless filled through reflection or
 * deserialization.
 */
package com.evdania.ddshop.bean;

import java.io.Serializable;
import java.util.List;

public class SearchResultCouponGoodsEntity implements Serializable {
    private List<ListBean> list;
    private String coupon_explain;

    public List<ListBean> getList() {
        return list;
    }

    public String getCoupon_explain() {
        return coupon_explain;
    }

    /**
     * Each entry keeps id, thumbnail, name and shop_price all as strings, so a price must be
     * parsed before any arithmetic.
     */
    public static class ListBean implements Serializable {
        private String goods_id;
        private String goods_thumb;
        private String goods_name;
        private String shop_price;

        public String getGoods_id() {
            return goods_id;
        }

        public String getGoods_thumb() {
            return goods_thumb;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getShop_price() {
            return shop_price;
        }
    }
}
