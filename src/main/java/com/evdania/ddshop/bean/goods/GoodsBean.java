/*
 * Describes one goods item: identity, activity and group markers, name and media, prices, stock,
 * purchase limits, sale state, brand and category. Most quantities and prices are kept as Strings,
 * so any arithmetic needs the caller to parse them first. Identity and display fields have
 * setters, but sale state, brand and category fields are getter-only and can only be filled
 * reflectively or by deserialization. The two nested ladder types describe price tiers, while
 * ladder itself stays plain text. GoodsDetailV4Bean.GoodsBean extends this class, so every field
 * and accessor here is inherited there.
 */
package com.evdania.ddshop.bean.goods;

import java.io.Serializable;

public class GoodsBean implements Serializable {
    private String goods_id;
    /**
     * act_type and is_group are ints, so an instance never given a value reports 0, which cannot
     * be told apart from an explicit 0.
     */
    private int act_type;
    private String act_id;
    private int is_group;
    private String goods_name;
    private String goods_thumb;
    private String goods_subtitle;
    /**
     * shop_price and format_shop_price are independent fields; nothing here derives one from the
     * other, so setting only shop_price leaves the formatted text unchanged.
     */
    private String shop_price;
    private String format_shop_price;
    private String unit;
    /**
     * goods_number and format_goods_number follow the same rule: each setter writes only its own
     * field, so the two can disagree if only one is updated.
     */
    private String goods_number;
    private String format_goods_number;
    private String total;
    /**
     * min_number, limit_number and increase are text, so comparing a wanted quantity against them
     * needs parsing, and a null or non-numeric value fails there rather than here.
     */
    private String min_number;
    private String limit_number;
    private String buy_type;
    private String increase;
    /**
     * Defaults to false when never set; the boolean getter is named isCan_use_decimal, which
     * JavaBeans introspection maps to the property name "can_use_decimal".
     */
    private boolean can_use_decimal;
    /**
     * ladder is a single String, not a list of the nested ladder beans below; turning it into
     * tiers is left to whoever reads it.
     */
    private String ladder;
    private String video;
    private String goods_desc;
    private String is_alone_sale;
    private String is_on_sale;
    private String is_delete;
    private String favourable_activity_id;
    private String favourable_activity_name;
    /**
     * The type is declared in GoodsDetailBean, so moving or renaming ProSaleBean there breaks this
     * class as well.
     */
    private GoodsDetailBean.ProSaleBean pro_sale;
    /**
     * A long that reads as 0 when never set.
     */
    private long service_time;
    private String video_duration;
    /**
     * The only camelCase field; it has its own getter and setter, and no code here keeps it in
     * step with goods_number.
     */
    private String changedGoodsNumber;
    private String brand_name;
    private String brand_id;
    private String goods_first_cate_id;
    private String goods_first_cate;
    private String goods_second_cate;
    private String goods_second_cate_id;

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public int getAct_type() {
        return act_type;
    }

    public void setAct_type(int act_type) {
        this.act_type = act_type;
    }

    public String getAct_id() {
        return act_id;
    }

    public void setAct_id(String act_id) {
        this.act_id = act_id;
    }

    public int getIs_group() {
        return is_group;
    }

    public void setIs_group(int is_group) {
        this.is_group = is_group;
    }

    /**
     * Setters for the display and quantity fields let a caller build or adjust an item by hand;
     * the fields after ladder have no setter except changedGoodsNumber.
     */
    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public void setGoods_thumb(String goods_thumb) {
        this.goods_thumb = goods_thumb;
    }

    public void setGoods_subtitle(String goods_subtitle) {
        this.goods_subtitle = goods_subtitle;
    }

    public void setShop_price(String shop_price) {
        this.shop_price = shop_price;
    }

