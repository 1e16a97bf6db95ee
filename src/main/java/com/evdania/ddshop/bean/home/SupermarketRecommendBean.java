/*
 * Holds one page of supermarket goods rows with a total count. SupermarketBean reuses this
 * DataBean as the goods page inside each category node, so both screens render the same row type.
 */
package com.evdania.ddshop.bean.home;

import java.io.Serializable;
import java.util.List;

public class SupermarketRecommendBean implements Serializable {
    private List<DataBean> data;
    /**
     * Stored as given rather than counted from data, so it need not equal data.size().
     */
    private int total;

    public List<DataBean> getData() {
        return data;
    }

    public int getTotal() {
        return total;
    }

    public static class DataBean implements Serializable {
        private String image;
        private String goods_name;
        private String unit;
        private String sign;
        private String shop_price;
        /**
         * is_ziying is a String here but an int in SpecialClassificationBean.DataBean, so shared
         * display code must handle both forms.
         */
        private String is_ziying;
        private boolean is_group;
        private String act_type;
        private String shop_name;
        private String attribute_source;
        private String seller_id;
        private String goods_id;

        public String getImage() {
            return image;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getUnit() {
            return unit;
        }

        public String getSign() {
            return sign;
        }

        public String getShop_price() {
            return shop_price;
        }

        public String getIs_ziying() {
            return is_ziying;
        }

        public boolean isIs_group() {
            return is_group;
        }

        public String getAct_type() {
            return act_type;
        }

        public String getShop_name() {
            return shop_name;
        }

        public String getAttribute_source() {
            return attribute_source;
        }

        public String getSeller_id() {
            return seller_id;
        }

        public String getGoods_id() {
            return goods_id;
        }
    }
}
