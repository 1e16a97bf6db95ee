/*
 * The leaf level of the balance tree: a pay type name and its use_balance_app amount, both kept as
 * text and passed through unchanged.
 */
package com.evdania.ddshop.bean.mine;

import java.io.Serializable;

public class BalancePayTypeBean implements Serializable {
    private String use_balance_app;
    private String name;

    public String getUse_balance_app() {
        return use_balance_app;
    }

    public void setUse_balance_app(String use_balance_app) {
        this.use_balance_app = use_balance_app;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
