/*
 * Serializable model of a shopping cart: a list of shops, each holding its goods, plus a list of
 * invalid goods, counters and a total. Most list and count fields have only getters and are never
 * assigned here, so they keep default values until filled through reflection or deserialization,
 * while selection flags, pay_goods_count and many per-goods quantity fields have setters so
 * screens can adjust them. Every nested type implements Serializable because Java serialization of
 * the cart walks the whole object graph and fails on the first non-serializable object it reaches.
 */
package com.evdania.ddshop.bean;

import java.io.Serializable;
import java.util.List;

public class ShoppingCarBean implements Serializable {
    /**
     * No code here links allSelected to each ShopBean's shop_select; keeping them consistent is up
     * to whoever sets them.
     */
    private boolean allSelected;
    private List<ShopBean> shop;
    /**
     * Held as a long, unlike most numbers in this bean, so it needs no parsing; it stays 0 if
     * never filled.
     */
    private long service_time;
    private List<InvalidGoodsBean> invalid_goods;
    /**
     * A separate count that nothing here derives from invalid_goods, so it can differ from that
     * list's size.
     */
    private int invalid_count;
    /**
     * Writable int that nothing here computes from the goods lists; it holds whatever was last set
     * or filled.
     */
    private int pay_goods_count;
    /**
     * The cart count arrives as text; callers wanting a number must parse it and cope with null.
     */
    private String cart_num;
    private TotalBean total;

    public boolean isAllSelected() {
        return allSelected;
    }

    public void setAllSelected(boolean allSelected) {
        this.allSelected = allSelected;
    }

    public List<ShopBean> getShop() {
        return shop;
    }

    public long getService_time() {
        return service_time;
    }

    public List<InvalidGoodsBean> getInvalid_goods() {
        return invalid_goods;
    }

    public int getInvalid_count() {
        return invalid_count;
    }

    public int getPay_goods_count() {
        return pay_goods_count;
    }

    public void setPay_goods_count(int pay_goods_count) {
        this.pay_goods_count = pay_goods_count;
    }

    public String getCart_num() {
        return cart_num;
    }

    public TotalBean getTotal() {
        return total;
    }

    /**
     * Gift description attached to a single goods line; all four fields are strings with setters,
     * including number, which therefore needs parsing for arithmetic.
     */
    public static class GiftItem implements Serializable {
        private String name;
        private String number;
        private String goods_id;
        private String title;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Entry in invalid_goods, read-only here; invalid_type is text, so checks against it are exact
     * string comparisons.
     */
    public static class InvalidGoodsBean implements Serializable {
        private String goods_thumb;
        private String goods_name;
        private String invalid_type;
        private String goods_id;
        private String cat_id;
        private String rec_id;

