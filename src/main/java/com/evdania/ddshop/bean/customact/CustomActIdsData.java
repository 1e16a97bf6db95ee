/*
 * One entry in a block's id list, with a name, money and minimum amount, two date windows, and
 * receipt and selection flags. Only is_select is a boolean; is_receive is a String, so the two
 * flags need different checks. There are no setters, so the selection state read here cannot be
 * toggled on this object.
 */
package com.evdania.ddshop.bean.customact;

import java.io.Serializable;

public class CustomActIdsData implements Serializable {
    private String start_time;
    private String end_time;
    private boolean is_select;
    private String is_receive;
    /**
     * use_start_date and use_end_date form a second window apart from start_time and end_time, and
     * nothing here relates the two.
     */
    private String use_end_date;
    private String use_start_date;
    private String min_amount;
    private String unit;
    private String money;
    private String type;
    private String id;
    private String name;
    private String type_money;
    private String send_type;

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public boolean isIs_select() {
        return is_select;
    }

    public String getIs_receive() {
        return is_receive;
    }

    public String getUse_end_date() {
        return use_end_date;
    }

    public String getUse_start_date() {
        return use_start_date;
    }

    public String getMin_amount() {
        return min_amount;
    }

    public String getUnit() {
        return unit;
    }

    public String getMoney() {
        return money;
    }

    public String getType() {
        return type;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getType_money() {
        return type_money;
    }

    public String getSend_type() {
        return send_type;
    }
}
