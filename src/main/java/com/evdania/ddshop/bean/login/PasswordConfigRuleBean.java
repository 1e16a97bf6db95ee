/*
 * Holds min_len, max_len and err_msg, which have getters but no setters, so once filled by
 * deserialization they are read-only to other classes; config nests another instance of the same
 * class, and the ints read 0 when unfilled.
 */
package com.evdania.ddshop.bean.login;

import java.io.Serializable;

public class PasswordConfigRuleBean implements Serializable {
    private PasswordConfigRuleBean config;
    private int min_len;
    private int max_len;
    private String err_msg;

    public PasswordConfigRuleBean getConfig() {
        return config;
    }

    public void setConfig(PasswordConfigRuleBean config) {
        this.config = config;
    }

    public int getMin_len() {
        return min_len;
    }

    public int getMax_len() {
        return max_len;
    }

    public String getErr_msg() {
        return err_msg;
    }
}
