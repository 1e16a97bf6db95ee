/*
 * Holds one row of a subscription log list: title, poster, subscribe text, type, link, the kind
 * and id of the data it points to, and creation time. As a BaseRecyclerViewAdapterHelper
 * MultiItemEntity, its itemType chooses the row layout, while the string type field is kept apart
 * from it. SubscribeLogsDataBean collects these rows with paging meta.
 */
package com.evdania.ddshop.bean.information;

import java.io.Serializable;
import java.util.List;

public class SubscribeLogsBean implements Serializable, com.chad.library.adapter.base.entity.MultiItemEntity {
    /**
     * Starts at 0; set it before the row reaches a multi-type adapter, which reads it through
     * getItemType.
     */
    private int itemType;
    private String title;
    private String poster;
    private String subscribe;
    private String type;
    private String url;
    /**
     * data_type and data_id together name the record the row points to; both are null until set.
     */
    private String data_type;
    private String data_id;
    private String created_at;

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPoster() {
        return poster;
    }

    public void setPoster(String poster) {
        this.poster = poster;
    }

    public String getSubscribe() {
        return subscribe;
    }

    public void setSubscribe(String subscribe) {
        this.subscribe = subscribe;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getData_type() {
        return data_type;
    }

    public void setData_type(String data_type) {
        this.data_type = data_type;
    }

    public String getData_id() {
        return data_id;
    }

    public void setData_id(String data_id) {
        this.data_id = data_id;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }
}
