/*
 * Holds one page of StoreStreetBean entries together with total_pages, an integral_num string and
 * a time value; every field has a plain getter and setter.
 */
package com.evdania.ddshop.bean.signIntegral;

import java.io.Serializable;
import java.util.List;
import com.evdania.ddshop.bean.store.StoreStreetBean;

public class GlanceOverShopBean implements Serializable {
    private List<StoreStreetBean> data;
    /**
     * int, so it reads 0 when never set, which looks the same as a reported count of zero.
     */
    private int total_pages;
    private String integral_num;
    /**
     * Also an int that defaults to 0 when unset.
     */
    private int time;

    public List<StoreStreetBean> getData() {
        return data;
    }

    public void setData(List<StoreStreetBean> data) {
        this.data = data;
    }

    public int getTotal_pages() {
        return total_pages;
    }

    public void setTotal_pages(int total_pages) {
        this.total_pages = total_pages;
    }

    public String getIntegral_num() {
        return integral_num;
    }

    public void setIntegral_num(String integral_num) {
        this.integral_num = integral_num;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }
}
