/*
 * Mutable, serializable bean of nine string fields: a type, info text, a send flag, a prize name,
 * a remaining count, consignee, phone, address and a log_id. Every field has a plain getter and
 * setter with no checks.
 */
package com.evdania.ddshop.bean;

import java.io.Serializable;

public class ShakeStoreBean implements Serializable {
    private String type;
    private String info;
    /**
     * is_send is text rather than a boolean, so testing it means matching exact strings, and a
     * null value must be handled by the caller.
     */
    private String is_send;
    private String prize_name;
    /**
     * remainingCount is also a String; any count arithmetic needs parsing, which throws for null
     * or non-numeric text.
     */
    private String remainingCount;
    private String consignee;
    private String phone;
    private String address;
    private String log_id;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getIs_send() {
        return is_send;
    }

    public void setIs_send(String is_send) {
        this.is_send = is_send;
    }

    public String getPrize_name() {
        return prize_name;
    }

    public void setPrize_name(String prize_name) {
        this.prize_name = prize_name;
    }

    public String getRemainingCount() {
        return remainingCount;
    }

    public void setRemainingCount(String remainingCount) {
        this.remainingCount = remainingCount;
    }

    public String getConsignee() {
        return consignee;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLog_id() {
        return log_id;
    }

    public void setLog_id(String log_id) {
        this.log_id = log_id;
    }
}
