/*
 * Pairs a title with a list of InquiryNoticeDialogInfoBean entries. getList returns the stored
 * list itself, and that list reads as null until setList is called.
 */
package com.evdania.ddshop.bean.inqiruy;

import java.io.Serializable;
import java.util.List;

public class QuoteNotifyBean implements Serializable {
    private String title;
    private List<InquiryNoticeDialogInfoBean> list;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<InquiryNoticeDialogInfoBean> getList() {
        return list;
    }

    public void setList(List<InquiryNoticeDialogInfoBean> list) {
        this.list = list;
    }
}
