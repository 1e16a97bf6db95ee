// Stand-in for the app's unpublished vhalllib live module: LvCouponBean, a data bean of the live server's answers.
package com.example.vhalllib.bean;

import java.io.Serializable;
import java.util.List;

public class LvCouponBean implements Serializable {
    private String currency_format;
    private String money;
    private String type_desc;
    private String desc;
    private String is_push;
    private String disable_push;
    private int id;
    private String thumb;
    private boolean is_selected;

    public String getCurrency_format() {
        return currency_format;
    }

    public void setCurrency_format(String currency_format) {
        this.currency_format = currency_format;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getType_desc() {
        return type_desc;
    }

    public void setType_desc(String type_desc) {
        this.type_desc = type_desc;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getIs_push() {
        return is_push;
    }

    public void setIs_push(String is_push) {
        this.is_push = is_push;
    }

    public String getDisable_push() {
        return disable_push;
    }

    public void setDisable_push(String disable_push) {
        this.disable_push = disable_push;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public boolean isIs_selected() {
        return is_selected;
    }

    public void setIs_selected(boolean is_selected) {
        this.is_selected = is_selected;
    }
}
