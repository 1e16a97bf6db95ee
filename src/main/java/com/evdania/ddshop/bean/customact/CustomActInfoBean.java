/*
 * One block of a page, holding its style, countdown, goods and category data, params and id lists.
 * act_type is returned as the item type of the MultiItemEntity interface, so a multi-type adapter
 * uses it to choose a view. setAct_type therefore also changes the layout the block gets. timeFlag
 * and the countdown times are the other values a caller may change after reading.
 */
package com.evdania.ddshop.bean.customact;

import java.io.Serializable;
import java.util.List;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class CustomActInfoBean implements Serializable, MultiItemEntity {
    private CustomActGoodsStyleBean goods_style;
    private CustomActStyleParamsBean style_params;
    private CountDownBean count_down;
    private List<CustomActivityInfoData> activity_info;
    private String act_logo;
    private CategoryDataBean category_data;
    /**
     * coupon_style_type and href_type are plain ints that this class does not interpret; both read
     * 0 if unset.
     */
    private int coupon_style_type;
    private List<CustomActParamsBean> params;
    private List<CustomBasicDataBean> basic_data;
    private List<CustomActIdsData> act_ids_data;
    private int href_type;
    private int act_type;
    /**
     * A local flag with a setter, not tied to any other field; it defaults to false.
     */
    private boolean timeFlag;
    private String id;

    public CustomActGoodsStyleBean getGoods_style() {
        return goods_style;
    }

    public CustomActStyleParamsBean getStyle_params() {
        return style_params;
    }

    public CountDownBean getCount_down() {
        return count_down;
    }

    public List<CustomActivityInfoData> getActivity_info() {
        return activity_info;
    }

    public String getAct_logo() {
        return act_logo;
    }

    public CategoryDataBean getCategory_data() {
        return category_data;
    }

    public int getCoupon_style_type() {
        return coupon_style_type;
    }

    public List<CustomActParamsBean> getParams() {
        return params;
    }

    public List<CustomBasicDataBean> getBasic_data() {
        return basic_data;
    }

    public List<CustomActIdsData> getAct_ids_data() {
        return act_ids_data;
    }

    public int getHref_type() {
        return href_type;
    }

    public int getAct_type() {
        return act_type;
    }

    public boolean isTimeFlag() {
        return timeFlag;
    }

    public String getId() {
        return id;
    }

    public void setTimeFlag(boolean timeFlag) {
        this.timeFlag = timeFlag;
    }

    /**
     * Also changes what getItemType returns, since both use the same field; a change made after
     * binding takes effect only when the adapter binds the item again.
     */
    public void setAct_type(int act_type) {
        this.act_type = act_type;
    }

    /** The template of the block, which picks its layout in the page adapter. */
    @Override
    public int getItemType() {
        return act_type;
    }

    /**
     * Countdown colours plus start and end values as ints. The two times have setters, so a caller
     * can replace them, and both read 0 if never set.
     */
    public static class CountDownBean implements Serializable {
        private String countdown_font_color;
        private int activity_start_time;
        private int activity_end_time;
        private String app_plate_bg_image;
        private String font_color;

        public String getCountdown_font_color() {
            return countdown_font_color;
        }

        public int getActivity_start_time() {
            return activity_start_time;
        }

        public int getActivity_end_time() {
            return activity_end_time;
        }

        public String getApp_plate_bg_image() {
            return app_plate_bg_image;
        }

        public String getFont_color() {
            return font_color;
        }

        public void setActivity_start_time(int activity_start_time) {
            this.activity_start_time = activity_start_time;
        }

        public void setActivity_end_time(int activity_end_time) {
            this.activity_end_time = activity_end_time;
        }
    }

    /**
     * Holds goods in two shapes: categories groups goods by category, while data.data is a flat
     * list. Nothing here keeps the two in step.
     */
    public static class CategoryDataBean implements Serializable {
        private List<CustomActCategoryBean.CategoriesBean> categories;
        private DataBean data;

        public List<CustomActCategoryBean.CategoriesBean> getCategories() {
            return categories;
        }

        public DataBean getData() {
            return data;
        }

        public static class DataBean implements Serializable {
            private List<CustomActGoodsBean> data;

            public List<CustomActGoodsBean> getData() {
                return data;
            }
        }
    }
}
