/*
 * Holds shop-wide settings as a flat set of text fields, two small nested serializable holders and
 * one list of strings. The class only stores and returns values: every flag, count and scale is
 * kept as a String, and nothing here parses, checks or defaults it. Callers must therefore
 * null-check, parse and compare these values themselves. Three fields declared near the end have
 * getters but no setters. toString reports only three fields, so most of the state never appears
 * in its output.
 */
package com.evdania.ddshop.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 商城配置（v4/common_config）：店铺名称与主色、协议地址、启动广告、客服、积分名称等
 */
public class ConfigBean implements Serializable {
    /**
     * No serialVersionUID is declared, so Java derives one from the class shape, including these
     * private fields. Adding, removing or renaming any field changes that value, and instances
     * serialized before the change then fail to deserialize.
     */
    private String shop_name;
    /**
     * Stored exactly as given. No format check is made, so text that is not a usable colour
     * reaches the caller unchanged.
     */
    private String shop_color;
    private String host;
    private String h5_url;
    private String online_service;
    private String service_phone;
    private String user_agree;
    private String privacy_policy;
    private String new_user_agree_url;
    private String new_privacy_policy_url;
    private String privacy_policy_briefly_url;
    private String app_permissions_url;
    private String third_party_sharing_url;
    private String m_down_img;
    private String wap_logo_color;
    private String app_start_iphone_2688_img;
    /**
     * Held as text with no range check. Code that needs a number must parse it and handle null or
     * empty input.
     */
    private String app_img_time;
    private String app_img_path;
    /**
     * This flag and the ones below it are Strings, not booleans. Tests must compare text with
     * equals rather than ==, and must treat null as a separate case.
     */
    private String app_wechat_login;
    private String is_show_live_button;
    private String server_is_show;
    private String platform_id;
    /**
     * A count held as text. Integer.parseInt("3") gives 3, but parseInt on null or an empty string
     * throws NumberFormatException, so the caller has to guard before parsing.
     */
    private String limit_device_login_number;
    private String integral_name;
    /**
     * Also text, so any arithmetic with it needs a parse first. Nothing here rejects zero,
     * negative or non-numeric values.
     */
    private String integral_scale;
    private String sign_verify_type;
    private String voice_notification;
    private String buried_app_id;
    private String buried_company_id;
    private String captcha_id;
    /**
     * A String flag like the others. A null value and a "no" value are different, and telling them
     * apart is left to the caller.
     */
    private String net_east_is_check;
    private String authentication_mode;
    private String zizhi_notice_desc;
    /**
     * Null until set. getRules().getPassword() throws NullPointerException when rules is null, so
     * check rules before reaching into it.
     */
    private RulesBean rules;
    /**
     * Also null until set. Both of its texts may be null even when the holder itself exists.
     */
    private BottomUcenterImgBean bottom_ucenter_img;
    /**
     * The declared type List is not itself Serializable. The bean serializes only when the list
     * object actually stored here is serializable.
     */
    private List<String> open_the_whitelist_in_app;

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getShop_color() {
        return shop_color;
    }

    public void setShop_color(String shop_color) {
        this.shop_color = shop_color;
    }

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public String getH5_url() {
        return h5_url;
    }

    public void setH5_url(String h5_url) {
        this.h5_url = h5_url;
    }

    public String getOnline_service() {
        return online_service;
    }

    public void setOnline_service(String online_service) {
        this.online_service = online_service;
    }

    public String getService_phone() {
        return service_phone;
    }

    public void setService_phone(String service_phone) {
        this.service_phone = service_phone;
    }

    public String getUser_agree() {
        return user_agree;
    }

    public void setUser_agree(String user_agree) {
        this.user_agree = user_agree;
    }

    public String getPrivacy_policy() {
        return privacy_policy;
    }

    public void setPrivacy_policy(String privacy_policy) {
        this.privacy_policy = privacy_policy;
    }

    public String getNew_user_agree_url() {
        return new_user_agree_url;
    }

    public void setNew_user_agree_url(String new_user_agree_url) {
        this.new_user_agree_url = new_user_agree_url;
    }

    public String getNew_privacy_policy_url() {
        return new_privacy_policy_url;
    }

    public void setNew_privacy_policy_url(String new_privacy_policy_url) {
        this.new_privacy_policy_url = new_privacy_policy_url;
    }

    public String getPrivacy_policy_briefly_url() {
        return privacy_policy_briefly_url;
    }

    public void setPrivacy_policy_briefly_url(String privacy_policy_briefly_url) {
        this.privacy_policy_briefly_url = privacy_policy_briefly_url;
    }

    public String getApp_permissions_url() {
        return app_permissions_url;
    }

    public void setApp_permissions_url(String app_permissions_url) {
        this.app_permissions_url = app_permissions_url;
    }

    public String getThird_party_sharing_url() {
        return third_party_sharing_url;
    }

    public void setThird_party_sharing_url(String third_party_sharing_url) {
        this.third_party_sharing_url = third_party_sharing_url;
    }

    public String getM_down_img() {
        return m_down_img;
    }

    public void setM_down_img(String m_down_img) {
        this.m_down_img = m_down_img;
    }

    public String getWap_logo_color() {
        return wap_logo_color;
    }

    public void setWap_logo_color(String wap_logo_color) {
        this.wap_logo_color = wap_logo_color;
    }

    public String getApp_start_iphone_2688_img() {
        return app_start_iphone_2688_img;
    }

