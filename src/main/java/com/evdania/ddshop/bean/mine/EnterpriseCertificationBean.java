/*
 * Holds an enterprise's name, credit code, legal person, area and address as strings. Only
 * com_name has a setter; the other four have getters only and remain null unless filled from
 * outside these methods.
 */
package com.evdania.ddshop.bean.mine;

import java.io.Serializable;

public class EnterpriseCertificationBean implements Serializable {
    private String com_name;
    private String credit_code;
    private String legal_person;
    private String area;
    private String address;

    public String getCom_name() {
        return com_name;
    }

    public void setCom_name(String com_name) {
        this.com_name = com_name;
    }

    public String getCredit_code() {
        return credit_code;
    }

    public String getLegal_person() {
        return legal_person;
    }

    public String getArea() {
        return area;
    }

    public String getAddress() {
        return address;
    }
}
