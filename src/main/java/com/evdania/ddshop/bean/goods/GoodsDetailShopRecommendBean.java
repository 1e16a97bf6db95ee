/*
 * Describes one shop-recommended goods entry with id, name, price text and thumbnail. page is the
 * only field a caller can set, and it stays 0 until setPage stores a value.
 */
package com.evdania.ddshop.bean.goods;

import java.io.Serializable;

public class GoodsDetailShopRecommendBean implements Serializable {
    private String goods_id;
    private String goods_name;
    private String shop_price;
    private String goods_thumb;
    private int page;

    public String getGoods_id() {
        return goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getShop_price() {
        return shop_price;
    }

    public String getGoods_thumb() {
        return goods_thumb;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
