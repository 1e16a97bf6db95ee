/*
 * Holds eleven text values about payment status and bank details. Only verify_open_blank,
 * verify_blank_account and verify_branch have setters, so only those three can be changed locally.
 * The rest can only be filled from outside the class, for example by Java deserialization, and
 * otherwise stay null.
 */
package com.evdania.ddshop.bean.mine;

import java.io.Serializable;

public class PaymentStatusBean implements Serializable {
    private String payouts_status;
    private String valid_payment;
    private String verify_open_blank;
    private String verify_blank_account;
    /**
     * This is a separate field from verify_blank_account and has no setter, so calling
     * setVerify_blank_account leaves it unchanged, and the two can differ after a local edit.
     */
    private String hidden_verify_blank_account;
    private String verify_branch;
    private String verify_branch_number;
    private String payee_msg;
    private String payout_bank;
    private String payout_bank_number;
    private String payout_company;

    public String getPayouts_status() {
        return payouts_status;
    }

    public String getValid_payment() {
        return valid_payment;
    }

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

    public String getHidden_verify_blank_account() {
        return hidden_verify_blank_account;
    }

    public String getVerify_branch() {
        return verify_branch;
    }

    public void setVerify_branch(String verify_branch) {
        this.verify_branch = verify_branch;
    }

    public String getVerify_branch_number() {
        return verify_branch_number;
    }

    public String getPayee_msg() {
        return payee_msg;
    }

    public String getPayout_bank() {
        return payout_bank;
    }

    public String getPayout_bank_number() {
        return payout_bank_number;
    }

    public String getPayout_company() {
        return payout_company;
    }
}
