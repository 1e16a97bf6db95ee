/*
 * Holds one desc text, with a getter and no setter.
 */
package com.evdania.ddshop.bean;

import java.io.Serializable;

public class ExchangeDescBean implements Serializable {
    private String desc;

    public String getDesc() {
        return desc;
    }
}
