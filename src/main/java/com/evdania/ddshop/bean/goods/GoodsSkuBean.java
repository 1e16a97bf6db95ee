/*
 * Holds one SKU's id, shop and group prices, a count and a formatted count, all as Strings
 * readable only through getters.
 */
package com.evdania.ddshop.bean.goods;

import java.io.Serializable;

public class GoodsSkuBean implements Serializable {
    /**
     * Prices are Strings, so sorting them as text puts "100" before "99"; parse them before
     * comparing.
     */
    private String shop_price;
    private String group_price;
    private String number;
    private String id;
    private String format_goods_number;

    public String getShop_price() {
        return shop_price;
    }

    public String getGroup_price() {
        return group_price;
    }

    public String getNumber() {
        return number;
    }

    public String getId() {
        return id;
    }

    public String getFormat_goods_number() {
        return format_goods_number;
    }
}
