/*
 * Holds one page of industry list rows, reusing ArticleIndexBean.MeetingBean for each row, with
 * per_page as an int that is 0 when never set.
 */
package com.evdania.ddshop.bean;

import java.io.Serializable;
import java.util.List;

public class ArticleIndustryListBean implements Serializable {
    private List<ArticleIndexBean.MeetingBean> rows;
    private int per_page;

    public List<ArticleIndexBean.MeetingBean> getRows() {
        return rows;
    }

    public void setRows(List<ArticleIndexBean.MeetingBean> rows) {
        this.rows = rows;
    }

    public int getPer_page() {
        return per_page;
    }

    public void setPer_page(int per_page) {
        this.per_page = per_page;
    }
}
