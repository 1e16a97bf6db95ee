/*
 * Holds one quote entry: quote number, creation time, the number and title of the inquiry it
 * answers, deposit, total, ship type, status and id. Every value but ship_type is a string that
 * stays null until set.
 */
package com.evdania.ddshop.bean.inqiruy;

import java.io.Serializable;
import java.util.List;

public class MyQuoteListBean implements Serializable {
    private String quote_sn;
    private String created_at;
    private String inquiry_sn;
    private String inquiry_title;
    private String deposit;
    /**
     * deposit and total are text; "200" plus "50" joins to "20050" as strings but sums to 250 as
     * numbers, so parse before summing.
     */
    private String total;
    /**
     * The only int field: an absent ship_type reads as 0, which cannot be told apart from an
     * explicit 0.
     */
    private int ship_type;
    /**
     * Status is held as a string; compare it with equals, since == tests identity, not content.
     */
    private String status;
    private String id;

    public String getQuote_sn() {
        return quote_sn;
    }

    public void setQuote_sn(String quote_sn) {
        this.quote_sn = quote_sn;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getInquiry_sn() {
        return inquiry_sn;
    }

    public void setInquiry_sn(String inquiry_sn) {
        this.inquiry_sn = inquiry_sn;
    }

    public String getInquiry_title() {
        return inquiry_title;
    }

    public void setInquiry_title(String inquiry_title) {
        this.inquiry_title = inquiry_title;
    }

    public String getDeposit() {
        return deposit;
    }

    public void setDeposit(String deposit) {
        this.deposit = deposit;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public int getShip_type() {
        return ship_type;
    }

    public void setShip_type(int ship_type) {
        this.ship_type = ship_type;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
