/*
 * Collects an auction search query: a page number, a mode, keywords, a status, and four string
 * lists for goods names, company ids, goods ids and company names. The scalar fields have setters.
 * The lists have only getters, so callers fill a list by adding to the instance its getter
 * returns.
 */
package com.evdania.ddshop.bean.bidding;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AuctionSearchParams implements Serializable {
    private int page;
    private int mode;
    private String keywords;
    /**
     * Status starts as "-1" rather than null, so a query built without calling setStatus still
     * carries that value.
     */
    private String status = "-1";
    /**
     * Each list starts empty rather than null, so a caller can add to it or loop over it right
     * after construction with no null check.
     */
    private List<String> goods_name = new ArrayList<>();
    private List<String> company_id = new ArrayList<>();
    private List<String> goods_id = new ArrayList<>();
    private List<String> company_name = new ArrayList<>();

    public int getPage() {
        return page;
    }

    public int getMode() {
        return mode;
    }

    public String getKeywords() {
        return keywords;
    }

    public String getStatus() {
        return status;
    }

    public List<String> getGoods_name() {
        return goods_name;
    }

    public List<String> getCompany_id() {
        return company_id;
    }

    public List<String> getGoods_id() {
        return goods_id;
    }

    public List<String> getCompany_name() {
        return company_name;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public static class GoodsNameBean implements Serializable {
    }

    public static class CompanyNameBean implements Serializable {
    }
}
