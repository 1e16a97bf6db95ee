/*
 * A named group whose cate_data list holds the roots of CateThreeLevelBean trees; the list is
 * returned as stored, null included.
 */
package com.evdania.ddshop.bean.category;

import java.io.Serializable;
import java.util.List;

public class CategoryListBean implements Serializable {
    private String name;
    private java.util.List<com.evdania.ddshop.bean.category.CateThreeLevelBean> cate_data;

    public String getName() {
        return name;
    }

    public java.util.List<com.evdania.ddshop.bean.category.CateThreeLevelBean> getCate_data() {
        return cate_data;
    }
}
