/*
 * Holds the initial data for a live-square page: a list of MenuBanners, a page title, a
 * selected_type string, a share title, description and URL, and a nested ShareWechatMiniBean with
 * more share settings. The nested bean is static and Serializable, so it is written along with its
 * parent when the parent is serialized. Values are stored as given, with no defaults beyond null,
 * 0 and false.
 */
package com.evdania.ddshop.bean.viewer;

import java.io.Serializable;
import java.util.List;

public class LiveSquareInitBean implements Serializable {
    private List<MenuBanners> banners;
    private String page_title;
    /**
     * The selected_type value is plain text, and matching it against menu or platform values is
     * left to the caller.
     */
    private String selected_type;
    /**
     * This field is null until set, so callers that read share settings must check for null before
     * touching the nested fields.
     */
    private ShareWechatMiniBean share_wechat_mini;
    private String share_title;
    private String share_desc;
    private String share_url;

    public List<MenuBanners> getBanners() {
        return banners;
    }

    public void setBanners(List<MenuBanners> banners) {
        this.banners = banners;
    }

    public String getPage_title() {
        return page_title;
    }

    public void setPage_title(String page_title) {
        this.page_title = page_title;
    }

    public String getSelected_type() {
        return selected_type;
    }

    public void setSelected_type(String selected_type) {
        this.selected_type = selected_type;
    }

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

    public static class ShareWechatMiniBean implements Serializable {
        /**
         * This int defaults to 0 when never set, and its values are not defined in this class.
         */
        private int mini_program_type;
        /**
         * The image data is held as a String, and any encoding or decoding happens outside this
         * class.
         */
        private String hd_image_data;
        private String path;
        /**
         * This is primitive, so it reads false until setWith_share_ticket(true) is called.
         */
        private boolean with_share_ticket;
        private String user_name;
        private String web_path_url;

        public int getMini_program_type() {
            return mini_program_type;
        }

        public void setMini_program_type(int mini_program_type) {
            this.mini_program_type = mini_program_type;
        }

        public String getHd_image_data() {
            return hd_image_data;
        }

        public void setHd_image_data(String hd_image_data) {
            this.hd_image_data = hd_image_data;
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

        public String getWeb_path_url() {
            return web_path_url;
        }

        public void setWeb_path_url(String web_path_url) {
            this.web_path_url = web_path_url;
        }
    }
}
