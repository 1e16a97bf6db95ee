/*
 * Holds a label and value pair and a selected flag that starts false; only selected can change,
 * through setSelected, because label and value have no setter.
 */
package com.evdania.ddshop.bean.search;

import java.io.Serializable;

public class FilterDateBean implements Serializable {
    private String label;
    private boolean selected;
    private String value;

    public String getLabel() {
        return label;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getValue() {
        return value;
    }
}
