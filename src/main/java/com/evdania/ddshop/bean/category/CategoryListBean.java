package com.evdania.ddshop.bean.category;

import java.io.Serializable;

public class CategoryListBean implements Serializable {
    private String name;
    private String cate_data;

    public String getName() {
        return name;
    }

    public String getCate_data() {
        return cate_data;
    }
}
