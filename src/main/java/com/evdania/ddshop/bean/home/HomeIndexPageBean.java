/*
 * Holds a page title plus a list of PublicPageBean entries, the same element type as
 * HomePageBean.content; the two nested classes declare no members.
 */
package com.evdania.ddshop.bean.home;

import java.io.Serializable;
import java.util.List;

public class HomeIndexPageBean implements Serializable {
    private String page_title;
    private List<PublicPageBean> data;

    public String getPage_title() {
        return page_title;
    }

    public List<PublicPageBean> getData() {
        return data;
    }

    public static class DeleteGoodsBean implements Serializable {
    }

    public static class GoodsBuyConsultBean implements Serializable {
    }
}
