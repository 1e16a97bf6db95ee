/*
 * Read-only option that pairs a title with a selected flag; with no setters, selected stays false
 * unless it is filled from outside these methods.
 */
package com.evdania.ddshop.bean.order;

import java.io.Serializable;

public class DeliveryTypeBean implements Serializable {
    private String title;
    private boolean selected;

    public String getTitle() {
        return title;
    }

    public boolean isSelected() {
        return selected;
    }
}
