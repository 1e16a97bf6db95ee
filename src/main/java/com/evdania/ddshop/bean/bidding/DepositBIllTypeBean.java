/*
 * One type serves as both a single deposit bill record and a page of them. The record fields cover
 * serial number, money, status, creation time, check status, comment, type and its description,
 * user deposit money and apply id. The data list of the same type and per_page describe the page.
 * notSingleShow is the only field with a setter.
 */
package com.evdania.ddshop.bean.bidding;

import java.io.Serializable;
import java.util.List;

public class DepositBIllTypeBean implements Serializable {
    private String flow_sn;
    private String money;
    private String status;
    private String created_at;
    private String check_status;
    private String comment;
    /**
     * A boolean that reads false until setNotSingleShow is called, unlike the String fields, which
     * read null.
     */
    private boolean notSingleShow;
    private String type;
    private String type_desc;
    private String user_deposit_money;
    private String deposit_apply_id;
    /**
     * Self-typed list: each element is again a DepositBIllTypeBean, so elements have their own
     * data and per_page fields and the structure serializes recursively.
     */
    private List<DepositBIllTypeBean> data;
    /**
     * An int, so it reads 0 rather than null when the value was never set.
     */
    private int per_page;

    public String getFlow_sn() {
        return flow_sn;
    }

    public String getMoney() {
        return money;
    }

    public String getStatus() {
        return status;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getCheck_status() {
        return check_status;
    }

    public String getComment() {
        return comment;
    }

    public boolean isNotSingleShow() {
        return notSingleShow;
    }

    public String getType() {
        return type;
    }

    public String getType_desc() {
        return type_desc;
    }

    public String getUser_deposit_money() {
        return user_deposit_money;
    }

    public String getDeposit_apply_id() {
        return deposit_apply_id;
    }

    public List<DepositBIllTypeBean> getData() {
        return data;
    }

    public int getPer_page() {
        return per_page;
    }

    public void setNotSingleShow(boolean notSingleShow) {
        this.notSingleShow = notSingleShow;
    }

    public static class CustomActivityInfoData implements Serializable {
    }
}
