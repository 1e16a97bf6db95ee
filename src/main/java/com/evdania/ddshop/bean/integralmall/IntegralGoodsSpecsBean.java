/*
 * Describes one node in a tree of options: values holds child nodes of this same class, alongside
 * id, name and thumb and the state fields selected, hidden and clickPosition. Every accessor just
 * reads or writes one field.
 */
package com.evdania.ddshop.bean.integralmall;

import java.io.Serializable;
import java.util.List;

public class IntegralGoodsSpecsBean implements Serializable {
    /**
     * The list refers to this same class, so the tree can be nested to any depth. The list is null
     * when it was never set, so code that walks the tree must treat null like an empty list.
     */
    private List<IntegralGoodsSpecsBean> values;
    private boolean selected;
    private String id;
    private String name;
    private boolean hidden;
    private String thumb;
    /**
     * Defaults to 0, which is also the first valid index, so an unset position cannot be told
     * apart from a click on position 0.
     */
    private int clickPosition;

    public List<IntegralGoodsSpecsBean> getValues() {
        return values;
    }

    public void setValues(List<IntegralGoodsSpecsBean> values) {
        this.values = values;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isHidden() {
        return hidden;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public int getClickPosition() {
        return clickPosition;
    }

    public void setClickPosition(int clickPosition) {
        this.clickPosition = clickPosition;
    }
}
