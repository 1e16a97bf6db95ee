/*
 * Serves as a namespace for DSPluginResultGoodBean, the product record that ChatMessage holds in
 * its goods list. The outer class declares no fields of its own, and the nested record keeps id,
 * thumbnail, name and price, all as strings.
 */
package com.evdania.ddshop.bean.assistant;

import java.io.Serializable;
import java.util.List;

public class DSPluginGoodsResultContentBean implements Serializable {

    public static class DSPluginResultGoodBean implements Serializable {
        private String goods_id;
        private String goods_thumb;
        private String goods_name;
        /**
         * The price is text, so sorting or summing needs parsing first: a plain string sort puts
         * "10" before "9".
         */
        private String shop_price;

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public String getGoods_thumb() {
            return goods_thumb;
        }

        public void setGoods_thumb(String goods_thumb) {
            this.goods_thumb = goods_thumb;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getShop_price() {
            return shop_price;
        }

        public void setShop_price(String shop_price) {
            this.shop_price = shop_price;
        }
    }
}
