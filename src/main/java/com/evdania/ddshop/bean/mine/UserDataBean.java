/*
 * Serializable snapshot of a user's account fields, all kept as strings, including is_attestation
 * and pay_points.
 */
package com.evdania.ddshop.bean.mine;

import java.io.Serializable;

public class UserDataBean implements Serializable {
    private String user_name;
    private String nickname;
    private String portrait;
    private String mobile_phone;
    private String company;
    /**
     * Has a getter but no setter, so unlike most fields here it can only be read and stays null
     * unless filled from outside these methods.
     */
    private String is_attestation;
    /**
     * Points are held as text; callers that compute with them must parse the string and handle
     * null or non-numeric values, e.g. "120" parses to 120 but null does not.
     */
    private String pay_points;

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getPortrait() {
        return portrait;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public String getMobile_phone() {
        return mobile_phone;
    }

    public void setMobile_phone(String mobile_phone) {
        this.mobile_phone = mobile_phone;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getIs_attestation() {
        return is_attestation;
    }

    public String getPay_points() {
        return pay_points;
    }

    public void setPay_points(String pay_points) {
        this.pay_points = pay_points;
    }
}