    public void setFormat_shop_price(String format_shop_price) {
        this.format_shop_price = format_shop_price;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setGoods_number(String goods_number) {
        this.goods_number = goods_number;
    }

    public void setFormat_goods_number(String format_goods_number) {
        this.format_goods_number = format_goods_number;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setMin_number(String min_number) {
        this.min_number = min_number;
    }

    public void setLimit_number(String limit_number) {
        this.limit_number = limit_number;
    }

    public void setBuy_type(String buy_type) {
        this.buy_type = buy_type;
    }

    public void setIncrease(String increase) {
        this.increase = increase;
    }

    public void setCan_use_decimal(boolean can_use_decimal) {
        this.can_use_decimal = can_use_decimal;
    }

    public void setLadder(String ladder) {
        this.ladder = ladder;
    }

    public String getVideo() {
        return video;
    }

    public String getGoods_desc() {
        return goods_desc;
    }

    public String getIs_alone_sale() {
        return is_alone_sale;
    }

    public String getIs_on_sale() {
        return is_on_sale;
    }

    public String getIs_delete() {
        return is_delete;
    }

    public String getFavourable_activity_id() {
        return favourable_activity_id;
    }

    public String getFavourable_activity_name() {
        return favourable_activity_name;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public GoodsDetailBean.ProSaleBean getPro_sale() {
        return pro_sale;
    }

    public String getFormat_shop_price() {
        return format_shop_price;
    }

    public long getService_time() {
        return service_time;
    }

    public String getGoods_number() {
        return goods_number;
    }

    public String getGoods_subtitle() {
        return goods_subtitle;
    }

    public String getUnit() {
        return unit;
    }

    public String getVideo_duration() {
        return video_duration;
    }

    public String getChangedGoodsNumber() {
        return changedGoodsNumber;
    }

    public void setChangedGoodsNumber(String changedGoodsNumber) {
        this.changedGoodsNumber = changedGoodsNumber;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public String getBrand_id() {
        return brand_id;
    }

    public String getGoods_first_cate_id() {
        return goods_first_cate_id;
    }

    public String getGoods_first_cate() {
        return goods_first_cate;
    }

    public String getGoods_second_cate() {
        return goods_second_cate;
    }

    public String getGoods_second_cate_id() {
        return goods_second_cate_id;
    }

    public String getFormat_goods_number() {
        return format_goods_number;
    }

    public String getMin_number() {
        return min_number;
    }

    public String getGoods_thumb() {
        return goods_thumb;
    }

    public String getShop_price() {
        return shop_price;
    }

    public boolean isCan_use_decimal() {
        return can_use_decimal;
    }

    public String getLimit_number() {
        return limit_number;
    }

    public String getBuy_type() {
        return buy_type;
    }

    public String getTotal() {
        return total;
    }

    public String getIncrease() {
        return increase;
    }

    public String getLadder() {
        return ladder;
    }

    /**
     * One price tier as text: amount and max_amount bound the tier and price applies within it,
     * all getter-only.
     */
    public static class FormatPriceLadderBean implements Serializable {
        private String max_amount;
        private String amount;
        private String price;

        public String getMax_amount() {
            return max_amount;
        }

        public String getAmount() {
            return amount;
        }

        public String getPrice() {
            return price;
        }
    }

    /**
     * Same tier data as FormatPriceLadderBean plus layout_width; GoodsDetailV4Bean.GoodsBean names
     * this type by its full path for its ladder lists.
     */
    public static class PriceLadderBean implements Serializable {
        private String price;
        private String max_amount;
        private String amount;
        /**
         * The only writable field in the tier; it reads as 0 until setLayout_width stores a value,
         * so each tier starts at width 0.
         */
        private int layout_width;

        public String getPrice() {
            return price;
        }

        public String getMax_amount() {
            return max_amount;
        }

        public String getAmount() {
            return amount;
        }

        public int getLayout_width() {
            return layout_width;
        }

        public void setLayout_width(int layout_width) {
            this.layout_width = layout_width;
        }
    }
}
