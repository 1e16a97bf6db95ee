// Stand-in for the app's unpublished vhalllib live module: LvGoodsBean, a data bean of the live server's answers.
package com.example.vhalllib.bean;

import java.io.Serializable;
import java.util.List;

public class LvGoodsBean implements Serializable {
    private String goods_name;
    private String act_sign;
    private String shop_price;
    private String unit;
    private String goods_id;
    private String goods_thumb;
    private int sort;
    private boolean is_explain;
    private boolean is_top;
    private boolean is_selected;
    private int act_type;
    private String has_live_price;
    private String desc;
    private String auction_total;
    private String limit_desc;
    private String goods_subtitle;
    private String price;
    private String buy_type;
    private String max_number;
    private String format_goods_number;
    private String total;
    private String min_number;
    private String seckill_id;
    private String increase;
    private boolean can_use_decimal;
    private String limit_number;
    private String ladder;

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getAct_sign() {
        return act_sign;
    }

    public void setAct_sign(String act_sign) {
        this.act_sign = act_sign;
    }

    public String getShop_price() {
        return shop_price;
    }

    public void setShop_price(String shop_price) {
        this.shop_price = shop_price;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getGoods_thumb() {
        return goods_thumb;
    }

    public void setGoods_thumb(String goods_thumb) {
        this.goods_thumb = goods_thumb;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public boolean isIs_explain() {
        return is_explain;
    }

    public void setIs_explain(boolean is_explain) {
        this.is_explain = is_explain;
    }

    public boolean isIs_top() {
        return is_top;
    }

    public void setIs_top(boolean is_top) {
        this.is_top = is_top;
    }

    public boolean isIs_selected() {
        return is_selected;
    }

    public void setIs_selected(boolean is_selected) {
        this.is_selected = is_selected;
    }

    public int getAct_type() {
        return act_type;
    }

    public void setAct_type(int act_type) {
        this.act_type = act_type;
    }

    public String getHas_live_price() {
        return has_live_price;
    }

    public void setHas_live_price(String has_live_price) {
        this.has_live_price = has_live_price;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getAuction_total() {
        return auction_total;
    }

    public void setAuction_total(String auction_total) {
        this.auction_total = auction_total;
    }

    public String getLimit_desc() {
        return limit_desc;
    }

    public void setLimit_desc(String limit_desc) {
        this.limit_desc = limit_desc;
    }

    public String getGoods_subtitle() {
        return goods_subtitle;
    }

    public void setGoods_subtitle(String goods_subtitle) {
        this.goods_subtitle = goods_subtitle;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getBuy_type() {
        return buy_type;
    }

    public void setBuy_type(String buy_type) {
        this.buy_type = buy_type;
    }

    public String getMax_number() {
        return max_number;
    }

    public void setMax_number(String max_number) {
        this.max_number = max_number;
    }

    public String getFormat_goods_number() {
        return format_goods_number;
    }

    public void setFormat_goods_number(String format_goods_number) {
        this.format_goods_number = format_goods_number;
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

    public String getSeckill_id() {
        return seckill_id;
    }

    public void setSeckill_id(String seckill_id) {
        this.seckill_id = seckill_id;
    }

    public String getIncrease() {
        return increase;
    }

    public void setIncrease(String increase) {
        this.increase = increase;
    }

    public boolean isCan_use_decimal() {
        return can_use_decimal;
    }

    public void setCan_use_decimal(boolean can_use_decimal) {
        this.can_use_decimal = can_use_decimal;
    }

    public String getLimit_number() {
        return limit_number;
    }

    public void setLimit_number(String limit_number) {
        this.limit_number = limit_number;
    }

    public String getLadder() {
        return ladder;
    }

    public void setLadder(String ladder) {
        this.ladder = ladder;
    }
}
