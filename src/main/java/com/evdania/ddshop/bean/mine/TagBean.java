/*
 * Pairs a fixed name and id with a selected flag that callers can toggle after construction.
 */
package com.evdania.ddshop.bean.mine;

import java.io.Serializable;

/** A selectable tag (an interest product or an industry). */
public class TagBean implements Serializable {
    private String name;
    private String id;
    private boolean selected;

    /**
     * Leaves selected at its default of false, so new TagBean("a", "1").isSelected() returns
     * false.
     */
    public TagBean(String name, String id) {
        this.name = name;
        this.id = id;
    }

    public TagBean(String name, String id, boolean selected) {
        this.name = name;
        this.id = id;
        this.selected = selected;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Only selected can change; name and id stay as given to the constructor.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
