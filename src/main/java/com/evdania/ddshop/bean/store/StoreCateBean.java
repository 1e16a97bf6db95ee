/*
 * Node of a category tree: each StoreCateBean has a name, id and display strings, and a child list
 * of more StoreCateBean nodes, so only the data limits how deep the tree goes.
 */
package com.evdania.ddshop.bean.store;

import java.io.Serializable;
import java.util.List;

public class StoreCateBean implements Serializable {
    private String cat_name;
    /**
     * May be null or empty at a leaf. getChild returns this same list, so code walking the tree
     * must check for null before iterating.
     */
    private List<StoreCateBean> child;
    private String rotation;
    private String seller_cat_id;
    private String is_show;

    public String getCat_name() {
        return cat_name;
    }

    public void setCat_name(String cat_name) {
        this.cat_name = cat_name;
    }

    public List<StoreCateBean> getChild() {
        return child;
    }

    public void setChild(List<StoreCateBean> child) {
        this.child = child;
    }

    public String getRotation() {
        return rotation;
    }

    public void setRotation(String rotation) {
        this.rotation = rotation;
    }

    public String getSeller_cat_id() {
        return seller_cat_id;
    }

    public void setSeller_cat_id(String seller_cat_id) {
        this.seller_cat_id = seller_cat_id;
    }

    public String getIs_show() {
        return is_show;
    }

    public void setIs_show(String is_show) {
        this.is_show = is_show;
    }
}
