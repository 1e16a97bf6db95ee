/*
 * Holds one address record as plain fields, each with a getter and setter, with no checks,
 * defaults or conversion between them. Most fields are strings, copied in and out as given, so
 * empty or null values pass straight through. Three fields are not strings: selected and end are
 * booleans and distance is an int, and these read as false and 0 until a setter runs. Implementing
 * Serializable lets Java serialization write an instance out whole, which works because every
 * field here is a String or a primitive.
 */
package com.evdania.ddshop.bean.mine;

import java.io.Serializable;

public class AddressBean implements Serializable {
    /**
     * Plain text; nothing in this class checks that ids are unique across records.
     */
    private String address_id;
    private String address;
    private String address_type;
    private String city;
    private String consignee;
    private String district;
    private String mobile;
    private String province;
    private String tel;
    /**
     * Kept as a String rather than a boolean, so whatever value it carries is stored and returned
     * as text.
     */
    private String used;
    private boolean selected;
    /**
     * An int, so a record whose distance was never set reads as 0, not null.
     */
    private int distance;
    private String poiSnippet;
    private boolean end;
    private String area_code;
    private String country;

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getAddress_id() {
        return address_id;
    }

    public void setAddress_id(String address_id) {
        this.address_id = address_id;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddress_type() {
        return address_type;
    }

    public void setAddress_type(String address_type) {
        this.address_type = address_type;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getConsignee() {
        return consignee;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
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

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getUsed() {
        return used;
    }

    public void setUsed(String used) {
        this.used = used;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public String getPoiSnippet() {
        return poiSnippet;
    }

    public void setPoiSnippet(String poiSnippet) {
        this.poiSnippet = poiSnippet;
    }

    public boolean isEnd() {
        return end;
    }

    public void setEnd(boolean end) {
        this.end = end;
    }

    public String getArea_code() {
        return area_code;
    }

    public void setArea_code(String area_code) {
        this.area_code = area_code;
    }
}
