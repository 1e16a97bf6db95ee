/*
 * Holds one path text, with a getter and setter and no checks.
 */
package com.evdania.ddshop.bean;

import java.io.Serializable;

public class ImageRemarkItem implements Serializable {
    private String path;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
