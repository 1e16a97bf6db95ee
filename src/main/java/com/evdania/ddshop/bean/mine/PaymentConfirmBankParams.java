/*
 * Holds four text values, each settable and readable without validation, so it can be filled one
 * value at a time and passed on as a unit. Any value that is never set stays null.
 */
package com.evdania.ddshop.bean.mine;

import java.io.Serializable;

public class PaymentConfirmBankParams implements Serializable {
    private String verify_open_blank;
    private String verify_blank_account;
    private String verify_branch;
    /**
     * This field is camel case while the other three use underscores, so any code that maps fields
     * by name sees them spelled exactly as declared.
     */
    private String putBankNumber;

    public String getVerify_open_blank() {
        return verify_open_blank;
    }

    public void setVerify_open_blank(String verify_open_blank) {
        this.verify_open_blank = verify_open_blank;
    }

    public String getVerify_blank_account() {
        return verify_blank_account;
    }

    public void setVerify_blank_account(String verify_blank_account) {
        this.verify_blank_account = verify_blank_account;
    }

    public String getVerify_branch() {
        return verify_branch;
    }

    public void setVerify_branch(String verify_branch) {
        this.verify_branch = verify_branch;
    }

    public String getPutBankNumber() {
        return putBankNumber;
    }

    public void setPutBankNumber(String putBankNumber) {
        this.putBankNumber = putBankNumber;
    }
}
