/*
 * Holds a list of auction entries plus a service time string. Its nested BannerDTO and
 * GoodsDataDTO are also the element types that AuctionNewMainData reuses for its banner and its
 * three auction lists. Every GoodsDataDTO field, including prices, times and status, is a string
 * except is_stream_beat, which is the only boolean. now_time is the one field with a setter, so it
 * is the only entry value that code can overwrite after loading.
 */
package com.evdania.ddshop.bean.bidding;

import java.io.Serializable;
import java.util.List;

public class AuctionListBean implements Serializable {
    private List<GoodsDataDTO> data;
    /**
     * Kept as text, so comparing it with an entry's start_time or end_time means parsing them
     * first.
     */
    private String service_time;

    public List<GoodsDataDTO> getData() {
        return data;
    }

    public String getService_time() {
        return service_time;
    }

    /**
     * Used by AuctionNewMainData for its banner list, and both of its fields are read-only
     * strings.
     */
    public static class BannerDTO implements Serializable {
        private String image;
        private String app_path;

        public String getImage() {
            return image;
        }

        public String getApp_path() {
            return app_path;
        }
    }

    public static class GoodsDataDTO implements Serializable {
        private String seckill_id;
        private String com_name;
        private String seckill_code;
        private String goods_name;
        private String auction_start_price;
        private String deposit_format;
        private String number;
        private String unit;
        private String per_person_number;
        private String mode;
        /**
         * status and mode are strings, so checks against them are text comparisons and not numeric
         * ones.
         */
        private String status;
        private String start_time;
        private String sign;
        private String now_time;
        private String desc;
        private String end_time;
        private boolean is_stream_beat;

        public String getSeckill_id() {
            return seckill_id;
        }

        public String getCom_name() {
            return com_name;
        }

        public String getSeckill_code() {
            return seckill_code;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getAuction_start_price() {
            return auction_start_price;
        }

        public String getDeposit_format() {
            return deposit_format;
        }

        public String getNumber() {
            return number;
        }

        public String getUnit() {
            return unit;
        }

        public String getPer_person_number() {
            return per_person_number;
        }

        public String getMode() {
            return mode;
        }

        public String getStatus() {
            return status;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getSign() {
            return sign;
        }

        public String getNow_time() {
            return now_time;
        }

        public String getDesc() {
            return desc;
        }

        public String getEnd_time() {
            return end_time;
        }

        public boolean isIs_stream_beat() {
            return is_stream_beat;
        }

        /**
         * The only setter in this class; it lets code replace now_time after loading while every
         * other field stays as it was loaded.
         */
        public void setNow_time(String now_time) {
            this.now_time = now_time;
        }

        /**
         * Has no members, so an instance carries nothing beyond its type.
         */
        public static class GoodsNameBean implements Serializable {
        }
    }

    public static class CustomActivityInfoData implements Serializable {
    }
}
