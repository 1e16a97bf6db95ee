/*
 * A selectable option with a name and a type; selected is the only mutable field.
 */
package com.evdania.ddshop.bean.goods;

import java.io.Serializable;

public class BuyConsultBean implements Serializable {
    private boolean selected;
    private String type;
    private String name;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public BuyConsultBean() {
    }

    /**
     * The arguments are name then type, both Strings, so swapping them still compiles. selected
     * stays false here, as with the no-argument constructor.
     */
    public BuyConsultBean(String name, String type) {
        this.name = name;
        this.type = type;
    }

    public BuyConsultBean(String name, String type, boolean selected) {
        this.name = name;
        this.type = type;
        this.selected = selected;
    }
}
