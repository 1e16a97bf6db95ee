/*
 * Holds the result returned when an order is placed: the new order id, a payment flag, a
 * completion flag, group info, a service id, a data string, and two lists of goods entries that
 * share one shape (thumbnail, count, name, id). The outer class has getters only, so its fields
 * can be written only through reflection or deserialization; the two goods-entry beans also have
 * setters. Every nested type implements Serializable because the outer object holds them in
 * fields, and a non-serializable member would make serializing the whole object fail.
 */
package com.evdania.ddshop.bean.goods;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java derives one from the class layout; adding, removing or
 * retyping a field stops earlier serialized instances from reading back.
 */
public class GoodsOrderDownBean implements Serializable {
    private String order_id;
    private boolean canUseWechatPay;
    private GroupInfoBean group_info;
    private String service_id;
    /**
     * The getter hands back this list itself, not a copy, and the list stays null when never set,
     * so callers check for null before iterating.
     */
    private List<DeleteGoodsBean> deleteGoods;
    private List<SoldOutBean> soldOut;
    /**
     * Primitive boolean, so an absent value reads as false rather than null.
     */
    private boolean canDone;
    private String data;

    public String getOrder_id() {
        return order_id;
    }

    public boolean isCanUseWechatPay() {
        return canUseWechatPay;
    }

    public GroupInfoBean getGroup_info() {
        return group_info;
    }

    public String getService_id() {
        return service_id;
    }

    public List<DeleteGoodsBean> getDeleteGoods() {
        return deleteGoods;
    }

    public List<SoldOutBean> getSoldOut() {
        return soldOut;
    }

    public boolean isCanDone() {
        return canDone;
    }

    public String getData() {
        return data;
    }

    public static class DeleteGoodsBean implements Serializable {
        private String goods_thumb;
        private String number;
        private String goods_name;
        private String goods_id;

        public String getGoods_thumb() {
            return goods_thumb;
        }

        public void setGoods_thumb(String goods_thumb) {
            this.goods_thumb = goods_thumb;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }
    }

    public static class GroupInfoBean implements Serializable {
        private String group_id;
        private int is_group;

        public String getGroup_id() {
            return group_id;
        }

        public int getIs_group() {
            return is_group;
        }
    }

    public static class SoldOutBean implements Serializable {
        private String goods_thumb;
        private String number;
        private String goods_name;
        private String goods_id;

        public String getGoods_thumb() {
            return goods_thumb;
        }

        public void setGoods_thumb(String goods_thumb) {
            this.goods_thumb = goods_thumb;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }
    }
}
