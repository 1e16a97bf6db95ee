package com.evdania.ddshop.greendao.entity;

import java.io.Serializable;

/** One search word kept on this device; key names the search page (its history list) it belongs to. */
public class SearchHistoryEntity implements Serializable {
    private Long id;
    private String text;
    private String key;

    public SearchHistoryEntity(String text, String key) {
        this.text = text;
        this.key = key;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getText() {
        return text;
    }

    public String getKey() {
        return key;
    }
}
