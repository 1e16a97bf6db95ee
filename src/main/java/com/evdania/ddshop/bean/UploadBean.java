/*
 * Holds one file string behind a getter only; with no setter or constructor, it can be filled only
 * by reflection.
 */
package com.evdania.ddshop.bean;

import java.io.Serializable;

public class UploadBean implements Serializable {
    private String file;

    public String getFile() {
        return file;
    }
}
