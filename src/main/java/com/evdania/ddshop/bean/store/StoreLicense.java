/*
 * Holds a three_one string and a list of seller_images strings. getSeller_images returns the
 * stored list itself, so edits made by a caller change this object.
 */
package com.evdania.ddshop.bean.store;

import java.io.Serializable;
import java.util.List;

public class StoreLicense implements Serializable {
    private String three_one;
    private List<String> seller_images;

    public String getThree_one() {
        return three_one;
    }

    public void setThree_one(String three_one) {
        this.three_one = three_one;
    }

    public List<String> getSeller_images() {
        return seller_images;
    }

    public void setSeller_images(List<String> seller_images) {
        this.seller_images = seller_images;
    }
}