    public void setApp_start_iphone_2688_img(String app_start_iphone_2688_img) {
        this.app_start_iphone_2688_img = app_start_iphone_2688_img;
    }

    public String getApp_img_time() {
        return app_img_time;
    }

    public void setApp_img_time(String app_img_time) {
        this.app_img_time = app_img_time;
    }

    public String getApp_img_path() {
        return app_img_path;
    }

    public void setApp_img_path(String app_img_path) {
        this.app_img_path = app_img_path;
    }

    public String getApp_wechat_login() {
        return app_wechat_login;
    }

    public void setApp_wechat_login(String app_wechat_login) {
        this.app_wechat_login = app_wechat_login;
    }

    public String getIs_show_live_button() {
        return is_show_live_button;
    }

    public void setIs_show_live_button(String is_show_live_button) {
        this.is_show_live_button = is_show_live_button;
    }

    public String getServer_is_show() {
        return server_is_show;
    }

    public void setServer_is_show(String server_is_show) {
        this.server_is_show = server_is_show;
    }

    public String getPlatform_id() {
        return platform_id;
    }

    public void setPlatform_id(String platform_id) {
        this.platform_id = platform_id;
    }

    public String getLimit_device_login_number() {
        return limit_device_login_number;
    }

    public void setLimit_device_login_number(String limit_device_login_number) {
        this.limit_device_login_number = limit_device_login_number;
    }

    public String getIntegral_name() {
        return integral_name;
    }

    public void setIntegral_name(String integral_name) {
        this.integral_name = integral_name;
    }

    public String getIntegral_scale() {
        return integral_scale;
    }

    public void setIntegral_scale(String integral_scale) {
        this.integral_scale = integral_scale;
    }

    public String getSign_verify_type() {
        return sign_verify_type;
    }

    public void setSign_verify_type(String sign_verify_type) {
        this.sign_verify_type = sign_verify_type;
    }

    public String getVoice_notification() {
        return voice_notification;
    }

    public void setVoice_notification(String voice_notification) {
        this.voice_notification = voice_notification;
    }

    public String getBuried_app_id() {
        return buried_app_id;
    }

    public void setBuried_app_id(String buried_app_id) {
        this.buried_app_id = buried_app_id;
    }

    public String getBuried_company_id() {
        return buried_company_id;
    }

    public void setBuried_company_id(String buried_company_id) {
        this.buried_company_id = buried_company_id;
    }

    public String getCaptcha_id() {
        return captcha_id;
    }

    public void setCaptcha_id(String captcha_id) {
        this.captcha_id = captcha_id;
    }

    public String getNet_east_is_check() {
        return net_east_is_check;
    }

    public void setNet_east_is_check(String net_east_is_check) {
        this.net_east_is_check = net_east_is_check;
    }

    public String getAuthentication_mode() {
        return authentication_mode;
    }

    public void setAuthentication_mode(String authentication_mode) {
        this.authentication_mode = authentication_mode;
    }

    public String getZizhi_notice_desc() {
        return zizhi_notice_desc;
    }

    public void setZizhi_notice_desc(String zizhi_notice_desc) {
        this.zizhi_notice_desc = zizhi_notice_desc;
    }

    public RulesBean getRules() {
        return rules;
    }

    public void setRules(RulesBean rules) {
        this.rules = rules;
    }

    public BottomUcenterImgBean getBottom_ucenter_img() {
        return bottom_ucenter_img;
    }

    public void setBottom_ucenter_img(BottomUcenterImgBean bottom_ucenter_img) {
        this.bottom_ucenter_img = bottom_ucenter_img;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through the returned list show
     * up in this bean.
     */
    public List<String> getOpen_the_whitelist_in_app() {
        return open_the_whitelist_in_app;
    }

    /**
     * Keeps the caller's list by reference. Later changes to that list also change this bean.
     */
    public void setOpen_the_whitelist_in_app(List<String> open_the_whitelist_in_app) {
        this.open_the_whitelist_in_app = open_the_whitelist_in_app;
    }

    /** 注册/修改密码的规则（正则，可能带首尾 "/"） */
    public static class RulesBean implements Serializable {
        /**
         * Null until set. Nothing in this class strips the surrounding slashes, so code that
         * compiles this text as a pattern must remove them first.
         */
        private String password;

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }

    }

    /** 个人中心底部图片 */
    public static class BottomUcenterImgBean implements Serializable {
        /**
         * Both texts are stored without checks, and either may be null independently of the other.
         */
        private String image;
        private String app_url;

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getApp_url() {
            return app_url;
        }

        public void setApp_url(String app_url) {
            this.app_url = app_url;
        }

    }

    @Override
    public String toString() {
        // Only shop_name, shop_color and host appear in the output. String concatenation prints a
        // null field as the word null rather than throwing.
        return "ConfigBean{shop_name=" + shop_name + ", shop_color=" + shop_color + ", host=" + host + "}";
    }

    /**
     * These three fields have getters but no setters, so nothing in this class assigns them. They
     * stay null unless reflection or deserialization fills them.
     */
    private String licence_url;
    private String registered_mobile_is_required;

    public String getLicence_url() {
        return licence_url;
    }

    public String getRegistered_mobile_is_required() {
        return registered_mobile_is_required;
    }

    /**
     * A single String, not a list. Splitting it into separate keywords is left to the caller.
     */
    private String search_keywords;

    public String getSearch_keywords() {
        return search_keywords;
    }
}
