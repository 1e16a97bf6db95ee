/*
 * Models a goods detail record as a serializable tree: the outer object can wrap another instance
 * of the same class in goods, and nested types hold discount ladder rows, order list lines, a shop
 * block and a four-string buried_data block. Lists of ladder rows, order lines and gallery strings
 * are held by the reference passed in, so the code that filled them and the code reading them
 * share one list. No method computes anything; each getter returns its field as last set, null for
 * unset objects and false or zero for unset primitives.
 */
package com.evdania.ddshop.bean.jicai;

import java.io.Serializable;
import java.util.List;

/**
 * Declares no serialVersionUID, so Java serialization derives one from the class shape; adding,
 * removing or renaming a member changes it, and instances serialized before the change then fail
 * to deserialize. The same holds for every nested class here.
 */
public class JiCaiGoodsDetailsBean implements Serializable {
    /**
     * Same class as its holder, so a record can nest itself; each level reached through getGoods
     * can be null and must be checked before its fields are read.
     */
    private JiCaiGoodsDetailsBean goods;
    /**
     * Unset means null rather than an empty list, so loops over the gallery need a null check.
     */
    private List<String> goods_gallery;
    private String goods_desc;
    private String act_desc;
    private String goods_name;
    private String goods_subtitle;
    private String unit;
    /**
     * total, min_number, limit_number and deposit are plain strings kept exactly as set; nothing
     * in this class parses, compares or bounds them, so any check between them must be done by
     * callers.
     */
    private String total;
    private String min_number;
    private String limit_number;
    private String deposit;
    /**
     * Shares its element type with pre_discount_ladder, but the two lists are set independently
     * and neither is a copy of the other; each holds exactly the list passed to its setter.
     */
    private List<DisCountLadderBean> discount_ladder;
    private String buy_number;
    /**
     * Stored apart from min_number; no code here keeps the two consistent.
     */
    private String pre_min_number;
    private List<DisCountLadderBean> pre_discount_ladder;
    /**
     * ShopInfo has its own seller_id, distinct from the seller_id field below; they are filled by
     * different setters and can hold different values.
     */
    private ShopInfo shop_info;
    private String seller_id;
    private String goods_id;
    /**
     * Primitive boolean, so a record never given a value reads false from isIs_finished, which
     * cannot be told apart from an explicit false.
     */
    private boolean is_finished;
    /**
     * Each entry holds only a desc string; the list is null when unset.
     */
    private List<JiCaiGoodsDetailsBean.OrderListBean> order_list;
    private String video;
    private String format_shop_price;
    /**
     * end_time is a string and service_time an int; the class converts between neither, and
     * service_time reads 0 until set.
     */
    private String end_time;
    private int service_time;
    private String video_duration;
    /**
     * Null until set; the four nested strings are reachable only through this field, so readers
     * check it first.
     */
    private JiCaiGoodsDetailsBean.BuriedDataBean buried_data;
    private String shop_price;
    private String goods_thumb;
    private String surplus_number;
    private String act_id;

    public JiCaiGoodsDetailsBean getGoods() {
        return goods;
    }

    public void setGoods(JiCaiGoodsDetailsBean goods) {
        this.goods = goods;
    }

    public List<String> getGoods_gallery() {
        return goods_gallery;
    }

    public void setGoods_gallery(List<String> goods_gallery) {
        this.goods_gallery = goods_gallery;
    }

    public String getGoods_desc() {
        return goods_desc;
    }

    public void setGoods_desc(String goods_desc) {
        this.goods_desc = goods_desc;
    }

    public String getAct_desc() {
        return act_desc;
    }

