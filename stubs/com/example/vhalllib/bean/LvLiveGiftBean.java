// Stand-in for the app's unpublished vhalllib live module: LvLiveGiftBean, a data bean of the live server's answers.
package com.example.vhalllib.bean;

import java.io.Serializable;
import java.util.List;

public class LvLiveGiftBean implements Serializable {
    private String id;
    private String thumb;
    private String name;
    private String money;
    private int page;

    public String getId() {
        return id;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
