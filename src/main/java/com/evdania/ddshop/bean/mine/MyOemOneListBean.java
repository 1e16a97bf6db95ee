/*
 * Stores nine text values, each behind a getter and setter that keep and return the same reference
 * with no check, trim or default, so every value stays null until its setter runs. Its field names
 * and types match OemInfoBean one for one, but the two classes share no parent type, so data moves
 * between them only by copying each field.
 */
package com.evdania.ddshop.bean.mine;

import java.io.Serializable;
import java.util.List;

/**
 * It is Serializable with no declared serialVersionUID, so the JVM computes one from the class
 * shape, and adding, removing or retyping a field stops older serialized copies from being read
 * back.
 */
public class MyOemOneListBean implements Serializable {
    private String manufactor;
    private String support_content;
    private String rangese;
    private String production_line;
    private String number;
    private String brand;
    private String contact_person;
    private String telephone;
    private String demand_content;

    public String getManufactor() {
        return manufactor;
    }

    public void setManufactor(String manufactor) {
        this.manufactor = manufactor;
    }

    public String getSupport_content() {
        return support_content;
    }

    public void setSupport_content(String support_content) {
        this.support_content = support_content;
    }

    public String getRangese() {
        return rangese;
    }

    public void setRangese(String rangese) {
        this.rangese = rangese;
    }

    public String getProduction_line() {
        return production_line;
    }

    public void setProduction_line(String production_line) {
        this.production_line = production_line;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getContact_person() {
        return contact_person;
    }

    public void setContact_person(String contact_person) {
        this.contact_person = contact_person;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getDemand_content() {
        return demand_content;
    }

    public void setDemand_content(String demand_content) {
        this.demand_content = demand_content;
    }
}
