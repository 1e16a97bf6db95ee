/*
 * Pairs a read-only child text with a selected flag that code can toggle and that starts out
 * false.
 */
package com.evdania.ddshop.bean;

import java.io.Serializable;

public class GoodsEntity implements Serializable {
    private String child;
    private boolean selected;

    public String getChild() {
        return child;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
