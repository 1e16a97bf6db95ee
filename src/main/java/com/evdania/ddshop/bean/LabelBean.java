/*
 * Holds two colour texts that apply to every tab, plus a list of per-tab items. Each item carries
 * its own name, parameters and two image texts. The class only stores these values: it never picks
 * an image by selection state and never checks that a colour parses.
 */
package com.evdania.ddshop.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 底部导航配置（v4/home/label）：每个 tab 的别名、名称、参数、地址与选中/默认图标，以及文字颜色
 */
public class LabelBean implements Serializable {
    private String font_default_color;
    private String font_selection_color;
    /**
     * Null until set. The getter returns this very list, so changes made through it alter the
     * bean.
     */
    private List<ItemsBean> items;

    public String getFont_default_color() {
        return font_default_color;
    }

    public void setFont_default_color(String font_default_color) {
        this.font_default_color = font_default_color;
    }

    public String getFont_selection_color() {
        return font_selection_color;
    }

    public void setFont_selection_color(String font_selection_color) {
        this.font_selection_color = font_selection_color;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    /** One bottom tab. alias picks the page (home, category, cart ...); value and url are its parameters. */
    public static class ItemsBean implements Serializable {
        /**
         * Plain text with no check against allowed values, so an unknown alias reaches callers
         * unchanged.
         */
        private String alias;
        private String name;
        private String value;
        private String url;
        /**
         * selection_image and default_image are independent. Nothing here falls back from one to
         * the other when one is null or empty.
         */
        private String selection_image;
        private String default_image;

        public String getAlias() {
            return alias;
        }

        public void setAlias(String alias) {
            this.alias = alias;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getSelection_image() {
            return selection_image;
        }

        public void setSelection_image(String selection_image) {
            this.selection_image = selection_image;
        }

        public String getDefault_image() {
            return default_image;
        }

        public void setDefault_image(String default_image) {
            this.default_image = default_image;
        }

    }
}
