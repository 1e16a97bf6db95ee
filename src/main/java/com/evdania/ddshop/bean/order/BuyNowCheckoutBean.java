/*
 * Carries one order's checkout data: the delivery address, the shop name, a list of goods lines
 * and the order total. Every field, including those of each nested GoodsBean, has a setter, so the
 * object can be built or edited field by field as well as read.
 */
package com.evdania.ddshop.bean.order;

import com.evdania.ddshop.bean.mine.AddressBean;

import java.io.Serializable;
import java.util.List;

/** The checkout of a single-goods order (collective purchase or accepted quotation): address, goods and total. */
public class BuyNowCheckoutBean implements Serializable {
    private AddressBean address;
    private String shop_name;
    private List<GoodsBean> goods;
    /**
     * The total is stored as given and never recomputed from the goods lines, so editing goods or
     * quantities leaves it unchanged.
     */
    private String total;

    public AddressBean getAddress() {
        return address;
    }

    public void setAddress(AddressBean address) {
        this.address = address;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public List<GoodsBean> getGoods() {
        return goods;
    }

    public void setGoods(List<GoodsBean> goods) {
        this.goods = goods;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    /**
     * One goods line: thumbnail, name, quantity and unit price, all stored as strings.
     */
    public static class GoodsBean implements Serializable {
        private String goods_thumb;
        private String goods_name;
        /**
         * Quantity is text; working out a line amount, e.g. "2" times "15.50" giving 31.00, needs
         * both strings parsed, and either may be null.
         */
        private String goods_number;
        private String shop_price;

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

        public String getGoods_number() {
            return goods_number;
        }

        public void setGoods_number(String goods_number) {
            this.goods_number = goods_number;
        }

        public String getShop_price() {
            return shop_price;
        }

        public void setShop_price(String shop_price) {
            this.shop_price = shop_price;
        }
    }
}
