/*
 * Read-only thumbnail, name and number strings for one good; with no setters, all three stay null
 * unless filled from outside these methods.
 */
package com.evdania.ddshop.bean.mine;

import java.io.Serializable;

public class ExchangeGoodsBean implements Serializable {
    private String goods_thumb;
    private String goods_name;
    private String goods_number;

    public String getGoods_thumb() {
        return goods_thumb;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getGoods_number() {
        return goods_number;
    }

    public static class GoodsNameBean implements Serializable {
    }
}
