/*
 * One type serves as both a deposit balance summary and its entries. deposit_money and
 * frozen_money sit beside a data list of the same type, whose elements carry type, money, status,
 * description, creation time and user deposit money. Every value is a String read through a getter
 * only.
 */
package com.evdania.ddshop.bean.bidding;

import java.io.Serializable;
import java.util.List;

public class DepositBalanceBean implements Serializable {
    /**
     * Self-typed list: each element is again a DepositBalanceBean with its own data field, so the
     * whole tree goes through Java serialization.
     */
    private List<DepositBalanceBean> data;
    private String deposit_money;
    private String frozen_money;
    private String type;
    private String money;
    private String status;
    private String type_desc;
    private String created_at;
    private String user_deposit_money;

    public List<DepositBalanceBean> getData() {
        return data;
    }

    public String getDeposit_money() {
        return deposit_money;
    }

    public String getFrozen_money() {
        return frozen_money;
    }

    public String getType() {
        return type;
    }

    public String getMoney() {
        return money;
    }

    public String getStatus() {
        return status;
    }

    public String getType_desc() {
        return type_desc;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getUser_deposit_money() {
        return user_deposit_money;
    }

    public static class CustomActivityInfoData implements Serializable {
    }
}
