/*
 * Top-level data for a page: background, title, share fields, tracking fields and a list of
 * CustomActInfoBean blocks, each of which picks its own layout through getItemType. Nothing in
 * this class has a setter, so every field keeps its constructed or reflectively assigned value.
 * server_time is an int, unlike the String time fields elsewhere in this package.
 */
package com.evdania.ddshop.bean.customact;

import java.io.Serializable;
import java.util.List;

public class CustomActDataAll implements Serializable {
    private String bg_color;
    private String title;
    private String app_bg_img;
    private CustomActGameBean game;
    /**
     * The blocks of the page, returned in stored order; nothing here sorts or filters them.
     */
    private List<CustomActInfoBean> info;
    /**
     * A primitive int, so it reads 0 if never set, and missing cannot be told apart from zero.
     */
    private int server_time;
    private String sold_out;
    private com.evdania.ddshop.bean.ShareWechatMiniBean share_wechat_mini;
    private String desc;
    private String share_url;
    private BuriedDataBean buried_data;

    public String getBg_color() {
        return bg_color;
    }

    public String getTitle() {
        return title;
    }

    public String getApp_bg_img() {
        return app_bg_img;
    }

    public CustomActGameBean getGame() {
        return game;
    }

    public List<CustomActInfoBean> getInfo() {
        return info;
    }

    public int getServer_time() {
        return server_time;
    }

    public String getSold_out() {
        return sold_out;
    }

    public com.evdania.ddshop.bean.ShareWechatMiniBean getShare_wechat_mini() {
        return share_wechat_mini;
    }

    public String getDesc() {
        return desc;
    }

    public String getShare_url() {
        return share_url;
    }

    public BuriedDataBean getBuried_data() {
        return buried_data;
    }

    /**
     * Every tracking value is a String, including is_display and the start and end times, so flag
     * and time checks need parsing by the caller.
     */
    public static class BuriedDataBean implements Serializable {
        private String template_id;
        private String activity_page_name;
        private String activity_range;
        private String activity_page_title;
        private String activity_page_key;
        private String is_display;
        private String activity_start_time;
        private String activity_end_time;

        public String getTemplate_id() {
            return template_id;
        }

        public String getActivity_page_name() {
            return activity_page_name;
        }

        public String getActivity_range() {
            return activity_range;
        }

        public String getActivity_page_title() {
            return activity_page_title;
        }

        public String getActivity_page_key() {
            return activity_page_key;
        }

        public String getIs_display() {
            return is_display;
        }

        public String getActivity_start_time() {
            return activity_start_time;
        }

        public String getActivity_end_time() {
            return activity_end_time;
        }
    }

    public static class InfoBean implements Serializable {
    }

    public static class GameBean implements Serializable {
        private String id;

        public String getId() {
            return id;
        }
    }
}
