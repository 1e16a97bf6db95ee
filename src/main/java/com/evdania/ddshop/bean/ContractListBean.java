/*
 * Holds one contract entry as a dozen String fields, each with a plain getter and setter and no
 * checks. Times, status and type arrive as text, not as dates or numbers, so sorting or comparing
 * by them requires parsing in the caller.
 */
package com.evdania.ddshop.bean;

import java.io.Serializable;
import java.util.List;

public class ContractListBean implements Serializable {
    private String order_sn;
    private String com_name;
    private String principal;
    private String phone;
    /**
     * This and up_time are text. Sorting them as strings matches time order only when every value
     * uses the same fixed-width format.
     */
    private String a_time;
    private String up_time;
    /**
     * Compare with equals. The value is null whenever it was never set.
     */
    private String status;
    private String url;
    private String contract_type;
    /**
     * id and order_id are separate fields, and setting one never changes the other.
     */
    private String id;
    /**
     * Kept apart from url, so a caller must choose which of the two links to open.
     */
    private String transaction_url;
    private String order_id;

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public String getCom_name() {
        return com_name;
    }

    public void setCom_name(String com_name) {
        this.com_name = com_name;
    }

    public String getPrincipal() {
        return principal;
    }

    public void setPrincipal(String principal) {
        this.principal = principal;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getA_time() {
        return a_time;
    }

    public void setA_time(String a_time) {
        this.a_time = a_time;
    }

    public String getUp_time() {
        return up_time;
    }

    public void setUp_time(String up_time) {
        this.up_time = up_time;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getContract_type() {
        return contract_type;
    }

    public void setContract_type(String contract_type) {
        this.contract_type = contract_type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTransaction_url() {
        return transaction_url;
    }

    public void setTransaction_url(String transaction_url) {
        this.transaction_url = transaction_url;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }
}
