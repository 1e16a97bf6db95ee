/*
 * Holds one platform tab as a label, a plate string and a selected flag, built either empty and
 * filled through setters or all at once through the three-argument constructor.
 */
package com.evdania.ddshop.bean.viewer;

import java.io.Serializable;
import java.util.List;

public class LiveSquarePlatformBean implements Serializable {
    private String label;
    private boolean selected;
    private String plate;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getPlate() {
        return plate;
    }

    public void setPlate(String plate) {
        this.plate = plate;
    }

    public LiveSquarePlatformBean() {
    }

    /**
     * The arguments come as label, plate, then selected, which differs from the field order, so
     * positional calls must follow this signature.
     */
    public LiveSquarePlatformBean(String label, String plate, boolean selected) {
        this.label = label;
        this.plate = plate;
        this.selected = selected;
    }
}
