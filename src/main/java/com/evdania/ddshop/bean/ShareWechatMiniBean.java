/*
 * Mutable, serializable set of share parameters: an int program type, a page path, a share-ticket
 * flag, a user name, image data held as a string and a fallback web address. Each field has a
 * plain getter and setter.
 */
package com.evdania.ddshop.bean;

import java.io.Serializable;

/**
 * 微信小程序分享参数：小程序类型（正式版 0，测试版 1，体验版 2）、页面路径、原始 id、封面图、兼容网页地址
 */
public class ShareWechatMiniBean implements Serializable {
    /**
     * Stored as a plain int with no range check, so a value outside the 0, 1 and 2 listed in the
     * class comment is kept as given.
     */
    private int mini_program_type;
    private String path;
    private boolean with_share_ticket;
    private String user_name;
    /**
     * Image data is carried as a String, so binary content has to be encoded as text before it is
     * set here.
     */
    private String hd_image_data;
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
