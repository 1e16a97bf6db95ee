package com.evdania.ddshop.bean;

import java.io.Serializable;

public class SearchFindBean implements Serializable {
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
