/*
 * Models one entry in a chat list, shown through the adapter library's MultiItemEntity contract:
 * getItemType returns itemType, and the adapter uses that value to choose a layout for each entry.
 * Alongside it, a message carries a separate int type, the question text, reasoning text, a
 * session id and optional lists of goods and orders. The goods list holds
 * DSPluginGoodsResultContentBean.DSPluginResultGoodBean entries, while the nested GoodsBean models
 * a fuller product line with pricing, quantity and use-plan fields. ChatMessage and GoodsBean are
 * Serializable, and serializing a message also needs every object its fields hold to be
 * serializable.
 */
package com.evdania.ddshop.bean.assistant;

import com.evdania.ddshop.bean.goods.GoodsOrderCheckoutDirectBean;
import java.io.Serializable;
import java.util.List;

public class ChatMessage implements Serializable, com.chad.library.adapter.base.entity.MultiItemEntity {
    /**
     * The adapter reads this through getItemType, and the no-arg constructor leaves it at 0, so a
     * message built that way falls into whichever layout 0 selects.
     */
    private int itemType;
    /**
     * Kept apart from itemType, so changing type never changes the layout the adapter picks, and
     * changing itemType never changes type.
     */
    private int type;
    private String reasoning_content;
    private String question;
    /** The session an answer belongs to (the first question of a chat opens it). */
    private String ai_session_id;
    private List<DSPluginGoodsResultContentBean.DSPluginResultGoodBean> goods;
    /**
     * Uses the order module's list entry type directly, so any change to that class's fields
     * changes what a chat message can carry and what serialization must be able to write.
     */
    private List<com.evdania.ddshop.bean.order.OrderBean.OrderListBean.DataBean> order;

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getReasoning_content() {
        return reasoning_content;
    }

    public void setReasoning_content(String reasoning_content) {
        this.reasoning_content = reasoning_content;
    }

    public String getAi_session_id() {
        return ai_session_id;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public List<DSPluginGoodsResultContentBean.DSPluginResultGoodBean> getGoods() {
        return goods;
    }

    public void setGoods(List<DSPluginGoodsResultContentBean.DSPluginResultGoodBean> goods) {
        this.goods = goods;
    }

    public List<com.evdania.ddshop.bean.order.OrderBean.OrderListBean.DataBean> getOrder() {
        return order;
    }

    public void setOrder(List<com.evdania.ddshop.bean.order.OrderBean.OrderListBean.DataBean> order) {
        this.order = order;
    }

    /**
     * Leaves itemType at 0 and every reference field null.
     */
    public ChatMessage() {
    }

    /**
     * Sets only the item type, and all content fields stay null until their setters are called.
     */
    public ChatMessage(int itemType) {
        this.itemType = itemType;
    }

    /**
     * A product line with its own pricing and quantity fields. Prices and counts are held as text,
     * while limit_number is a double and can_use_decimal a boolean, so any arithmetic that mixes
     * them needs the text parsed first.
     */
    public static class GoodsBean implements Serializable {
        private String goods_name;
        private String goods_id;
        private String goods_thumb;
        private String goods_subtitle;
        /**
         * shop_price and format_shop_price are separate strings, so updating one leaves the other
         * as it was.
         */
        private String shop_price;
        private String format_shop_price;
        private String unit;
        private String goods_number;
        private String format_goods_number;
        private String total;
        private String min_number;
        /**
         * A double, unlike the text quantities beside it, so when it is absent it reads as 0.0
         * rather than null.
         */
        private double limit_number;
        private String act_id;
        private String increase;
        private boolean can_use_decimal;
        private String ladder;
        /**
         * Reuses the goods checkout bean's UsePlan type, so these entries share their shape with
         * that checkout and can be passed between the two without conversion.
         */
        private List<GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean.UsePlan> use_plan;

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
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

        public String getGoods_subtitle() {
            return goods_subtitle;
        }

        public void setGoods_subtitle(String goods_subtitle) {
            this.goods_subtitle = goods_subtitle;
        }

        public String getShop_price() {
            return shop_price;
        }

        public void setShop_price(String shop_price) {
            this.shop_price = shop_price;
        }

        public String getFormat_shop_price() {
            return format_shop_price;
        }

        public void setFormat_shop_price(String format_shop_price) {
            this.format_shop_price = format_shop_price;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getGoods_number() {
            return goods_number;
        }

        public void setGoods_number(String goods_number) {
            this.goods_number = goods_number;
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

        public double getLimit_number() {
            return limit_number;
        }

        public void setLimit_number(double limit_number) {
            this.limit_number = limit_number;
        }

        public String getAct_id() {
            return act_id;
        }

        public void setAct_id(String act_id) {
            this.act_id = act_id;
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

        public String getLadder() {
            return ladder;
        }

        public void setLadder(String ladder) {
            this.ladder = ladder;
        }

        public List<GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean.UsePlan> getUse_plan() {
            return use_plan;
        }

        public void setUse_plan(List<GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean.UsePlan> use_plan) {
            this.use_plan = use_plan;
        }
    }
}
