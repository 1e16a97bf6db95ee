/*
 * Aggregates a list of JiCaiMainBannerBean, a list of JiCaiMainListBean and a TdkBean holding a
 * page_title; each part is null until its setter runs, so readers must check it before use.
 */
package com.evdania.ddshop.bean.jicai;

import java.io.Serializable;
import java.util.List;

public class JiCaiMainBean implements Serializable {
    private List<JiCaiMainBannerBean> banners;
    private List<JiCaiMainListBean> list;
    private TdkBean tdk;

    public List<JiCaiMainBannerBean> getBanners() {
        return banners;
    }

    public void setBanners(List<JiCaiMainBannerBean> banners) {
        this.banners = banners;
    }

    public List<JiCaiMainListBean> getList() {
        return list;
    }

    public void setList(List<JiCaiMainListBean> list) {
        this.list = list;
    }

    public TdkBean getTdk() {
        return tdk;
    }

    public void setTdk(TdkBean tdk) {
        this.tdk = tdk;
    }

    /**
     * Holds only page_title and is reached through getTdk, which may return null.
     */
    public static class TdkBean implements Serializable {
        private String page_title;

        public String getPage_title() {
            return page_title;
        }

        public void setPage_title(String page_title) {
            this.page_title = page_title;
        }
    }
}
