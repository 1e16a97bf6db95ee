package com.evdania.ddshop.bean.information;

import java.io.Serializable;

/**
 * A component of the news (zixun) home page; PublicPageUtils maps it to a list view type.
 */
public class ZiXunPublicPageBean implements Serializable {
    private String component_name;
    private String height;
    private String show_style;
    private String style;
    private String type;

    public String getComponent_name() {
        return component_name;
    }

    public String getHeight() {
        return height;
    }

    public String getShow_style() {
        return show_style;
    }

    public String getStyle() {
        return style;
    }

    public String getType() {
        return type;
    }
}
