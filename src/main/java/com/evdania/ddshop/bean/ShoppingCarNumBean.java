/*
 * Serializable holder of one read-only number string, null unless filled through reflection or
 * deserialization.
 */
package com.evdania.ddshop.bean;

import java.io.Serializable;

public class ShoppingCarNumBean implements Serializable {
    private String number;

    public String getNumber() {
        return number;
    }
}
