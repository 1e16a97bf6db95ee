/*
 * Wraps a list of DataBean entries. Each entry is read-only except seller_deal_end_time and
 * timeFlag, which have setters, so a caller can overwrite the deadline and keep a boolean of its
 * own alongside the values that were read in.
 */
package com.evdania.ddshop.bean.mine;

import java.io.Serializable;
import java.util.List;

public class RefundListBean implements Serializable {
    private List<RefundListBean.DataBean> data;

    public List<RefundListBean.DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String flow_sn;
        private String created_at;
        private String shop_name;
        private String seller_id;
        private String type;
        private String goods_attr;
        private String goods_id;
        private String order_id;
        private String id;
        private String goods_thumb;
        private String goods_name;
        private String money;
        private String status;
        /**
         * seller_deal_end_time and now_time are strings, so a remaining-time calculation must
         * parse both. For example, if both hold epoch seconds, "1000" and "940" leave 60 seconds.
         */
        private String seller_deal_end_time;
        private String now_time;
        /**
         * Defaults to false. Because the field is not transient, a value set on it is kept when
         * the entry is serialized.
         */
        private boolean timeFlag;

        public String getFlow_sn() {
            return flow_sn;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getShop_name() {
            return shop_name;
        }

        public String getSeller_id() {
            return seller_id;
        }

        public String getType() {
            return type;
        }

        public String getGoods_attr() {
            return goods_attr;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public String getOrder_id() {
            return order_id;
        }

        public String getId() {
            return id;
        }

        public String getGoods_thumb() {
            return goods_thumb;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getMoney() {
            return money;
        }

        public String getStatus() {
            return status;
        }

        public String getSeller_deal_end_time() {
            return seller_deal_end_time;
        }

        public void setSeller_deal_end_time(String seller_deal_end_time) {
            this.seller_deal_end_time = seller_deal_end_time;
        }

        public String getNow_time() {
            return now_time;
        }

        public boolean isTimeFlag() {
            return timeFlag;
        }

        public void setTimeFlag(boolean timeFlag) {
            this.timeFlag = timeFlag;
        }
    }
}
