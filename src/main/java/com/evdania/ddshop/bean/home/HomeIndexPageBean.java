package com.evdania.ddshop.bean.home;

import java.io.Serializable;

public class HomeIndexPageBean implements Serializable {
    private String page_title;
    private String data;

    public String getPage_title() {
        return page_title;
    }

    public String getData() {
        return data;
    }
}
