/*
 * Three status strings; only authentication_mode can be changed here, while cert_status and
 * data_status have getters only and stay null unless set from outside.
 */
package com.evdania.ddshop.bean.mine;

import java.io.Serializable;

public class CerConfigBean implements Serializable {
    private String authentication_mode;
    private String cert_status;
    private String data_status;

    public String getAuthentication_mode() {
        return authentication_mode;
    }

    public void setAuthentication_mode(String authentication_mode) {
        this.authentication_mode = authentication_mode;
    }

    public String getCert_status() {
        return cert_status;
    }

    public String getData_status() {
        return data_status;
    }
}
