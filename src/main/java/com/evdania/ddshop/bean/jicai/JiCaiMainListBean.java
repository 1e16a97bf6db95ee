/*
 * One entry of JiCaiMainBean's list, made of six strings kept exactly as set; nothing here parses
 * or checks them.
 */
package com.evdania.ddshop.bean.jicai;

import java.io.Serializable;
import java.util.List;

public class JiCaiMainListBean implements Serializable {
    /**
     * equals and hashCode are inherited from Object, so two entries with the same id string are
     * still different objects to sets, maps and list removal.
     */
    private String id;
    private String thumb;
    private String name;
    private String time_segment;
    private String price;
    private String unit;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTime_segment() {
        return time_segment;
    }

    public void setTime_segment(String time_segment) {
        this.time_segment = time_segment;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
