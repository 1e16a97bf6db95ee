/*
 * A goods choice whose id and name are fixed once loaded, with a selected flag that is the only
 * field code can change.
 */
package com.evdania.ddshop.bean.bidding;

import java.io.Serializable;

public class AuctionProduceGoods implements Serializable {
    private String goods_id;
    private String goods_name;
    private boolean selected;

    public String getGoods_id() {
        return goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Has no members, so an instance carries nothing beyond its type.
     */
    public static class GoodsNameBean implements Serializable {
    }
}
