/*
 * Serializable record of three strings, mobile_phone, created_at and info, each with a getter and
 * setter. created_at is kept as raw text, so any date handling must parse it first.
 */
package com.evdania.ddshop.bean;

import java.io.Serializable;

public class ShakePrizeRecordBean implements Serializable {
    private String mobile_phone;
    private String created_at;
    private String info;

    public String getMobile_phone() {
        return mobile_phone;
    }

    public void setMobile_phone(String mobile_phone) {
        this.mobile_phone = mobile_phone;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }
}
