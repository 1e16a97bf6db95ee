/*
 * Models a two-level choice: a group with id, name, its own selected flag and a list of
 * IndustryChainChildBean children. Each child implements PickerItem, exposing its name as the
 * picker text and its selected flag as the picker's selected state, so a picker reads the same
 * flag that setSelected writes. The group flag and the child flags are independent and nothing
 * here keeps them in step, so callers must update both when needed.
 */
package com.evdania.ddshop.bean.mine;

import picker.PickerItem;

import java.io.Serializable;
import java.util.List;

/** An industry chain group with its selectable children. */
public class IndustryChainBean implements Serializable {
    private String id;
    private String name;
    private boolean selected;
    private List<IndustryChainChildBean> children;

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

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public List<IndustryChainChildBean> getChildren() {
        return children;
    }

    public void setChildren(List<IndustryChainChildBean> children) {
        this.children = children;
    }

    public static class IndustryChainChildBean implements Serializable, PickerItem {
        private String name;
        private String id;
        private boolean selected;

        public IndustryChainChildBean() {
        }

        /**
         * Builds a child directly; the no-argument constructor instead leaves name and id null and
         * selected false.
         */
        public IndustryChainChildBean(String name, String id, boolean selected) {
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

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        @Override
        public String getPickerViewText() {
            return name;
        }

        @Override
        public boolean isPickerSelected() {
            return selected;
        }
    }
}
