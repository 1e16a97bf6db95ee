package com.evdania.ddshop.bean.bidding;

import java.io.Serializable;
import java.util.List;

/**
 * One page of deposit records, with the server time the countdowns run against.
 */
public class DepositListBean implements Serializable {
    private List<DepositBean> data;
    private String server_time;

    public List<DepositBean> getData() {
        return data;
    }

    public String getServer_time() {
        return server_time;
    }
}
