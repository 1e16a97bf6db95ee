/*
 * Holds a deposit withdrawal view: status, company, money, minimum and usable amounts, bank
 * account, depositary bank, branch number, contact and mobile. It also holds the list of
 * withdrawal modes and the chosen mode_id. Every field is a String or a list read through a getter
 * only.
 */
package com.evdania.ddshop.bean.bidding;

import java.io.Serializable;
import java.util.List;

public class ShowDepositWithDrawBean implements Serializable {
    private String status;
    private String company_name;
    private String money;
    private String withdrawal_min_money;
    private String withdrawal_use_money;
    private String bank_account;
    private String depositary_bank;
    /**
     * Named branch_number, while the bank-detail nested types use branch_no, so copying between
     * them must map the names by hand.
     */
    private String branch_number;
    private String contact;
    private String mobile;
    private List<ShowDepositRechargeBean.ModeOptionsDTO> withdrawal_mode;
    /**
     * A single id string beside the withdrawal_mode list; nothing in this class checks that it
     * matches an option's mode_id.
     */
    private String mode_id;

    public String getStatus() {
        return status;
    }

    public String getCompany_name() {
        return company_name;
    }

    public String getMoney() {
        return money;
    }

    public String getWithdrawal_min_money() {
        return withdrawal_min_money;
    }

    public String getWithdrawal_use_money() {
        return withdrawal_use_money;
    }

    public String getBank_account() {
        return bank_account;
    }

    public String getDepositary_bank() {
        return depositary_bank;
    }

    public String getBranch_number() {
        return branch_number;
    }

    public String getContact() {
        return contact;
    }

    public String getMobile() {
        return mobile;
    }

    public List<ShowDepositRechargeBean.ModeOptionsDTO> getWithdrawal_mode() {
        return withdrawal_mode;
    }

    public String getMode_id() {
        return mode_id;
    }

    public static class CompanyNameBean implements Serializable {
    }
}
