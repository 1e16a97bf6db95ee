/*
 * Holds a single bank name string with a getter and setter, and nothing else.
 */
package com.evdania.ddshop.bean.mine;

import java.io.Serializable;

public class BankInfoBean implements Serializable {
    private String bankName;

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }
}
