package com.evdania.ddshop.bean.net;

import java.io.Serializable;
import java.util.List;

/**
 * A page of a list inside data: its items and how many pages there are.
 */
public class PageBean<T> implements Serializable {
    private List<T> data;
    private int last_page;
    private int total_pages;

    public List<T> getData() {
        return data;
    }

    public int getLast_page() {
        return last_page;
    }

    public int getTotal_pages() {
        return total_pages;
    }
}
