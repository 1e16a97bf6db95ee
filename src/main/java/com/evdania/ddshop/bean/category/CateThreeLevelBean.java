/*
 * A node in a category tree: children holds nodes of the same type, so the class itself sets no
 * limit on depth. selected is the only mutable field and defaults to false, which lets a view mark
 * nodes locally.
 */
package com.evdania.ddshop.bean.category;

import java.io.Serializable;
import java.util.List;

public class CateThreeLevelBean implements Serializable {
    private String name;
    /**
     * May be null, so recursive walks must check it before descending.
     */
    private List<CateThreeLevelBean> children;
    private String cat_id;
    private String logo;
    private boolean selected;
    private String type;
    private String brand_id;

    public String getName() {
        return name;
    }

    public List<CateThreeLevelBean> getChildren() {
        return children;
    }

    public String getCat_id() {
        return cat_id;
    }

    public String getLogo() {
        return logo;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getType() {
        return type;
    }

    public String getBrand_id() {
        return brand_id;
    }
}
