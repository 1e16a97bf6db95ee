/*
 * Holds a two-part result. bonusCount carries the used and expired counts. list carries a
 * RedInfoBean, with entries in data and paging in meta. Reaching the page count means walking
 * getList, getMeta and getPagination in turn, and any of these steps may return null. The only
 * setter in the file, setNotSingleShow, lets a caller change one entry's flag locally without
 * touching the other values.
 */
package com.evdania.ddshop.bean.mine;

import java.io.Serializable;
import java.util.List;

public class RedBean implements Serializable {
    private BonusCountBean bonusCount;
    private RedInfoBean list;

    public BonusCountBean getBonusCount() {
        return bonusCount;
    }

    public RedInfoBean getList() {
        return list;
    }

    /**
     * type_money and min_goods_amount are strings, so any comparison needs parsing first. For
     * example, new BigDecimal("100").compareTo(new BigDecimal("99.5")) is positive, while passing
     * null to BigDecimal throws NullPointerException.
     */
    public static class RedListBean implements Serializable {
        private String type_id;
        /**
         * This is the only field in the class that a caller can change, and it is false until set.
         */
        private boolean notSingleShow;
        private String send_type;
        private String limit_info;
        private String limit_title;
        private String limit_shop_info;
        private String limit_shop_title;
        private String type_name;
        private String min_goods_amount;
        private String use_start_date_format;
        private String use_end_date_format;
        private String type_money;
        private String info;
        private String is_new_guest;

        public String getType_id() {
            return type_id;
        }

        public boolean isNotSingleShow() {
            return notSingleShow;
        }

        public String getSend_type() {
            return send_type;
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

        public String getType_name() {
            return type_name;
        }

        public String getMin_goods_amount() {
            return min_goods_amount;
        }

        public String getUse_start_date_format() {
            return use_start_date_format;
        }

        public String getUse_end_date_format() {
            return use_end_date_format;
        }

        public String getType_money() {
            return type_money;
        }

        public String getInfo() {
            return info;
        }

        public String getIs_new_guest() {
            return is_new_guest;
        }

        public void setNotSingleShow(boolean notSingleShow) {
            this.notSingleShow = notSingleShow;
        }

        /**
         * Declares no fields, so a serialized instance carries nothing beyond its type.
         */
        public static class InfoBean implements Serializable {
        }
    }

    public static class RedInfoBean implements Serializable {
        private List<RedListBean> data;
        private MetaBean meta;

        public List<RedListBean> getData() {
            return data;
        }

        public MetaBean getMeta() {
            return meta;
        }

        public static class MetaBean implements Serializable {
            private Pagination pagination;

            public Pagination getPagination() {
                return pagination;
            }
        }

        /**
         * Like InfoBean, it declares no fields and holds no data.
         */
        public static class CustomActivityInfoData implements Serializable {
        }
    }

    /**
     * total_pages is an int that reads 0 when never filled, so a check such as page < total_pages
     * is false from the start, for example 1 < 0.
     */
    public static class Pagination implements Serializable {
        private int total_pages;

        public int getTotal_pages() {
            return total_pages;
        }
    }

    /**
     * Both counts are strings, so they need Integer.parseInt or similar before any sum, and a null
     * or non-numeric value throws NumberFormatException.
     */
    public static class BonusCountBean implements Serializable {
        private String used_count;
        private String expired_count;

        public String getUsed_count() {
            return used_count;
        }

        public String getExpired_count() {
            return expired_count;
        }
    }
}
