/*
 * A read-only triple of image, type and value strings; the class does not interpret type or value.
 */
package com.evdania.ddshop.bean.customact;

import java.io.Serializable;

public class CustomActParamsBean implements Serializable {
    private String image;
    private String type;
    private String value;

    public String getImage() {
        return image;
    }

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }
}
