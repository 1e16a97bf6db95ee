/*
 * Carries a style entry of three strings, type, value and app_rgba_value, with getters only and no
 * setter to fill them.
 */
package com.evdania.ddshop.bean.customact;

import java.io.Serializable;

public class CustomActGoodsStyleBean implements Serializable {
    private String app_rgba_value;
    private String value;
    private String type;

    public String getApp_rgba_value() {
        return app_rgba_value;
    }

    public String getValue() {
        return value;
    }

    public String getType() {
        return type;
    }
}
