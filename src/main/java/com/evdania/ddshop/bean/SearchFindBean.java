/*
 * Serializable pair of two strings, title and app_path, each with a plain getter and setter; both
 * stay null until set.
 */
package com.evdania.ddshop.bean;

import java.io.Serializable;

public class SearchFindBean implements Serializable {
    private String title;
    private String app_path;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getApp_path() {
        return app_path;
    }

    public void setApp_path(String app_path) {
        this.app_path = app_path;
    }
}
