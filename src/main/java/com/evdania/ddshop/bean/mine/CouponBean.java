/*
 * Mirrors a nested coupon structure: the outer bean holds a CouponInfoBean, which holds the list
 * of CouponListBean entries, an exchange flag and a MetaBean whose Pagination gives the total page
 * count. Reading the page count therefore walks
 * getList().getMeta().getPagination().getTotal_pages(), and any link in that chain is null if it
 * was never filled. Nearly all coupon fields are strings with getters only; notSingleShow and
 * max_limit have setters, so they are the only values here that client code can change once the
 * bean is built.
 */
package com.evdania.ddshop.bean.mine;

import java.io.Serializable;
import java.util.List;

public class CouponBean implements Serializable {
    /**
     * Named list, but it holds a single CouponInfoBean object, not a collection.
     */
    private CouponInfoBean list;

    public CouponInfoBean getList() {
        return list;
    }

    /**
     * One coupon entry. Amounts such as money and min_amount are text and nothing here parses or
     * range-checks them, so comparing coupons by value needs conversion first.
     */
    public static class CouponListBean implements Serializable {
        private boolean notSingleShow;
        private String limit_info;
        private String limit_title;
        private String limit_shop_info;
        private String limit_shop_title;
        private String name;
        private String shop_name;
        private String desc;
        private String unit;
        private String min_amount;
        private String start_time;
        private String end_time;
        private String money;
        private String order;
        private String is_new_guest;
        private String style_type;
        private String desc_show;
        private String seller_id;
        private String coupon_id;
        private String type;
        /**
         * Times come in two forms, raw and _format; this class never derives one from the other,
         * so each must be supplied on its own.
         */
        private String start_time_format;
        private String end_time_format;
        private String style;
        private String list_desc;
        private boolean max_limit;

        public boolean isNotSingleShow() {
            return notSingleShow;
        }

        public String getLimit_info() {
            return limit_info;
        }

        public String getLimit_title() {
            return limit_title;
        }

        public String getLimit_shop_info() {
            return limit_shop_info;
        }

        public String getLimit_shop_title() {
            return limit_shop_title;
        }

        public String getName() {
            return name;
        }

        public String getShop_name() {
            return shop_name;
        }

        public String getDesc() {
            return desc;
        }

        public String getUnit() {
            return unit;
        }

        public String getMin_amount() {
            return min_amount;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getMoney() {
            return money;
        }

        public String getOrder() {
            return order;
        }

        public String getIs_new_guest() {
            return is_new_guest;
        }

        public String getStyle_type() {
            return style_type;
        }

        public String getDesc_show() {
            return desc_show;
        }

        public String getSeller_id() {
            return seller_id;
        }

        public String getCoupon_id() {
            return coupon_id;
        }

        public String getType() {
            return type;
        }

        public String getStart_time_format() {
            return start_time_format;
        }

        public String getEnd_time_format() {
            return end_time_format;
        }

        public String getStyle() {
            return style;
        }

        public String getList_desc() {
            return list_desc;
        }

        /**
         * The flag starts false and stays so until this setter runs.
         */
        public void setNotSingleShow(boolean notSingleShow) {
            this.notSingleShow = notSingleShow;
        }

        public void setMax_limit(boolean max_limit) {
            this.max_limit = max_limit;
        }
    }

    public static class CouponInfoBean implements Serializable {
        private List<CouponListBean> data;
        /**
         * A string rather than a boolean, so any check on it compares text.
         */
        private String is_can_exchange;
        private MetaBean meta;

        public List<CouponListBean> getData() {
            return data;
        }

        public String getIs_can_exchange() {
            return is_can_exchange;
        }

        public MetaBean getMeta() {
            return meta;
        }

        /**
         * Wraps the pagination so the page count sits two levels below CouponInfoBean.
         */
        public static class MetaBean implements Serializable {
            private Pagination pagination;

            public Pagination getPagination() {
                return pagination;
            }
        }

        public static class CustomActivityInfoData implements Serializable {
        }
    }

    /**
     * total_pages is an int, so when it was never set it reads as 0, not null; callers cannot tell
     * a missing count from a count of zero pages.
     */
    public static class Pagination implements Serializable {
        private int total_pages;

        public int getTotal_pages() {
            return total_pages;
        }
    }
}
