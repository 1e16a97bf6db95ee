/*
 * Pairs an ip_address string with a number string; only number has a setter, so ip_address can be
 * read but not changed through this class.
 */
package com.evdania.ddshop.bean.personal_info_list;

import java.io.Serializable;

public class IpLocationAddressBean implements Serializable {
    private String ip_address;
    private String number;

    public String getIp_address() {
        return ip_address;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}
