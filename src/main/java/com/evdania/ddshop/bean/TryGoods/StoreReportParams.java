/*
 * Wraps a list of key/type/value records, the ParamsBean type that RepostInitBean also uses for
 * its selected fields.
 */
package com.evdania.ddshop.bean.TryGoods;

import java.io.Serializable;
import java.util.List;

public class StoreReportParams implements Serializable {
    private List<ParamsBean> data;

    public List<ParamsBean> getData() {
        return data;
    }

    public void setData(List<ParamsBean> data) {
        this.data = data;
    }

    public static class ParamsBean implements Serializable {
        private String value;
        private String type;
        private String key;

        /**
         * The empty constructor lets a record be created blank and filled later through setters or
         * by reflection.
         */
        public ParamsBean() {
        }

        /**
         * Arguments go in the order key, type, value, which differs from the order the fields are
         * declared in. All three are Strings, so swapped arguments still compile and silently
         * store the wrong values.
         */
        public ParamsBean(String key, String type, String value) {
            this.key = key;
            this.type = type;
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }
    }
}
