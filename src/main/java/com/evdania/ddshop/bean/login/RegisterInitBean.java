/*
 * Holds an is_show_contacts string and a list of defaultPositionData options; each option gives
 * its label and selection state to the picker library through the PickerItem interface.
 */
package com.evdania.ddshop.bean.login;

import picker.PickerItem;

import java.io.Serializable;
import java.util.List;

/** Registration settings: whether the contacts section shows, and the positions to choose from. */
public class RegisterInitBean implements Serializable {
    private String is_show_contacts;
    /**
     * Public and also exposed through a getter and setter, so code can read or replace the list
     * directly without going through the accessors.
     */
    public List<defaultPositionData> default_position_data;

    public String getIs_show_contacts() {
        return is_show_contacts;
    }

    public void setIs_show_contacts(String is_show_contacts) {
        this.is_show_contacts = is_show_contacts;
    }

    public List<defaultPositionData> getDefault_position_data() {
        return default_position_data;
    }

    public void setDefault_position_data(List<defaultPositionData> default_position_data) {
        this.default_position_data = default_position_data;
    }

    public static class defaultPositionData implements Serializable, PickerItem {
        private String label;
        private String value;
        private boolean isSelected;

        @Override
        public String getPickerViewText() {
            // The picker shows label, so a null label reaches the picker as null text.
            return label;
        }

        @Override
        public boolean isPickerSelected() {
            // Selection is reported here from isSelected; there is no separate getter for that
            // field.
            return isSelected;
        }

        public void setIsSelected(boolean isSelected) {
            this.isSelected = isSelected;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
