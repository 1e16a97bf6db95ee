package com.evdania.ddshop.bean.mine;

import java.io.Serializable;

public class EnterpriseCertificationBean implements Serializable {
    private String com_name;

    public String getCom_name() {
        return com_name;
    }

    public void setCom_name(String com_name) {
        this.com_name = com_name;
    }
}
