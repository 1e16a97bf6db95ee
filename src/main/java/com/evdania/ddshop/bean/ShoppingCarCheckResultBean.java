/*
 * Read-only, serializable result listing goods, each with a goods_id and an increase_desc string.
 * Neither class assigns its fields, so they stay null unless filled through reflection or
 * deserialization.
 */
package com.evdania.ddshop.bean;

import java.io.Serializable;
import java.util.List;

public class ShoppingCarCheckResultBean implements Serializable {
    private List<ShoppingCarCheckResultBean.GoodsBean> goods;

    public List<ShoppingCarCheckResultBean.GoodsBean> getGoods() {
        return goods;
    }

    public static class GoodsBean implements Serializable {
        private String goods_id;
        private String increase_desc;

        public String getGoods_id() {
            return goods_id;
        }

        public String getIncrease_desc() {
            return increase_desc;
        }
    }
}
