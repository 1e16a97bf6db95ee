/*
 * Names one company by id and display text and carries its BalancePayTypeBean list, the middle
 * level under BalanceBean's info list. Getters hand back the stored references, and setters
 * replace them without copying.
 */
package com.evdania.ddshop.bean.mine;

import java.io.Serializable;
import java.util.List;

public class BalanceCompanyBean implements Serializable {
    private String company_id;
    private String company;
    private List<BalancePayTypeBean> pay_types;

    public String getCompany_id() {
        return company_id;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public List<BalancePayTypeBean> getPay_types() {
        return pay_types;
    }

    public void setPay_types(List<BalancePayTypeBean> pay_types) {
        this.pay_types = pay_types;
    }
}
