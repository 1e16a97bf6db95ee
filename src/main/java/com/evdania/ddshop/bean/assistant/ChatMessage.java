package com.evdania.ddshop.bean.assistant;

import java.io.Serializable;
import java.util.List;

public class ChatMessage implements Serializable, com.chad.library.adapter.base.entity.MultiItemEntity {
    private int type;
    private String reasoning_content;
    private int itemType;
    private String question;
    private GoodsBean goods;
    private List<String> order;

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

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public GoodsBean getGoods() {
        return goods;
    }

    public void setGoods(GoodsBean goods) {
        this.goods = goods;
    }

    public List<String> getOrder() {
        return order;
    }

    public void setOrder(List<String> order) {
        this.order = order;
    }

    public ChatMessage() {
    }

    public ChatMessage(int itemType) {
        this.itemType = itemType;
    }
}
