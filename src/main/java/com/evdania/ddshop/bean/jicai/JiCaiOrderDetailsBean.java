/*
 * Holds one order's details as fourteen strings plus a nested JiCaiGoodsBean for its goods line.
 * Nothing here parses or cross-checks the values, so status text and amount strings reach callers
 * exactly as set.
 */
package com.evdania.ddshop.bean.jicai;

import java.io.Serializable;
import java.util.List;

public class JiCaiOrderDetailsBean implements Serializable {
    private String shop_id;
    /**
     * Despite the is_ prefix this is a string, so a caller testing it compares text; when unset it
     * is null, not false, and putting the literal first in the comparison avoids a
     * NullPointerException.
     */
    private String is_show_receipt_address;
    private String consignee;
    private String mobile;
    private String address;
    private String shop_name;
    private String order_sn;
    /**
     * Status is free text as set; this class defines no allowed values.
     */
    private String order_status;
    private String order_add_time;
    private String pay_name;
    private String delivery_method;
    private String postscript;
    /**
     * deposit and shipping_fee are strings; callers that need numbers must parse both and handle
     * null or malformed text.
     */
    private String deposit;
    private String shipping_fee;
    /**
     * Shares the JiCaiGoodsBean type with MyJiCaiOrderBean, so fields added there appear in both;
     * null until setGoods runs.
     */
    private JiCaiGoodsBean goods;

    public String getShop_id() {
        return shop_id;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public String getIs_show_receipt_address() {
        return is_show_receipt_address;
    }

    public void setIs_show_receipt_address(String is_show_receipt_address) {
        this.is_show_receipt_address = is_show_receipt_address;
    }

    public String getConsignee() {
        return consignee;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public String getOrder_status() {
        return order_status;
    }

    public void setOrder_status(String order_status) {
        this.order_status = order_status;
    }

    public String getOrder_add_time() {
        return order_add_time;
    }

    public void setOrder_add_time(String order_add_time) {
        this.order_add_time = order_add_time;
    }

    public String getPay_name() {
        return pay_name;
    }

    public void setPay_name(String pay_name) {
        this.pay_name = pay_name;
    }

    public String getDelivery_method() {
        return delivery_method;
    }

    public void setDelivery_method(String delivery_method) {
        this.delivery_method = delivery_method;
    }

    public String getPostscript() {
        return postscript;
    }

    public void setPostscript(String postscript) {
        this.postscript = postscript;
    }

    public String getDeposit() {
        return deposit;
    }

    public void setDeposit(String deposit) {
        this.deposit = deposit;
    }

    public String getShipping_fee() {
        return shipping_fee;
    }

    public void setShipping_fee(String shipping_fee) {
        this.shipping_fee = shipping_fee;
    }

    public JiCaiGoodsBean getGoods() {
        return goods;
    }

    public void setGoods(JiCaiGoodsBean goods) {
        this.goods = goods;
    }
}
