/*
 * Holds a name, a mobile number and an address split into four String parts, each with a plain
 * getter and setter and no checks.
 */
package com.evdania.ddshop.bean;

import java.io.Serializable;

public class IdentifyAddressBean implements Serializable {
    private String name;
    private String mobile;
    /**
     * The four address parts are independent of each other. Setting city neither checks nor clears
     * province or region, so code that joins them must handle any part that is null.
     */
    private String province;
    private String city;
    private String region;
    private String street;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }
}