    public void setAct_desc(String act_desc) {
        this.act_desc = act_desc;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getGoods_subtitle() {
        return goods_subtitle;
    }

    public void setGoods_subtitle(String goods_subtitle) {
        this.goods_subtitle = goods_subtitle;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getMin_number() {
        return min_number;
    }

    public void setMin_number(String min_number) {
        this.min_number = min_number;
    }

    public String getLimit_number() {
        return limit_number;
    }

    public void setLimit_number(String limit_number) {
        this.limit_number = limit_number;
    }

    public String getDeposit() {
        return deposit;
    }

    public void setDeposit(String deposit) {
        this.deposit = deposit;
    }

    public List<DisCountLadderBean> getDiscount_ladder() {
        return discount_ladder;
    }

    public void setDiscount_ladder(List<DisCountLadderBean> discount_ladder) {
        this.discount_ladder = discount_ladder;
    }

    public String getBuy_number() {
        return buy_number;
    }

    public void setBuy_number(String buy_number) {
        this.buy_number = buy_number;
    }

    public String getPre_min_number() {
        return pre_min_number;
    }

    public void setPre_min_number(String pre_min_number) {
        this.pre_min_number = pre_min_number;
    }

    public List<DisCountLadderBean> getPre_discount_ladder() {
        return pre_discount_ladder;
    }

    public void setPre_discount_ladder(List<DisCountLadderBean> pre_discount_ladder) {
        this.pre_discount_ladder = pre_discount_ladder;
    }

    public ShopInfo getShop_info() {
        return shop_info;
    }

    public void setShop_info(ShopInfo shop_info) {
        this.shop_info = shop_info;
    }

    public String getSeller_id() {
        return seller_id;
    }

    public void setSeller_id(String seller_id) {
        this.seller_id = seller_id;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    /**
     * The doubled is in the name follows from the field name is_finished; renaming that field also
     * changes the derived serial version.
     */
    public boolean isIs_finished() {
        return is_finished;
    }

    public void setIs_finished(boolean is_finished) {
        this.is_finished = is_finished;
    }

    public List<JiCaiGoodsDetailsBean.OrderListBean> getOrder_list() {
        return order_list;
    }

    public void setOrder_list(List<JiCaiGoodsDetailsBean.OrderListBean> order_list) {
        this.order_list = order_list;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getFormat_shop_price() {
        return format_shop_price;
    }

    public void setFormat_shop_price(String format_shop_price) {
        this.format_shop_price = format_shop_price;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public int getService_time() {
        return service_time;
    }

    public void setService_time(int service_time) {
        this.service_time = service_time;
    }

    public String getVideo_duration() {
        return video_duration;
    }

    public void setVideo_duration(String video_duration) {
        this.video_duration = video_duration;
    }

    public JiCaiGoodsDetailsBean.BuriedDataBean getBuried_data() {
        return buried_data;
    }

    public void setBuried_data(JiCaiGoodsDetailsBean.BuriedDataBean buried_data) {
        this.buried_data = buried_data;
    }

    public String getShop_price() {
        return shop_price;
    }

    public void setShop_price(String shop_price) {
        this.shop_price = shop_price;
    }

    public String getGoods_thumb() {
        return goods_thumb;
    }

    public void setGoods_thumb(String goods_thumb) {
        this.goods_thumb = goods_thumb;
    }

    public String getSurplus_number() {
        return surplus_number;
    }

    public void setSurplus_number(String surplus_number) {
        this.surplus_number = surplus_number;
    }

    public String getAct_id() {
        return act_id;
    }

    public void setAct_id(String act_id) {
        this.act_id = act_id;
    }

    /**
     * Four strings with no validation, each null until its setter runs.
     */
    public static class BuriedDataBean implements Serializable {
        private String focus_buy_activity_id;
        private String focus_buy_activity_name;
        private String discount_method;
        private String discount_terms;

        public String getFocus_buy_activity_id() {
            return focus_buy_activity_id;
        }

        public void setFocus_buy_activity_id(String focus_buy_activity_id) {
            this.focus_buy_activity_id = focus_buy_activity_id;
        }

        public String getFocus_buy_activity_name() {
            return focus_buy_activity_name;
        }

        public void setFocus_buy_activity_name(String focus_buy_activity_name) {
            this.focus_buy_activity_name = focus_buy_activity_name;
        }

        public String getDiscount_method() {
            return discount_method;
        }

        public void setDiscount_method(String discount_method) {
            this.discount_method = discount_method;
        }

        public String getDiscount_terms() {
            return discount_terms;
        }

        public void setDiscount_terms(String discount_terms) {
            this.discount_terms = discount_terms;
        }
    }

    /**
     * A ladder row pairs desc text with a selected flag that starts false and is changed by
     * setSelected. Because ladder lists share row references, flipping selected on a row seen
     * through one holder, such as a JiCaiDisCountAdapterBean, is seen by every other holder of
     * that row.
     */
    public static class DisCountLadderBean implements Serializable {
        private boolean selected;
        private String desc;

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }
    }

    /**
     * Wraps a single desc string for each order_list entry.
     */
    public static class OrderListBean implements Serializable {
        private String desc;

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }
    }

    /**
     * Shop block of six strings and a float rank; rank reads 0.0 until setRank runs, and is_ziying
     * is a string rather than a boolean, so callers compare its text.
     */
    public static class ShopInfo implements Serializable {
        private String shop_type;
        private String seller_id;
        private String shop_name;
        private float rank;
        private String shop_logo;
        private String is_ziying;
        private String kf_tel;

        public String getShop_type() {
            return shop_type;
        }

        public void setShop_type(String shop_type) {
            this.shop_type = shop_type;
        }

        public String getSeller_id() {
            return seller_id;
        }

        public void setSeller_id(String seller_id) {
            this.seller_id = seller_id;
        }

        public String getShop_name() {
            return shop_name;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        public float getRank() {
            return rank;
        }

        public void setRank(float rank) {
            this.rank = rank;
        }

        public String getShop_logo() {
            return shop_logo;
        }

        public void setShop_logo(String shop_logo) {
            this.shop_logo = shop_logo;
        }

        public String getIs_ziying() {
            return is_ziying;
        }

        public void setIs_ziying(String is_ziying) {
            this.is_ziying = is_ziying;
        }

        public String getKf_tel() {
            return kf_tel;
        }

        public void setKf_tel(String kf_tel) {
            this.kf_tel = kf_tel;
        }
    }
}
