/*
 * Holds one balance record as seven independent string fields, each with a plain getter and setter
 * and no parsing. The money amount and add_time stay text here, so any numeric sum or date
 * ordering has to be done by the caller after converting them. No field is checked, so a null or
 * empty value is stored and returned as it is.
 */
package com.evdania.ddshop.bean.mine;

import java.io.Serializable;

public class BalanceInfoBean implements Serializable {
    private String money_app;
    private String operate;
    private String pay_type;
    private String company;
    private String mark;
    private String add_time;
    /**
     * Stored like the other fields; nothing here makes it unique.
     */
    private String key;

    public String getMoney_app() {
        return money_app;
    }

    public void setMoney_app(String money_app) {
        this.money_app = money_app;
    }

    public String getOperate() {
        return operate;
    }

    public void setOperate(String operate) {
        this.operate = operate;
    }

    public String getPay_type() {
        return pay_type;
    }

    public void setPay_type(String pay_type) {
        this.pay_type = pay_type;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
