/*
 * Wraps the goods list for a points-mall search, where each entry carries an id, thumbnail, name,
 * integral_num, integral_money and unit, all as text. The class only stores and returns
 * references, so an unset list is null, and the caller must tell that apart from an empty result.
 */
package com.evdania.ddshop.bean.integralmall;

import java.io.Serializable;
import java.util.List;

public class IntegralMallSearchBean implements Serializable {
    /**
     * getData returns this same reference, so sorting or filtering the returned list changes the
     * bean. Serializing the bean requires the list's runtime class to be serializable.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Matches IntegralMallBean.IntegralClassDataBean.DataBean field for field, but it is a
     * distinct type, so instances do not convert between the two.
     */
    public static class DataBean implements Serializable {
        private String goods_id;
        private String goods_thumb;
        private String goods_name;
        private String integral_num;
        private String integral_money;
        private String unit;

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public String getGoods_thumb() {
            return goods_thumb;
        }

        public void setGoods_thumb(String goods_thumb) {
            this.goods_thumb = goods_thumb;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getIntegral_num() {
            return integral_num;
        }

        public void setIntegral_num(String integral_num) {
            this.integral_num = integral_num;
        }

        public String getIntegral_money() {
            return integral_money;
        }

        public void setIntegral_money(String integral_money) {
            this.integral_money = integral_money;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }
    }
}
