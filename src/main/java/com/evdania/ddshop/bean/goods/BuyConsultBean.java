package com.evdania.ddshop.bean.goods;

import java.io.Serializable;

public class BuyConsultBean implements Serializable {
    private boolean selected;
    private boolean name;
    private String type;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public static class question implements Serializable {
    }
}
