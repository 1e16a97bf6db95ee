/*
 * Holds one unit string and a list of bid records. Each record keeps a myself flag, status,
 * participate code, price, add time and number, all as strings read through getters only.
 */
package com.evdania.ddshop.bean.bidding;

import java.io.Serializable;
import java.util.List;

public class BiddingLogsBean implements Serializable {
    /**
     * Held once for the whole list rather than on each DataBean, so a record on its own carries no
     * unit.
     */
    private String unit;
    private List<DataBean> data;

    public String getUnit() {
        return unit;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Same six fields as BiddingDetailBean.LogsBean but a separate type, so records do not convert
     * between the two without copying.
     */
    public static class DataBean implements Serializable {
        private String is_myself;
        private String status;
        private String participate_code;
        private String price;
        private String add_time;
        private String number;

        public String getIs_myself() {
            return is_myself;
        }

        public String getStatus() {
            return status;
        }

        public String getParticipate_code() {
            return participate_code;
        }

        public String getPrice() {
            return price;
        }

        public String getAdd_time() {
            return add_time;
        }

        public String getNumber() {
            return number;
        }
    }

    public static class CustomActivityInfoData implements Serializable {
    }
}
