/*
 * Holds one inquiry's details as plain mutable fields, each read and written through its own
 * getter and setter with no checks or conversion. Every value except the goods list is kept as a
 * String, so numbers, flags and times stay in whatever text form they were set with, and any field
 * not yet set is null.
 */
package com.evdania.ddshop.bean.inqiruy;

import java.io.Serializable;
import java.util.List;

/**
 * Being Serializable, writing an instance also writes its goods list and each element, so the list
 * and its InquiryGoodsParams objects must be serializable too or writing fails with
 * NotSerializableException. No serialVersionUID is declared, so the runtime derives one from the
 * class shape, and adding, removing or retyping a field changes it.
 */
public class InquiryBuyDetails implements Serializable {
    private String title;
    private String created_at;
    private String com_name;
    private String link_name;
    private String link_phone;
    /**
     * The only field that is not a String; it stays null until setGoods is called.
     */
    private List<InquiryGoodsParams> goods;
    private String can_num;
    private String deposit;
    private String supplier_desc;
    private String delivery_time;
    private String merge_address;
    private String quote_end_time_format;
    private String inquiry_end_time_format;
    private String pay_type;
    private String invoicing;
    private String ask_type;
    private String can_part_quote;
    private String desc;
    /**
     * Like every other scalar field here, this is text, so callers compare it with equals rather
     * than as a number.
     */
    private String status;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getCom_name() {
        return com_name;
    }

    public void setCom_name(String com_name) {
        this.com_name = com_name;
    }

    public String getLink_name() {
        return link_name;
    }

    public void setLink_name(String link_name) {
        this.link_name = link_name;
    }

    public String getLink_phone() {
        return link_phone;
    }

    public void setLink_phone(String link_phone) {
        this.link_phone = link_phone;
    }

    /**
     * Returns the stored list itself, so a caller that adds or removes goods changes this object's
     * contents.
     */
    public List<InquiryGoodsParams> getGoods() {
        return goods;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list show
     * through this object.
     */
    public void setGoods(List<InquiryGoodsParams> goods) {
        this.goods = goods;
    }

    public String getCan_num() {
        return can_num;
    }

    public void setCan_num(String can_num) {
        this.can_num = can_num;
    }

    public String getDeposit() {
        return deposit;
    }

    public void setDeposit(String deposit) {
        this.deposit = deposit;
    }

    public String getSupplier_desc() {
        return supplier_desc;
    }

    public void setSupplier_desc(String supplier_desc) {
        this.supplier_desc = supplier_desc;
    }

    public String getDelivery_time() {
        return delivery_time;
    }

    public void setDelivery_time(String delivery_time) {
        this.delivery_time = delivery_time;
    }

    public String getMerge_address() {
        return merge_address;
    }

    public void setMerge_address(String merge_address) {
        this.merge_address = merge_address;
    }

    public String getQuote_end_time_format() {
        return quote_end_time_format;
    }

    public void setQuote_end_time_format(String quote_end_time_format) {
        this.quote_end_time_format = quote_end_time_format;
    }

    public String getInquiry_end_time_format() {
        return inquiry_end_time_format;
    }

    public void setInquiry_end_time_format(String inquiry_end_time_format) {
        this.inquiry_end_time_format = inquiry_end_time_format;
    }

    public String getPay_type() {
        return pay_type;
    }

    public void setPay_type(String pay_type) {
        this.pay_type = pay_type;
    }

    public String getInvoicing() {
        return invoicing;
    }

    public void setInvoicing(String invoicing) {
        this.invoicing = invoicing;
    }

    public String getAsk_type() {
        return ask_type;
    }

    public void setAsk_type(String ask_type) {
        this.ask_type = ask_type;
    }

    public String getCan_part_quote() {
        return can_part_quote;
    }

    public void setCan_part_quote(String can_part_quote) {
        this.can_part_quote = can_part_quote;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
