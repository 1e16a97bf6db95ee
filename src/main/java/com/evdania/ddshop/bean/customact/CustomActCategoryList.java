/*
 * Wraps a single list of CustomActGoodsBean items, which getData returns without copying or a null
 * check.
 */
package com.evdania.ddshop.bean.customact;

import java.io.Serializable;
import java.util.List;

public class CustomActCategoryList implements Serializable {
    private List<CustomActGoodsBean> data;

    public List<CustomActGoodsBean> getData() {
        return data;
    }
}
