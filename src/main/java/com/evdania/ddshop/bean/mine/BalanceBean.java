/*
 * Pairs a total money string with a list of BalanceCompanyBean entries, each holding its own pay
 * types, forming a two-level tree.
 */
package com.evdania.ddshop.bean.mine;

import java.io.Serializable;
import java.util.List;

public class BalanceBean implements Serializable {
    private String total_money_app;
    /**
     * The getter returns the stored list itself, so changes made through it affect this bean.
     */
    private List<BalanceCompanyBean> info;

    public String getTotal_money_app() {
        return total_money_app;
    }

    public void setTotal_money_app(String total_money_app) {
        this.total_money_app = total_money_app;
    }

    public List<BalanceCompanyBean> getInfo() {
        return info;
    }

    public void setInfo(List<BalanceCompanyBean> info) {
        this.info = info;
    }
}
