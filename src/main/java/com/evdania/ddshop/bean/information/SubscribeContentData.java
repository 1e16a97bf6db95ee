/*
 * Holds one content entry of a subscription: title, poster, creation time, counters, like, collect
 * and top flags, live and duration text, a link, an id and optional share data. It implements the
 * BaseRecyclerViewAdapterHelper MultiItemEntity interface, so a multi-type adapter reads
 * getItemType to pick the row layout, and the separate int type field plays no part in that
 * choice. Every field starts at null, false or 0 until its setter runs.
 * SubscribeDetailsBaseBean.SubscribeListBean carries pages of these entries.
 */
package com.evdania.ddshop.bean.information;

import com.evdania.ddshop.bean.ShareWechatMiniBean;
import java.io.Serializable;
import java.util.List;

public class SubscribeContentData implements Serializable, com.chad.library.adapter.base.entity.MultiItemEntity {
    /**
     * Layout key for the multi-type adapter; it stays 0 unless setItemType runs, so set it before
     * the entry is bound in a multi-type list.
     */
    private int itemType;
    private String created_at;
    private String title;
    private String poster;
    private boolean is_like;
    private boolean is_collect;
    /**
     * Counts are kept as strings and come back exactly as stored, so parse them before any
     * arithmetic; they are null when never set.
     */
    private String click_count;
    private String like_num;
    private boolean is_top;
    private String live_user_number;
    private String time_long;
    private String live_time;
    private String url;
    private String id;
    /**
     * Null when no share data was set; ShareData is Serializable too, so it is written along with
     * the outer object.
     */
    private ShareData share_data;
    /**
     * Kept apart from itemType: getItemType never reads this value.
     */
    private int type;

    /**
     * Implements MultiItemEntity; the adapter calls this for each position to choose which layout
     * to inflate.
     */
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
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

    public boolean isIs_like() {
        return is_like;
    }

    public void setIs_like(boolean is_like) {
        this.is_like = is_like;
    }

    public boolean isIs_collect() {
        return is_collect;
    }

    public void setIs_collect(boolean is_collect) {
        this.is_collect = is_collect;
    }

    public String getClick_count() {
        return click_count;
    }

    public void setClick_count(String click_count) {
        this.click_count = click_count;
    }

    public String getLike_num() {
        return like_num;
    }

    public void setLike_num(String like_num) {
        this.like_num = like_num;
    }

    public boolean isIs_top() {
        return is_top;
    }

    public void setIs_top(boolean is_top) {
        this.is_top = is_top;
    }

    public String getLive_user_number() {
        return live_user_number;
    }

    public void setLive_user_number(String live_user_number) {
        this.live_user_number = live_user_number;
    }

    public String getTime_long() {
        return time_long;
    }

    public void setTime_long(String time_long) {
        this.time_long = time_long;
    }

    public String getLive_time() {
        return live_time;
    }

    public void setLive_time(String live_time) {
        this.live_time = live_time;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public ShareData getShare_data() {
        return share_data;
    }

    public void setShare_data(ShareData share_data) {
        this.share_data = share_data;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Share payload for one entry; serializing it with share_wechat_mini set also requires
     * ShareWechatMiniBean to be Serializable, or Java throws NotSerializableException.
     */
    public static class ShareData implements Serializable {
        private ShareWechatMiniBean share_wechat_mini;
        private String share_title;
        private String share_desc;
        private String share_url;

        public ShareWechatMiniBean getShare_wechat_mini() {
            return share_wechat_mini;
        }

        public void setShare_wechat_mini(ShareWechatMiniBean share_wechat_mini) {
            this.share_wechat_mini = share_wechat_mini;
        }

        public String getShare_title() {
            return share_title;
        }

        public void setShare_title(String share_title) {
            this.share_title = share_title;
        }

        public String getShare_desc() {
            return share_desc;
        }

        public void setShare_desc(String share_desc) {
            this.share_desc = share_desc;
        }

        public String getShare_url() {
            return share_url;
        }

        public void setShare_url(String share_url) {
            this.share_url = share_url;
        }
    }
}
