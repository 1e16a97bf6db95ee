/*
 * Holds nine text values about certificates. Each has a getter but no setter or constructor, so
 * the values can only be filled from outside the class, for example by Java deserialization or
 * reflective field access, and they stay null otherwise.
 */
package com.evdania.ddshop.bean.mine;

import java.io.Serializable;

public class MyQualificationsBean implements Serializable {
    private String company_cert_show;
    private String personal_cert_show;
    private String danger_cert_show;
    /**
     * Status values are raw strings that nothing here parses or compares, so callers decide what
     * each value means and must handle null.
     */
    private String danger_cert_status;
    private String danger_cert_url;
    private String transport_cert_show;
    private String transport_cert_status;
    private String transport_cert_url;
    private String zizhi_cert_status;

    public String getCompany_cert_show() {
        return company_cert_show;
    }

    public String getPersonal_cert_show() {
        return personal_cert_show;
    }

    public String getDanger_cert_show() {
        return danger_cert_show;
    }

    public String getDanger_cert_status() {
        return danger_cert_status;
    }

    public String getDanger_cert_url() {
        return danger_cert_url;
    }

    public String getTransport_cert_show() {
        return transport_cert_show;
    }

    public String getTransport_cert_status() {
        return transport_cert_status;
    }

    public String getTransport_cert_url() {
        return transport_cert_url;
    }

    public String getZizhi_cert_status() {
        return zizhi_cert_status;
    }
}
