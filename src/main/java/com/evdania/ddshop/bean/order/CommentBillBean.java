/*
 * Collects one review for a goods item: an overall rank, the sub-ranks productRank, priceRank,
 * busRank, deliveryRank and salesRank, the goods id, the review text and a list of image strings.
 * Setters fill it step by step, and getters read it back.
 */
package com.evdania.ddshop.bean.order;

import java.io.Serializable;
import java.util.List;

public class CommentBillBean implements Serializable {
    /**
     * Every rank is a string, so a score of 4 is stored as "4" and must be parsed for arithmetic;
     * an unset rank stays null.
     */
    private String rank;
    private String productRank;
    private String priceRank;
    private String busRank;
    private String deliveryRank;
    private String salesRank;
    /**
     * goods_id ties the review to one goods item; nothing here checks that it is set before the
     * bill is read.
     */
    private String goods_id;
    private String content;
    private List<String> images;

    public void setRank(String rank) {
        this.rank = rank;
    }

    public void setProductRank(String productRank) {
        this.productRank = productRank;
    }

    public void setPriceRank(String priceRank) {
        this.priceRank = priceRank;
    }

    public void setBusRank(String busRank) {
        this.busRank = busRank;
    }

    public void setDeliveryRank(String deliveryRank) {
        this.deliveryRank = deliveryRank;
    }

    public void setSalesRank(String salesRank) {
        this.salesRank = salesRank;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Stores the caller's list itself, so later changes to that list also change this bill.
     */
    public void setImages(List<String> images) {
        this.images = images;
    }

    public String getRank() {
        return rank;
    }

    public String getProductRank() {
        return productRank;
    }

    public String getPriceRank() {
        return priceRank;
    }

    public String getBusRank() {
        return busRank;
    }

    public String getDeliveryRank() {
        return deliveryRank;
    }

    public String getSalesRank() {
        return salesRank;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public String getContent() {
        return content;
    }

    public List<String> getImages() {
        return images;
    }
}
