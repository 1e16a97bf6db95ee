/*
 * Mutable holder of three strings (a title, a description and a url), each with a getter and
 * setter and null until set; being Serializable, it can be passed as one object.
 */
package com.evdania.ddshop.bean.mine;

import java.io.Serializable;

public class ShareBean implements Serializable {
    private String title;
    private String description;
    private String url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
