/*
 * Holds plate_number, name, mobile and id_card strings, and only plate_number and name have
 * setters. The data list holds more TransportInfoHistory objects, so one instance can act as a
 * container for records of its own type.
 */
package com.evdania.ddshop.bean.order;

import java.io.Serializable;
import java.util.List;

public class TransportInfoHistory implements Serializable {
    private String plate_number;
    private String name;
    private String mobile;
    private String id_card;
    /**
     * getData hands back this same list rather than a copy, so a caller that changes it changes
     * this object.
     */
    private List<TransportInfoHistory> data;

    public String getPlate_number() {
        return plate_number;
    }

    public void setPlate_number(String plate_number) {
        this.plate_number = plate_number;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getId_card() {
        return id_card;
    }

    public List<TransportInfoHistory> getData() {
        return data;
    }
}
