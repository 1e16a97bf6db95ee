/*
 * Read-only holder of an int total and a list of entries, each entry with three texts and no
 * setters. The two nested empty classes declare nothing.
 */
package com.evdania.ddshop.bean;

import java.io.Serializable;
import java.util.List;

public class MyRewardBean implements Serializable {
    /**
     * Stored separately from data, so it need not equal data.size(). When never set it reads as 0.
     */
    private int total;
    private List<DataBean> data;

    public int getTotal() {
        return total;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String info;
        private String source;
        private String add_time;

        public String getInfo() {
            return info;
        }

        public String getSource() {
            return source;
        }

        public String getAdd_time() {
            return add_time;
        }

        public static class InfoBean implements Serializable {
        }
    }

    public static class CustomActivityInfoData implements Serializable {
    }
}
