/*
 * Holds a company name that can be set, plus now_name and is_original_name, which only have
 * getters and so stay null and false unless filled from outside the class.
 */
package com.evdania.ddshop.bean.mine;

import java.io.Serializable;

public class QueryCompanyBean implements Serializable {
    private String com_name;
    private String now_name;
    private boolean is_original_name;

    public String getCom_name() {
        return com_name;
    }

    public void setCom_name(String com_name) {
        this.com_name = com_name;
    }

    public String getNow_name() {
        return now_name;
    }

    public boolean isIs_original_name() {
        return is_original_name;
    }
}
