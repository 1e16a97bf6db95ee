/*
 * Holds a shareable inquiry: the sharer's portrait, name and time, a list of requested goods
 * lines, a link, share wording and a title/description pair, all read-only through getters.
 */
package com.evdania.ddshop.bean.goods;

import java.io.Serializable;
import java.util.List;

public class RFQGoodsShareBean implements Serializable {
    private String portrait;
    private String name;
    private String time;
    /**
     * The goods list is returned as stored, so it is null when absent, and any change made through
     * the getter alters this bean.
     */
    private List<GoodsBean> goods;
    private String url;
    private String inquiry_share_word;
    private TdkBean tdk;

    public String getPortrait() {
        return portrait;
    }

    public String getName() {
        return name;
    }

    public String getTime() {
        return time;
    }

    public List<GoodsBean> getGoods() {
        return goods;
    }

    public String getUrl() {
        return url;
    }

    public String getInquiry_share_word() {
        return inquiry_share_word;
    }

    public TdkBean getTdk() {
        return tdk;
    }

    public static class GoodsBean implements Serializable {
        private String goods_name;
        private String brand_name;
        private String goods_sn;
        /**
         * number is a String, so adding up lines needs parsing first: "2" and "3" sum to 5 only
         * after Integer.parseInt, while string concatenation gives "23".
         */
        private String number;
        private String unit;
        private String desc;

        public String getGoods_name() {
            return goods_name;
        }

        public String getBrand_name() {
            return brand_name;
        }

        public String getGoods_sn() {
            return goods_sn;
        }

        public String getNumber() {
            return number;
        }

        public String getUnit() {
            return unit;
        }

        public String getDesc() {
            return desc;
        }
    }

    public static class TdkBean implements Serializable {
        private String title;
        private String desc;

        public String getTitle() {
            return title;
        }

        public String getDesc() {
            return desc;
        }
    }
}
