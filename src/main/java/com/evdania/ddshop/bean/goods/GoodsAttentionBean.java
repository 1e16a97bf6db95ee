/*
 * Wraps one int flag that reads as 0 until it is filled.
 */
package com.evdania.ddshop.bean.goods;

import java.io.Serializable;

public class GoodsAttentionBean implements Serializable {
    private int is_attention;

    public int getIs_attention() {
        return is_attention;
    }
}
