/*
 * A company choice whose name and id are fixed once loaded, with a selected flag that is the only
 * field code can change.
 */
package com.evdania.ddshop.bean.bidding;

import java.io.Serializable;

public class AuctionCompanyInfo implements Serializable {
    private boolean selected;
    private String com_name;
    private String company_id;

    public boolean isSelected() {
        return selected;
    }

    public String getCom_name() {
        return com_name;
    }

    public String getCompany_id() {
        return company_id;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
