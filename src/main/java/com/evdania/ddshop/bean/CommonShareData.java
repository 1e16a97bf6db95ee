/*
 * Holds the content of a share action, with title, description, link and logo, plus an optional
 * nested block of WeChat mini program parameters; both types are plain getters and setters. Both
 * implement Serializable, so the whole object can go through Java serialization.
 */
package com.evdania.ddshop.bean;

import java.io.Serializable;

/**
 * 通用分享内容：标题、描述、链接、图标，可带微信小程序参数
 */
public class CommonShareData implements Serializable {
    private String share_title;
    private String share_desc;
    private String share_url;
    private String logo;
    /**
     * null when no mini program parameters are set; readers must check it before using the nested
     * fields.
     */
    private ShareWechatMiniDTO share_wechat_mini;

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

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public ShareWechatMiniDTO getShare_wechat_mini() {
        return share_wechat_mini;
    }

    public void setShare_wechat_mini(ShareWechatMiniDTO share_wechat_mini) {
        this.share_wechat_mini = share_wechat_mini;
    }

    /** 微信小程序分享参数 */
    public static class ShareWechatMiniDTO implements Serializable {
        /**
         * mini_program_type is an int code, 0 by default; its values are neither defined nor
         * checked here.
         */
        private int mini_program_type;
        private String path;
        /**
         * with_share_ticket defaults to false when unset.
         */
        private boolean with_share_ticket;
        private String user_name;
        /**
         * hd_image_data is a string, so any image bytes must be encoded as text before being
         * stored here.
         */
        private String hd_image_data;
        /**
         * web_path_url is separate from share_url of the outer class; nothing here copies one into
         * the other.
         */
        private String web_path_url;

        public int getMini_program_type() {
            return mini_program_type;
        }

        public void setMini_program_type(int mini_program_type) {
            this.mini_program_type = mini_program_type;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public boolean isWith_share_ticket() {
            return with_share_ticket;
        }

        public void setWith_share_ticket(boolean with_share_ticket) {
            this.with_share_ticket = with_share_ticket;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getHd_image_data() {
            return hd_image_data;
        }

        public void setHd_image_data(String hd_image_data) {
            this.hd_image_data = hd_image_data;
        }

        public String getWeb_path_url() {
            return web_path_url;
        }

        public void setWeb_path_url(String web_path_url) {
            this.web_path_url = web_path_url;
        }

    }
}
