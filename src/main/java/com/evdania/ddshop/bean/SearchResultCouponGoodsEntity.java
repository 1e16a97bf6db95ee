package com.evdania.ddshop.bean;

import java.io.Serializable;
import java.util.List;

public class SearchResultCouponGoodsEntity implements Serializable {
    private List<String> list;
    private String coupon_explain;

    public List<String> getList() {
        return list;
    }

    public String getCoupon_explain() {
        return coupon_explain;
    }

    public static class ListBean implements Serializable {
        private String goods_id;

        public String getGoods_id() {
            return goods_id;
        }
    }
}
