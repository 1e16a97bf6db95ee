package com.evdania.ddshop.bean.bidding;

import java.io.Serializable;

public class AuctionCompanyInfo implements Serializable {
    private boolean selected;
    private String com_name;

    public boolean isSelected() {
        return selected;
    }

    public String getCom_name() {
        return com_name;
    }
}
