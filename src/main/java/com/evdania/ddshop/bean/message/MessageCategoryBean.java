/*
 * Holds one category's strings, an unread count and a checked flag; switch_name and unread have
 * getters only, so they are filled by deserialization and read-only to other classes, while
 * switchValue and checked can be changed.
 */
package com.evdania.ddshop.bean.message;

import java.io.Serializable;

public class MessageCategoryBean implements Serializable {
    private String id;
    private String name;
    private String icon;
    private String alias;
    private String description;
    private String switch_name;
    /**
     * switchValue is separate from switch_name and is camel-case, unlike the other fields; Java
     * serialization keys on this exact field name.
     */
    private String switchValue;
    /**
     * Primitive int, so a category never filled reads 0 unread.
     */
    private int unread;
    private boolean checked;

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

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getSwitch_name() {
        return switch_name;
    }

    public String getSwitchValue() {
        return switchValue;
    }

    public void setSwitchValue(String switchValue) {
        this.switchValue = switchValue;
    }

    public int getUnread() {
        return unread;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
