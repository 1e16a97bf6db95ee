/*
 * Holds chat sessions in one self-nesting shape: the same type can act as a page wrapper, with
 * data, per_page and msg, and as each session inside data, with id, title and chat_user_id. Fields
 * that a given role does not use stay at their defaults, null or zero.
 */
package com.evdania.ddshop.bean.assistant;

import java.io.Serializable;
import java.util.List;

public class AiAssistantChatBean implements Serializable {
    private String id;
    private String title;
    private String chat_user_id;
    /**
     * The elements are this same class, so an entry's own data list is null unless something sets
     * it.
     */
    private List<AiAssistantChatBean> data;
    /**
     * An int, so when it is never set it reads as 0 rather than null.
     */
    private int per_page;
    private String msg;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getChat_user_id() {
        return chat_user_id;
    }

    public void setChat_user_id(String chat_user_id) {
        this.chat_user_id = chat_user_id;
    }

    public List<AiAssistantChatBean> getData() {
        return data;
    }

    public void setData(List<AiAssistantChatBean> data) {
        this.data = data;
    }

    public int getPer_page() {
        return per_page;
    }

    public void setPer_page(int per_page) {
        this.per_page = per_page;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
