/*
 * Describes a game entry with a name, id, background and money fields. bouns holds more instances
 * of this same class, so entries can nest to any depth and a walker must stop on null lists.
 */
package com.evdania.ddshop.bean.customact;

import java.io.Serializable;
import java.util.List;

public class CustomActGameBean implements Serializable {
    private String name;
    private List<CustomActGameBean> bouns;
    private String min_goods_amount;
    private String type_money;
    private String id;
    private String page_background;

    public String getName() {
        return name;
    }

    public List<CustomActGameBean> getBouns() {
        return bouns;
    }

    public String getMin_goods_amount() {
        return min_goods_amount;
    }

    public String getType_money() {
        return type_money;
    }

    public String getId() {
        return id;
    }

    public String getPage_background() {
        return page_background;
    }
}
