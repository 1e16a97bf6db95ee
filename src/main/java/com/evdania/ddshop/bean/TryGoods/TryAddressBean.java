/*
 * Holds one delivery address as plain strings: consignee, mobile, an address line, and province,
 * city and district, each stored both as a name and as an id. Getters and setters apply no checks,
 * and nothing keeps a name and its id in step. A caller that changes province must also set
 * province_id itself.
 */
package com.evdania.ddshop.bean.TryGoods;

import java.io.Serializable;

public class TryAddressBean implements Serializable {
    private String consignee;
    /**
     * Stored exactly as given; this class does no format check or masking.
     */
    private String mobile;
    private String address;
    private String province;
    private String city;
    private String district;
    /**
     * Ids are Strings, so comparisons need equals rather than ==, and any numeric ordering is up
     * to the caller.
     */
    private String province_id;
    private String city_id;
    private String district_id;

    public String getConsignee() {
        return consignee;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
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

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getProvince_id() {
        return province_id;
    }

    public void setProvince_id(String province_id) {
        this.province_id = province_id;
    }

    public String getCity_id() {
        return city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public String getDistrict_id() {
        return district_id;
    }

    public void setDistrict_id(String district_id) {
        this.district_id = district_id;
    }
}
