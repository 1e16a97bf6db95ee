/*
 * Holds a name and an image string with plain getters and setters; both stay null until set.
 */
package com.evdania.ddshop.bean.integralmall;

import java.io.Serializable;

public class IntegralMallSupplyBean implements Serializable {
    private String name;
    private String image;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
