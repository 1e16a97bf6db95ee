package com.evdania.ddshop.bean.goods;

import java.io.Serializable;

public class GoodsDetailRecommendBean implements Serializable {
    private String title;
    private boolean on_last_page;
    private String data;

    public String getTitle() {
        return title;
    }

    public boolean isOn_last_page() {
        return on_last_page;
    }

    public String getData() {
        return data;
    }
}
