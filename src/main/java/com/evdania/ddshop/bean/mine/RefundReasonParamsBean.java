/*
 * Pairs a read-only reason string with a settable selected flag that is false by default; nothing
 * here enforces that only one entry in a list is selected.
 */
package com.evdania.ddshop.bean.mine;

import java.io.Serializable;

public class RefundReasonParamsBean implements Serializable {
    private boolean selected;
    private String reason;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getReason() {
        return reason;
    }
}
