/*
 * Holds a list of auction entries plus one server time string. Each entry carries mode, status
 * name, goods name and thumbnail, unit, price, total, codes and ids as strings. Within an entry,
 * end_time and timeFlag are the only fields a caller can change after loading.
 */
package com.evdania.ddshop.bean.bidding;

import java.io.Serializable;
import java.util.List;

public class BiddingForTakenBean implements Serializable {
    private List<DataBean> data;
    /**
     * Held once beside the list rather than in each entry, so the same value goes with every
     * DataBean in data.
     */
    private String server_time;

    public List<DataBean> getData() {
        return data;
    }

    public String getServer_time() {
        return server_time;
    }

    public static class DataBean implements Serializable {
        private String mode;
        private String status_name;
        private String end_time;
        private String total;
        private String seckill_code;
        private String goods_name;
        private String unit;
        private String goods_thumb;
        private String price;
        /**
         * Unlike the other entry fields this one is camelCase and a boolean, so it reads false
         * until setTimeFlag is called.
         */
        private boolean timeFlag;
        private String seckill_id;
        private String order_id;

        public String getMode() {
            return mode;
        }

        public String getStatus_name() {
            return status_name;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getTotal() {
            return total;
        }

        public String getSeckill_code() {
            return seckill_code;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getUnit() {
            return unit;
        }

        public String getGoods_thumb() {
            return goods_thumb;
        }

        public String getPrice() {
            return price;
        }

        public boolean isTimeFlag() {
            return timeFlag;
        }

        public String getSeckill_id() {
            return seckill_id;
        }

        public String getOrder_id() {
            return order_id;
        }

        /**
         * Replaces the stored text as given; nothing checks its format or updates timeFlag to
         * match.
         */
        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        /**
         * Flips only the flag; end_time is left unchanged, so the two can be set independently.
         */
        public void setTimeFlag(boolean timeFlag) {
            this.timeFlag = timeFlag;
        }
    }

    public static class CustomActivityInfoData implements Serializable {
    }
}
