package com.evdania.ddshop.bean.customact;

import java.io.Serializable;
import java.util.List;

public class CustomActCategoryList implements Serializable {
    private List<String> data;

    public List<String> getData() {
        return data;
    }
}