        public String getGoods_thumb() {
            return goods_thumb;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getInvalid_type() {
            return invalid_type;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public String getCat_id() {
            return cat_id;
        }

        public String getRec_id() {
            return rec_id;
        }
    }

    /**
     * One shop's section of the cart with its goods list; only shop_select is writable, while
     * seller_id and is_coupon are read-only, with is_coupon an int rather than a boolean.
     */
    public static class ShopBean implements Serializable {
        private List<GoodsBean> goods;
        private String shop_name;
        private boolean shop_select;
        private int is_coupon;
        private String seller_id;

        public List<GoodsBean> getGoods() {
            return goods;
        }

        public String getShop_name() {
            return shop_name;
        }

        public boolean isShop_select() {
            return shop_select;
        }

        public void setShop_select(boolean shop_select) {
            this.shop_select = shop_select;
        }

        public int getIs_coupon() {
            return is_coupon;
        }

        public String getSeller_id() {
            return seller_id;
        }

        /**
         * One goods line. Quantities, bounds and prices (goods_number, requestedNumber,
         * min_number, max_number, limit_number, goods_price, subtotal) are all strings, so any
         * comparison, such as checking a requested amount against max_number, needs parsing first
         * and must handle null or malformed text.
         */
        public static class GoodsBean implements Serializable {
            private String end_time;
            private String act_type;
            private String increase_desc;
            /**
             * requestedNumber has its own setter beside goods_number, so the two can hold
             * different values; nothing here reconciles them.
             */
            private String requestedNumber;
            private String limit_number;
            private String max_number;
            private boolean timeFlag;
            private String goods_thumb;
            private String goods_name;
            private String unit;
            private boolean reselect;
            private String is_pay;
            private String goods_price;
            private boolean can_use_decimal;
            private String min_number;
            private boolean limitNumberApply;
            private String goods_number;
            private String cost_info;
            private String sku_desc;
            private String sku_id;
            /**
             * Typed by a class from another package; its elements must be serializable for Java
             * serialization of the cart to succeed.
             */
            private List<com.evdania.ddshop.bean.goods.GoodsDetailV4Bean.GiveGoods> gift_list;
            /**
             * A string count kept beside both gift_list and the single gift field; nothing here
             * derives one from the others.
             */
            private String gift_total_number;
            private String goods_id;
            private String rec_id;
            /**
             * subtotal has a setter and is never recomputed from goods_price and goods_number, so
             * updating either leaves it stale unless it is set too.
             */
            private String subtotal;
            private boolean reselect_to_good;
            /**
             * Single gift held apart from gift_list and writable, so a screen can replace it
             * without touching the list.
             */
            private GiftItem gift;

            public String getEnd_time() {
                return end_time;
            }

            public void setEnd_time(String end_time) {
                this.end_time = end_time;
            }

            public String getAct_type() {
                return act_type;
            }

            public String getIncrease_desc() {
                return increase_desc;
            }

            public void setIncrease_desc(String increase_desc) {
                this.increase_desc = increase_desc;
            }

            public String getRequestedNumber() {
                return requestedNumber;
            }

            public void setRequestedNumber(String requestedNumber) {
                this.requestedNumber = requestedNumber;
            }

            public String getLimit_number() {
                return limit_number;
            }

            public void setLimit_number(String limit_number) {
                this.limit_number = limit_number;
            }

            public String getMax_number() {
                return max_number;
            }

            public void setMax_number(String max_number) {
                this.max_number = max_number;
            }

            public boolean isTimeFlag() {
                return timeFlag;
            }

            public void setTimeFlag(boolean timeFlag) {
                this.timeFlag = timeFlag;
            }

            public String getGoods_thumb() {
                return goods_thumb;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getUnit() {
                return unit;
            }

            public boolean isReselect() {
                return reselect;
            }

            public void setReselect(boolean reselect) {
                this.reselect = reselect;
            }

            public String getIs_pay() {
                return is_pay;
            }

            public void setIs_pay(String is_pay) {
                this.is_pay = is_pay;
            }

            public String getGoods_price() {
                return goods_price;
            }

            public void setGoods_price(String goods_price) {
                this.goods_price = goods_price;
            }

            public boolean isCan_use_decimal() {
                return can_use_decimal;
            }

            public String getMin_number() {
                return min_number;
            }

            public void setMin_number(String min_number) {
                this.min_number = min_number;
            }

            public boolean isLimitNumberApply() {
                return limitNumberApply;
            }

            public void setLimitNumberApply(boolean limitNumberApply) {
                this.limitNumberApply = limitNumberApply;
            }

            public String getGoods_number() {
                return goods_number;
            }

            public void setGoods_number(String goods_number) {
                this.goods_number = goods_number;
            }

            public String getCost_info() {
                return cost_info;
            }

            public void setCost_info(String cost_info) {
                this.cost_info = cost_info;
            }

            public String getSku_desc() {
                return sku_desc;
            }

            public String getSku_id() {
                return sku_id;
            }

            public List<com.evdania.ddshop.bean.goods.GoodsDetailV4Bean.GiveGoods> getGift_list() {
                return gift_list;
            }

            public String getGift_total_number() {
                return gift_total_number;
            }

            public String getGoods_id() {
                return goods_id;
            }

            public String getRec_id() {
                return rec_id;
            }

            public String getSubtotal() {
                return subtotal;
            }

            public void setSubtotal(String subtotal) {
                this.subtotal = subtotal;
            }

            public boolean isReselect_to_good() {
                return reselect_to_good;
            }

            public GiftItem getGift() {
                return gift;
            }

            public void setGift(GiftItem gift) {
                this.gift = gift;
            }
        }
    }

    /**
     * The total is a float, which keeps about seven significant digits: 1234567.89 is stored as
     * 1234567.875 and prints as 1234567.9, so large totals lose cents.
     */
    public static class TotalBean implements Serializable {
        private float total_price;

        public float getTotal_price() {
            return total_price;
        }

        public void setTotal_price(float total_price) {
            this.total_price = total_price;
        }
    }
}
