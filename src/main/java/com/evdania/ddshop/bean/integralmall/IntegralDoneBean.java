/*
 * Holds three Strings, order_id, add_time and data, with plain accessors. data is a single String
 * rather than a nested object, and nothing here parses it.
 */
package com.evdania.ddshop.bean.integralmall;

import java.io.Serializable;

public class IntegralDoneBean implements Serializable {
    private String order_id;
    private String add_time;
    private String data;

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
