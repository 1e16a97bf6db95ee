/*
 * Serializable pair of a display name and an int icon, set only by the two-argument constructor
 * (icon first, then name) since no setters exist; the no-argument constructor leaves name null and
 * icon 0.
 */
package com.evdania.ddshop.bean;

import java.io.Serializable;

public class ShareBean implements Serializable {
    private String name;
    private int icon;

    public ShareBean(int icon, String name) {
        this.icon = icon;
        this.name = name;
    }

    public ShareBean() {
    }

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }
}
