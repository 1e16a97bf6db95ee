/*
 * Holds a subscription's detail data: a collect flag, image, name, description, string counts, two
 * zixun fields, a subscribe type, a live-data count and one page of SubscribeContentData entries
 * with paging meta. Entries are reached through the nested SubscribeListBean, whose MetaBean comes
 * from ResponseBean. Every count except LiveDataBean.count is a string, and every field is null,
 * false or 0 until set.
 */
package com.evdania.ddshop.bean.information;

import com.evdania.ddshop.bean.net.ResponseBean.MetaBean;
import java.io.Serializable;
import java.util.List;

public class SubscribeDetailsBaseBean implements Serializable {
    private boolean is_collect;
    /**
     * Null when unset; when present its count is a primitive int, so an absent value reads as 0
     * rather than null.
     */
    private LiveDataBean live_data;
    private String image;
    private String name;
    /**
     * Counts are stored as text; parse them before comparing or adding.
     */
    private String content_num;
    private String like_num;
    private String follow_people;
    private String desc;
    private String zixun_produce_id;
    private String zixun_url;
    /**
     * One page of entries plus its MetaBean; getList returns null until setList runs, so check it
     * before calling getData.
     */
    private SubscribeListBean list;
    private String subscribe_type;

    public boolean isIs_collect() {
        return is_collect;
    }

    public void setIs_collect(boolean is_collect) {
        this.is_collect = is_collect;
    }

    public LiveDataBean getLive_data() {
        return live_data;
    }

    public void setLive_data(LiveDataBean live_data) {
        this.live_data = live_data;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent_num() {
        return content_num;
    }

    public void setContent_num(String content_num) {
        this.content_num = content_num;
    }

    public String getLike_num() {
        return like_num;
    }

    public void setLike_num(String like_num) {
        this.like_num = like_num;
    }

    public String getFollow_people() {
        return follow_people;
    }

    public void setFollow_people(String follow_people) {
        this.follow_people = follow_people;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getZixun_produce_id() {
        return zixun_produce_id;
    }

    public void setZixun_produce_id(String zixun_produce_id) {
        this.zixun_produce_id = zixun_produce_id;
    }

    public String getZixun_url() {
        return zixun_url;
    }

    public void setZixun_url(String zixun_url) {
        this.zixun_url = zixun_url;
    }

    public SubscribeListBean getList() {
        return list;
    }

    public void setList(SubscribeListBean list) {
        this.list = list;
    }

    public String getSubscribe_type() {
        return subscribe_type;
    }

    public void setSubscribe_type(String subscribe_type) {
        this.subscribe_type = subscribe_type;
    }

    public static class LiveDataBean implements Serializable {
        private int count;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }

    /**
     * Pairs the entries with paging metadata from ResponseBean.MetaBean; data is null until set
     * and may be an empty list.
     */
    public static class SubscribeListBean implements Serializable {
        private List<SubscribeContentData> data;
        private MetaBean meta;

        public List<SubscribeContentData> getData() {
            return data;
        }

        public void setData(List<SubscribeContentData> data) {
            this.data = data;
        }

        public MetaBean getMeta() {
            return meta;
        }

        public void setMeta(MetaBean meta) {
            this.meta = meta;
        }
    }
}
