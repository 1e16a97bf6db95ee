/*
 * A read-only record whose list field holds more records of the same class, so one instance can
 * carry a whole group. There are no setters.
 */
package com.evdania.ddshop.bean;

import java.io.Serializable;
import java.util.List;

public class PaySuccessCouponBean implements Serializable {
    private String price;
    private String desc;
    private String limitDesc;
    private String date;
    /**
     * A real boolean that starts out false. By contrast, is_auto_send and send_count are text and
     * need equals or a parse.
     */
    private boolean status;
    private String is_auto_send;
    private String send_count;
    /**
     * Null when absent. Each element may hold its own list in turn, and nothing limits the depth.
     */
    private List<PaySuccessCouponBean> list;
    private String activity_id;

    public String getPrice() {
        return price;
    }

    public String getDesc() {
        return desc;
    }

    public String getLimitDesc() {
        return limitDesc;
    }

    public String getDate() {
        return date;
    }

    public boolean isStatus() {
        return status;
    }

    public String getIs_auto_send() {
        return is_auto_send;
    }

    public String getSend_count() {
        return send_count;
    }

    public List<PaySuccessCouponBean> getList() {
        return list;
    }

    public String getActivity_id() {
        return activity_id;
    }
}
