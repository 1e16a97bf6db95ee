package com.evdania.ddshop.bean.order;

import java.io.Serializable;

public class OrderRUGoodsBean implements Serializable {
    private String icon;
    private String url;
    private String goods_id;

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }
}
