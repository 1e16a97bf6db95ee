/*
 * Holds the data for one report form: a list of report items, a nested BuriedDataBean of shop,
 * activity and goods identifiers and names, a deal flag, comment and title text, and a list of
 * selected fields. The selected fields use StoreReportParams.ParamsBean as their element type, so
 * both classes share one key/type/value record. Every field is a private value behind a getter and
 * setter with no checks, so nulls pass through and unset fields stay null. The class and its
 * nested type are Serializable, so the whole tree can go through Java serialization if the lists
 * it holds are serializable.
 */
package com.evdania.ddshop.bean.TryGoods;

import java.io.Serializable;
import java.util.List;

public class RepostInitBean implements Serializable {
    /**
     * The field is typed as the List interface, so serializing this bean works only if the
     * concrete list and every CustomAddReportBean element in it are serializable.
     */
    private List<CustomAddReportBean> try_report_items;
    private BuriedDataBean buried_data;
    /**
     * Kept as a String rather than a boolean; the setter stores any text as given, and reading it
     * as yes or no is left to callers.
     */
    private String is_deal;
    private String comment;
    private String title;
    /**
     * Reuses StoreReportParams.ParamsBean, so a change to that nested class also changes what this
     * list carries.
     */
    private List<StoreReportParams.ParamsBean> selected_fields;

    public List<CustomAddReportBean> getTry_report_items() {
        return try_report_items;
    }

    public void setTry_report_items(List<CustomAddReportBean> try_report_items) {
        this.try_report_items = try_report_items;
    }

    public BuriedDataBean getBuried_data() {
        return buried_data;
    }

    public void setBuried_data(BuriedDataBean buried_data) {
        this.buried_data = buried_data;
    }

    public String getIs_deal() {
        return is_deal;
    }

    public void setIs_deal(String is_deal) {
        this.is_deal = is_deal;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<StoreReportParams.ParamsBean> getSelected_fields() {
        return selected_fields;
    }

    public void setSelected_fields(List<StoreReportParams.ParamsBean> selected_fields) {
        this.selected_fields = selected_fields;
    }

    /**
     * Static and Serializable in its own right; if it were not Serializable, writing a parent
     * whose buried_data is non-null would throw NotSerializableException.
     */
    public static class BuriedDataBean implements Serializable {
        private String shop_type;
        private String shop_id;
        private String shop_name;
        private String trial_activity_id;
        private String trial_activity_name;
        private String goods_id;
        private String goods_name;

        public String getShop_type() {
            return shop_type;
        }

        public void setShop_type(String shop_type) {
            this.shop_type = shop_type;
        }

        public String getShop_id() {
            return shop_id;
        }

        public void setShop_id(String shop_id) {
            this.shop_id = shop_id;
        }

        public String getShop_name() {
            return shop_name;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        public String getTrial_activity_id() {
            return trial_activity_id;
        }

        public void setTrial_activity_id(String trial_activity_id) {
            this.trial_activity_id = trial_activity_id;
        }

        public String getTrial_activity_name() {
            return trial_activity_name;
        }

        public void setTrial_activity_name(String trial_activity_name) {
            this.trial_activity_name = trial_activity_name;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }
    }
}
