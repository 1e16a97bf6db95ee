/*
 * Holds the values for a deposit withdrawal application: minimum and usable amounts as strings,
 * company, bank and account details, and a list of withdrawal modes. Every field has only a
 * getter. The mode list reuses ShowDepositRechargeBean.ModeOptionsDTO.
 */
package com.evdania.ddshop.bean.bidding;

import java.io.Serializable;
import java.util.List;

public class ShowDepositApplyBean implements Serializable {
    private String withdrawal_min_money;
    private String withdrawal_use_money;
    private String company_name;
    private String depositary_bank;
    private String bank_account;
    /**
     * Reusing that nested type ties this class to ShowDepositRechargeBean: any change to
     * ModeOptionsDTO changes the shape of this list as well.
     */
    private List<ShowDepositRechargeBean.ModeOptionsDTO> withdrawal_mode;

    public String getWithdrawal_min_money() {
        return withdrawal_min_money;
    }

    public String getWithdrawal_use_money() {
        return withdrawal_use_money;
    }

    public String getCompany_name() {
        return company_name;
    }

    public String getDepositary_bank() {
        return depositary_bank;
    }

    public String getBank_account() {
        return bank_account;
    }

    public List<ShowDepositRechargeBean.ModeOptionsDTO> getWithdrawal_mode() {
        return withdrawal_mode;
    }

    public static class CompanyNameBean implements Serializable {
    }
}
