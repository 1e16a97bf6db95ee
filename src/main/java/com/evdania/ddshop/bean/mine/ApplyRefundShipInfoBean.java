/*
 * Read-only holder of a mobile string and a list of strings; with no setters here, both stay null
 * unless set from outside.
 */
package com.evdania.ddshop.bean.mine;

import java.io.Serializable;
import java.util.List;

public class ApplyRefundShipInfoBean implements Serializable {
    private String mobile;
    private List<String> ship_company;

    public String getMobile() {
        return mobile;
    }

    public List<String> getShip_company() {
        return ship_company;
    }
}
