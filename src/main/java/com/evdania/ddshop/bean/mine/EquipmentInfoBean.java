/*
 * One equipment entry with an int type and four strings, each with a plain getter and setter and
 * no checks. It carries the same fields as MEquipmentListBean.DataBean apart from the id, and the
 * two types share no parent, so moving data between them means copying the five values one by one.
 */
package com.evdania.ddshop.bean.mine;

import java.io.Serializable;
import java.util.List;

public class EquipmentInfoBean implements Serializable {
    /**
     * An int, so an unset type reads as 0; this class does not restrict which values are allowed.
     */
    private int type;
    private String mechanical_type;
    private String desc;
    private String contact_person;
    private String telephone;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getMechanical_type() {
        return mechanical_type;
    }

    public void setMechanical_type(String mechanical_type) {
        this.mechanical_type = mechanical_type;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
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
}
