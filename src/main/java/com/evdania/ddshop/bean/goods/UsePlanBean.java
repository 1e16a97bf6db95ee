/*
 * Pairs a goods id with a list of plan entries, each holding a time and a number as text.
 */
package com.evdania.ddshop.bean.goods;

import java.io.Serializable;
import java.util.List;

public class UsePlanBean implements Serializable {
    private String goods_id;
    private List<PlanBean> value;

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    /**
     * Returns the stored list itself, so changes made through the returned list show in this bean.
     */
    public List<PlanBean> getValue() {
        return value;
    }

    public void setValue(List<PlanBean> value) {
        this.value = value;
    }

    public static class PlanBean implements Serializable {
        private String time;
        private String number;

        public String getTime() {
            return time;
        }

        public String getNumber() {
            return number;
        }

        /**
         * Leaves time and number null; the two-argument constructor is the only code shown that
         * fills them.
         */
        public PlanBean() {
        }

        public PlanBean(String time, String number) {
            this.time = time;
            this.number = number;
        }
    }
}
