/*
 * Pairs a status label and an id with a selected flag; the flag is the only value that setSelected
 * can change after construction.
 */
package com.evdania.ddshop.bean.bidding;

import java.io.Serializable;

public class AuctionSearchStatusBean implements Serializable {
    private boolean selected;
    private String status;
    private String id;

    public AuctionSearchStatusBean(String status, String id, boolean selected) {
        this.status = status;
        this.id = id;
        this.selected = selected;
    }

    /**
     * Leaves status and id null and selected false until the fields are filled some other way.
     */
    public AuctionSearchStatusBean() {
    }

    public boolean isSelected() {
        return selected;
    }

    public String getStatus() {
        return status;
    }

    public String getId() {
        return id;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
