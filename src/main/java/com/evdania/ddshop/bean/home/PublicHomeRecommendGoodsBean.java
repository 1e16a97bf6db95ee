/*
 * Describes one goods card for recommendation lists: identity, thumbnail, name, price and unit as
 * Strings, plus int type codes. Optional nested blocks add activity labels, frequent-visit data, a
 * hot-ranking label and extra ad images. The nested classes are plain holders reached only through
 * the outer getters. No field has a setter, so this class offers no way to change a card once it
 * is built.
 */
package com.evdania.ddshop.bean.home;

import java.io.Serializable;
import java.util.List;

public class PublicHomeRecommendGoodsBean implements Serializable {
    private String goods_id;
    private String goods_thumb;
    private String goods_name;
    private String ziying_sign;
    private String is_ziying;
    /**
     * The price stays a String, so any arithmetic or formatting needs an explicit parse by the
     * caller.
     */
    private String shop_price;
    private String unit;
    private String attribute_source;
    private String goods_type;
    /**
     * type and sign_type are ints and default to 0 when absent, unlike the String flags around
     * them, which default to null.
     */
    private int type;
    /**
     * Extra images, each with its own link; null unless the item carries them.
     */
    private List<HomeAdImageRecommendData> img_data;
    private int sign_type;
    private String goods_subtitle;
    private String coupon;
    /**
     * Each nested block defaults to null, so callers check it before reading its fields.
     */
    private FrequentVisitsBean frequent_visits;
    private ActivityInfoBean activity_info;
    private boolean is_group;
    private HotHeatBean hot_heat;

    public String getGoods_id() {
        return goods_id;
    }

    public String getGoods_thumb() {
        return goods_thumb;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getZiying_sign() {
        return ziying_sign;
    }

    public String getIs_ziying() {
        return is_ziying;
    }

    public String getShop_price() {
        return shop_price;
    }

    public String getUnit() {
        return unit;
    }

    public String getAttribute_source() {
        return attribute_source;
    }

    public String getGoods_type() {
        return goods_type;
    }

    public int getType() {
        return type;
    }

    public List<HomeAdImageRecommendData> getImg_data() {
        return img_data;
    }

    public int getSign_type() {
        return sign_type;
    }

    public String getGoods_subtitle() {
        return goods_subtitle;
    }

    public String getCoupon() {
        return coupon;
    }

    public FrequentVisitsBean getFrequent_visits() {
        return frequent_visits;
    }

    public ActivityInfoBean getActivity_info() {
        return activity_info;
    }

    public boolean isIs_group() {
        return is_group;
    }

    public HotHeatBean getHot_heat() {
        return hot_heat;
    }

    public static class ActivityInfoBean implements Serializable {
        private String act_type;
        private String type_sign;
        private String activity_desc;

        public String getAct_type() {
            return act_type;
        }

        public String getType_sign() {
            return type_sign;
        }

        public String getActivity_desc() {
            return activity_desc;
        }
    }

    public static class FrequentVisitsBean implements Serializable {
        private String sign;
        private String seller_id;

        public String getSign() {
            return sign;
        }

        public String getSeller_id() {
            return seller_id;
        }
    }

    /**
     * Pairs an image address with its own link, separate from the card's goods_id.
     */
    public static class HomeAdImageRecommendData implements Serializable {
        private String img_url;
        private String url;

        public String getImg_url() {
            return img_url;
        }

        public String getUrl() {
            return url;
        }
    }

    /**
     * Hot-ranking label, with top kept as a String and a separate H5 page link.
     */
    public static class HotHeatBean implements Serializable {
        private String act_name;
        private String top;
        private String h5_url;

        public String getAct_name() {
            return act_name;
        }

        public String getTop() {
            return top;
        }

        public String getH5_url() {
            return h5_url;
        }
    }
}
