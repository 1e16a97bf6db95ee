package com.evdania.ddshop.bean.home;

import java.io.Serializable;

public class PublicNewsCateShowBean implements Serializable {
    private String cat_id;
    private String cat_name;
    private boolean selected;

    public String getCat_id() {
        return cat_id;
    }

    public String getCat_name() {
        return cat_name;
    }

    public boolean isSelected() {
        return selected;
    }
}
