package com.evdania.ddshop.bean.search;

import java.io.Serializable;

public class FilterDateBean implements Serializable {
    private FilterDateBean label;
    private boolean selected;
    private FilterDateBean value;

    public FilterDateBean getLabel() {
        return label;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public FilterDateBean getValue() {
        return value;
    }
}
