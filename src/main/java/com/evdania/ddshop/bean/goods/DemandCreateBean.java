/*
 * Holds a demand request's title, description, phone, consignee, submitter name and a start/end
 * time pair. Every field is private with only a getter and no constructor, so values stay null
 * unless something writes the fields reflectively or through Java deserialization.
 */
package com.evdania.ddshop.bean.goods;

import java.io.Serializable;

public class DemandCreateBean implements Serializable {
    private String title;
    private String desc;
    private String phone;
    private TimeBean time;
    private String consignee;
    private String submit_name;

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getPhone() {
        return phone;
    }

    public TimeBean getTime() {
        return time;
    }

    public String getConsignee() {
        return consignee;
    }

    public String getSubmit_name() {
        return submit_name;
    }

    /**
     * Implements Serializable too, because serializing the outer bean with a non-null time would
     * otherwise throw NotSerializableException.
     */
    public static class TimeBean implements Serializable {
        private String start;
        private String end;

        public String getStart() {
            return start;
        }

        public String getEnd() {
            return end;
        }
    }
}
