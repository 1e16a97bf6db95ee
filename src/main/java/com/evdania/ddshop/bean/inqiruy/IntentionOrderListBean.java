/*
 * Holds intention order data through the nested DataBean, which carries address, price, creation
 * time, is_buy, need_login, click_count, article_id, a SupplyBean with warehouse, quantity, unit,
 * goods name and shop price, and a list of further DataBean. The outer class has no fields of its
 * own and only groups the nested types. A DataBean can serve both as a list container and as a
 * single entry, since its data field holds more DataBean.
 */
package com.evdania.ddshop.bean.inqiruy;

import java.io.Serializable;
import java.util.List;

public class IntentionOrderListBean implements Serializable {

    public static class DataBean implements Serializable {
        private String address;
        private SupplyBean supply;
        /**
         * price is held apart from supply.shop_price, and nothing here ties the two together.
         */
        private String price;
        private String created_at;
        /**
         * is_buy is a string, unlike the boolean need_login, so it must be tested by its string
         * value with equals.
         */
        private String is_buy;
        /**
         * Primitive boolean, so an absent value reads as false.
         */
        private boolean need_login;
        private String click_count;
        private String article_id;
        /**
         * Child entries of the same type; null when unset, and Java serialization follows them
         * recursively when the parent is written.
         */
        private List<DataBean> data;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public SupplyBean getSupply() {
            return supply;
        }

        public void setSupply(SupplyBean supply) {
            this.supply = supply;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public String getIs_buy() {
            return is_buy;
        }

        public void setIs_buy(String is_buy) {
            this.is_buy = is_buy;
        }

        public boolean isNeed_login() {
            return need_login;
        }

        public void setNeed_login(boolean need_login) {
            this.need_login = need_login;
        }

        public String getClick_count() {
            return click_count;
        }

        public void setClick_count(String click_count) {
            this.click_count = click_count;
        }

        public String getArticle_id() {
            return article_id;
        }

        public void setArticle_id(String article_id) {
            this.article_id = article_id;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * Supply details for one entry; goods_number and shop_price are strings, so "2" times
         * "15.5" gives 31 only after both are parsed.
         */
        public static class SupplyBean implements Serializable {
            private String delivery_warehouse;
            private String goods_number;
            private String unit;
            private String goods_name;
            private String shop_price;

            public String getDelivery_warehouse() {
                return delivery_warehouse;
            }

            public void setDelivery_warehouse(String delivery_warehouse) {
                this.delivery_warehouse = delivery_warehouse;
            }

            public String getGoods_number() {
                return goods_number;
            }

            public void setGoods_number(String goods_number) {
                this.goods_number = goods_number;
            }

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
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
}
