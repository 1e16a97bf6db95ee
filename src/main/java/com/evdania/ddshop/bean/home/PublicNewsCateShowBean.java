/*
 * One news category tab with an id and a name. The selected flag is its only settable field, so a
 * list of these records which tab is active.
 */
package com.evdania.ddshop.bean.home;

import java.io.Serializable;

public class PublicNewsCateShowBean implements Serializable {
    private String cat_id;
    private boolean selected;
    private String cat_name;

    public String getCat_id() {
        return cat_id;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getCat_name() {
        return cat_name;
    }
}
