/*
 * Holds one page of recommended goods with a title and an on_last_page flag; entries reuse
 * OrderRUGoodsBean from the order package, named by its full path, and serializing the page needs
 * that list and its elements to be Serializable.
 */
package com.evdania.ddshop.bean.goods;

import java.io.Serializable;
import java.util.List;

public class GoodsDetailRecommendBean implements Serializable {
    private String title;
    private boolean on_last_page;
    private List<com.evdania.ddshop.bean.order.OrderRUGoodsBean> data;

    public String getTitle() {
        return title;
    }

    public boolean isOn_last_page() {
        return on_last_page;
    }

    public List<com.evdania.ddshop.bean.order.OrderRUGoodsBean> getData() {
        return data;
    }
}
