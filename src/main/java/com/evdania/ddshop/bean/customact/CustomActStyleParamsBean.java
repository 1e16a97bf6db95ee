/*
 * Colour settings for the parts of a block: button, price, name, condition, time, unit and sign-up
 * text, plus nested styles for the description box and a time axis, and a list of labels. Every
 * colour is a String and nothing here parses it, so a bad value shows up only where a caller
 * converts it. There are no setters anywhere in the class.
 */
package com.evdania.ddshop.bean.customact;

import java.io.Serializable;
import java.util.List;

public class CustomActStyleParamsBean implements Serializable {
    private ButtonStyleBean button_style;
    private String price_font_color;
    private String name_font_color;
    private String condition_font_color;
    private String time_font_color;
    private DescStyleBean desc_style;
    private String unit_font_color;
    private String sign_up_gather_font_color;
    private TimeAxisStyleBean time_axis_style;
    /**
     * Each label pairs an item_id with a name; the list may be null and is returned as stored.
     */
    private List<LabelListBean> label_list;

    public ButtonStyleBean getButton_style() {
        return button_style;
    }

    public String getPrice_font_color() {
        return price_font_color;
    }

    public String getName_font_color() {
        return name_font_color;
    }

    public String getCondition_font_color() {
        return condition_font_color;
    }

    public String getTime_font_color() {
        return time_font_color;
    }

    public DescStyleBean getDesc_style() {
        return desc_style;
    }

    public String getUnit_font_color() {
        return unit_font_color;
    }

    public String getSign_up_gather_font_color() {
        return sign_up_gather_font_color;
    }

    public TimeAxisStyleBean getTime_axis_style() {
        return time_axis_style;
    }

    public List<LabelListBean> getLabel_list() {
        return label_list;
    }

    public static class LabelListBean implements Serializable {
        private String item_id;
        private String name;

        public String getItem_id() {
            return item_id;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * Description styling with its own countdown font colour, separate from the top-level
     * time_font_color.
     */
    public static class DescStyleBean implements Serializable {
        private String font_color;
        private String countdown_font_color;
        private String app_bg_color;

        public String getFont_color() {
            return font_color;
        }

        public String getCountdown_font_color() {
            return countdown_font_color;
        }

        public String getApp_bg_color() {
            return app_bg_color;
        }
    }

    /**
     * Holds a default and a checked colour for both background and font, which gives two states;
     * deciding which state applies is left to the caller.
     */
    public static class TimeAxisStyleBean implements Serializable {
        private String app_bg_default_color;
        private String app_bg_check_color;
        private String font_default_color;
        private String font_check_color;

        public String getApp_bg_default_color() {
            return app_bg_default_color;
        }

        public String getApp_bg_check_color() {
            return app_bg_check_color;
        }

        public String getFont_default_color() {
            return font_default_color;
        }

        public String getFont_check_color() {
            return font_check_color;
        }
    }

    /**
     * Background and font colour for a button, kept apart from the text colours of the outer
     * class.
     */
    public static class ButtonStyleBean implements Serializable {
        private String bg_color;
        private String font_color;

        public String getBg_color() {
            return bg_color;
        }

        public String getFont_color() {
            return font_color;
        }
    }
}
