/*
 * One points-change record: a description, a time and a pay_points amount, all strings passed
 * through unchanged, so the amount keeps whatever sign or format it was given.
 */
package com.evdania.ddshop.bean.mine;

import java.io.Serializable;

public class DooDooBean implements Serializable {
    private String change_desc;
    private String time;
    private String pay_points;

    public String getChange_desc() {
        return change_desc;
    }

    public void setChange_desc(String change_desc) {
        this.change_desc = change_desc;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getPay_points() {
        return pay_points;
    }

    public void setPay_points(String pay_points) {
        this.pay_points = pay_points;
    }
}
