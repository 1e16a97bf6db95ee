/*
 * One recommendation category tab with an id, name, title and subtitle. selected is its only
 * settable field, so a view can flip it to mark the chosen tab while everything else stays as
 * built.
 */
package com.evdania.ddshop.bean.home;

import java.io.Serializable;

public class RecommendCategoryBean implements Serializable {
    private boolean selected;
    private String cat_name;
    private String title;
    private String subtitle;
    private String cat_id;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getCat_name() {
        return cat_name;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getCat_id() {
        return cat_id;
    }
}
