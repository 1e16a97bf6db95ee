/*
 * Holds a single integral value, kept as a read-only String.
 */
package com.evdania.ddshop.bean.order;

import java.io.Serializable;

public class OrderShareBean implements Serializable {
    private String integral;

    public String getIntegral() {
        return integral;
    }
}
