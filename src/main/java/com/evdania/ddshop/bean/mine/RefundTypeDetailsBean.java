/*
 * Holds a list of refund_type options and a goods_info record for one order line. No field in the
 * file has a setter, so all values stay as they were filled from outside the class, and absent
 * ones are null.
 */
package com.evdania.ddshop.bean.mine;

import java.io.Serializable;
import java.util.List;

public class RefundTypeDetailsBean implements Serializable {
    private List<RefundTypeBean> refund_type;
    private RefundTypeDetailsBean.ApplyRefundGoodsBean goods_info;

    public List<RefundTypeBean> getRefund_type() {
        return refund_type;
    }

    public RefundTypeDetailsBean.ApplyRefundGoodsBean getGoods_info() {
        return goods_info;
    }

    /**
     * goods_id, order_id and order_goods_id are separate string ids, so compare them with equals
     * rather than ==, and allow for null.
     */
    public static class ApplyRefundGoodsBean implements Serializable {
        private String goods_thumb;
        private String goods_name;
        private String goods_price;
        private String unit;
        private String goods_attr;
        private String goods_number;
        /**
         * is_show_after_sales is a string, not a boolean, so callers compare its value and must
         * handle null.
         */
        private String is_show_after_sales;
        private String goods_id;
        private String order_id;
        private String order_goods_id;

        public String getGoods_thumb() {
            return goods_thumb;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public String getUnit() {
            return unit;
        }

        public String getGoods_attr() {
            return goods_attr;
        }

        public String getGoods_number() {
            return goods_number;
        }

        public String getIs_show_after_sales() {
            return is_show_after_sales;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public String getOrder_id() {
            return order_id;
        }

        public String getOrder_goods_id() {
            return order_goods_id;
        }
    }

    /**
     * Each option holds three independent strings; nothing ties value to label, and duplicate
     * options pass through unchanged.
     */
    public static class RefundTypeBean implements Serializable {
        private String label;
        private String desc;
        private String value;

        public String getLabel() {
            return label;
        }

        public String getDesc() {
            return desc;
        }

        public String getValue() {
            return value;
        }
    }
}
