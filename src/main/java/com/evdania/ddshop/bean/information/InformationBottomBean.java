/*
 * Configures a bottom tab bar: a list of tab items plus the font colors for selected and default
 * text. Each item pairs a title and check_title with a default_image and a selection_image, and
 * also carries an alias and a selected flag. All fields have setters, so the bar can be rebuilt,
 * or a tab switched, in place.
 */
package com.evdania.ddshop.bean.information;

import java.io.Serializable;
import java.util.List;

public class InformationBottomBean implements Serializable {
    private List<InformationBottomBean.InformationBottomItemBean> items;
    /**
     * Colors are Strings and this class does not check their format, so a bad value surfaces only
     * where it is parsed.
     */
    private String font_selection_color;
    private String font_default_color;

    public List<InformationBottomBean.InformationBottomItemBean> getItems() {
        return items;
    }

    public void setItems(List<InformationBottomBean.InformationBottomItemBean> items) {
        this.items = items;
    }

    public String getFont_selection_color() {
        return font_selection_color;
    }

    public void setFont_selection_color(String font_selection_color) {
        this.font_selection_color = font_selection_color;
    }

    public String getFont_default_color() {
        return font_default_color;
    }

    public void setFont_default_color(String font_default_color) {
        this.font_default_color = font_default_color;
    }

    public static class InformationBottomItemBean implements Serializable {
        private String alias;
        /**
         * Nothing here keeps selected exclusive: setting one item to true leaves the others as
         * they were, so callers clear the rest if only one tab should be active.
         */
        private boolean selected;
        private String check_title;
        private String selection_image;
        private String title;
        private String default_image;

        public String getAlias() {
            return alias;
        }

        public void setAlias(String alias) {
            this.alias = alias;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public String getCheck_title() {
            return check_title;
        }

        public void setCheck_title(String check_title) {
            this.check_title = check_title;
        }

        public String getSelection_image() {
            return selection_image;
        }

        public void setSelection_image(String selection_image) {
            this.selection_image = selection_image;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDefault_image() {
            return default_image;
        }

        public void setDefault_image(String default_image) {
            this.default_image = default_image;
        }
    }
}
