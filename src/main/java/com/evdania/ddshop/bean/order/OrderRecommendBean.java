/*
 * Wraps a named recommendation list: data holds the goods as OrderRUGoodsBean items together with
 * a no_last_page flag for paging.
 */
package com.evdania.ddshop.bean.order;

import java.io.Serializable;
import java.util.List;

public class OrderRecommendBean implements Serializable {
    private DataBeanX data;
    private String name;

    public DataBeanX getData() {
        return data;
    }

    public String getName() {
        return name;
    }

    public static class DataBean implements Serializable {
        private boolean no_last_page;
        private List<GoodsBean> goods;

        public boolean isNo_last_page() {
            return no_last_page;
        }

        public List<GoodsBean> getGoods() {
            return goods;
        }

        public static class GoodsBean implements Serializable {
        }
    }

    public static class DataBeanX implements Serializable {
        /**
         * Reads false when absent, so a caller paging on it cannot tell a missing value from
         * false.
         */
        private boolean no_last_page;
        private List<OrderRUGoodsBean> goods;

        public boolean isNo_last_page() {
            return no_last_page;
        }

        public List<OrderRUGoodsBean> getGoods() {
            return goods;
        }
    }
}
