/*
 * Bank name and number as strings; only the name has a setter, so bankNumber stays null unless
 * filled from outside these methods.
 */
package com.evdania.ddshop.bean.mine;

import java.io.Serializable;

public class BankBean implements Serializable {
    private String bankName;
    private String bankNumber;

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankNumber() {
        return bankNumber;
    }
}
