package com.evdania.ddshop.bean.mine;

import java.io.Serializable;

/** A qualification card: its kind (company, personal, danger, transport), whether it is certified, its picture and the certificate url. */
public class MyQualificationsItemBean implements Serializable {
    private String alias;
    private boolean cert_success;
    private int picResId;
    private String url;

    public MyQualificationsItemBean(String alias, boolean cert_success, int picResId, String url) {
        this.alias = alias;
        this.cert_success = cert_success;
        this.picResId = picResId;
        this.url = url;
    }

    public String getAlias() {
        return alias;
    }

    public boolean isCert_success() {
        return cert_success;
    }

    public int getPicResId() {
        return picResId;
    }

    public String getUrl() {
        return url;
    }
}
