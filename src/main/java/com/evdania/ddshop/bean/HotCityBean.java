/*
 * Serializable city entry holding a code, a name, a parent id, an int type and a selection flag
 * that starts out false.
 */
package com.evdania.ddshop.bean;

import java.io.Serializable;

public class HotCityBean implements Serializable {
    private String code;
    private String name;
    /**
     * Has no setter, so only deserialization or reflection fills it.
     */
    private String parent_id;
    private int type;
    private boolean selected;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getParent_id() {
        return parent_id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
