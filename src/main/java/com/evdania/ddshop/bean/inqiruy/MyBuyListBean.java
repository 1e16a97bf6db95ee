/*
 * Holds one entry of a buying list: inquiry number, title, description, status, id and a
 * QuoteInfoBean with quote counts. All values are strings, and quote_info is null until set, so
 * read it with a null check.
 */
package com.evdania.ddshop.bean.inqiruy;

import java.io.Serializable;
import java.util.List;

public class MyBuyListBean implements Serializable {
    private String inquiry_sn;
    private String title;
    private String desc;
    private QuoteInfoBean quote_info;
    private String status;
    private String id;

    public String getInquiry_sn() {
        return inquiry_sn;
    }

    public void setInquiry_sn(String inquiry_sn) {
        this.inquiry_sn = inquiry_sn;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public QuoteInfoBean getQuote_info() {
        return quote_info;
    }

    public void setQuote_info(QuoteInfoBean quote_info) {
        this.quote_info = quote_info;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Both counts are strings; a ratio such as win_count "1" of count "4" gives 0.25 only after
     * parsing, and a count of "0" must be handled before dividing.
     */
    public static class QuoteInfoBean implements Serializable {
        private String count;
        private String win_count;

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public String getWin_count() {
            return win_count;
        }

        public void setWin_count(String win_count) {
            this.win_count = win_count;
        }
    }
}
