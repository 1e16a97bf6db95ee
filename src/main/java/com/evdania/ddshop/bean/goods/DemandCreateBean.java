package com.evdania.ddshop.bean.goods;

import java.io.Serializable;

public class DemandCreateBean implements Serializable {
    private String title;
    private boolean desc;
    private String phone;
    private TimeBean time;
    private boolean consignee;
    private boolean submit_name;

    public String getTitle() {
        return title;
    }

    public boolean getDesc() {
        return desc;
    }

    public String getPhone() {
        return phone;
    }

    public TimeBean getTime() {
        return time;
    }

    public boolean getConsignee() {
        return consignee;
    }

    public boolean getSubmit_name() {
        return submit_name;
    }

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
