/*
 * Carries trend chart data: a list of day labels and a list of price series, each series a list of
 * string values. Nothing here keeps a series the same length as days, so pairing values by index
 * needs a bounds check, and each value must be parsed before plotting.
 */
package com.evdania.ddshop.bean.information;

import java.io.Serializable;
import java.util.List;

public class ZiXunTrendChartBean implements Serializable {
    private List<String> days;
    private List<IndexPriceBean> index_price;

    public List<String> getDays() {
        return days;
    }

    public void setDays(List<String> days) {
        this.days = days;
    }

    public List<IndexPriceBean> getIndex_price() {
        return index_price;
    }

    public void setIndex_price(List<IndexPriceBean> index_price) {
        this.index_price = index_price;
    }

    public static class IndexPriceBean implements Serializable {
        private List<String> data;

        public List<String> getData() {
            return data;
        }

        public void setData(List<String> data) {
            this.data = data;
        }
    }
}
