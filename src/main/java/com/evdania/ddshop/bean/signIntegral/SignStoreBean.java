/*
 * sign_data and task_data hold SignStoreBean elements, so this class nests inside itself and one
 * type serves as both the outer object and each list entry. Nothing here enforces which fields a
 * given instance fills. Flag-like values such as is_sign, is_big, is_over and is_to_complate are
 * all kept as strings. Three nested static classes hold the my_data summary and the elements of
 * the two banner image lists. Every field has a plain getter and setter with no checks.
 */
package com.evdania.ddshop.bean.signIntegral;

import java.io.Serializable;
import java.util.List;

public class SignStoreBean implements Serializable {
    /**
     * Null until set, so code reading getMy_data() has to check for null before using its fields.
     */
    private MyData my_data;
    private String regular;
    /**
     * Self-typed list. The getter returns this same reference, so edits to it change this bean.
     */
    private List<SignStoreBean> sign_data;
    private String days;
    private String is_sign;
    private String integral;
    /**
     * Also self-typed, but separate from sign_data; the two lists are set and read independently.
     */
    private List<SignStoreBean> task_data;
    private String app_url;
    /**
     * String, not boolean, like is_sign, is_big and is_over; nothing here parses any of them.
     */
    private String is_to_complate;
    private String id;
    private String alias;
    private String h5_url;
    private String app_integral_sign_color;
    /**
     * The two banner lists use different nested element types that each hold only an image string.
     * The types are distinct classes, so one list cannot be assigned to the other.
     */
    private List<AppIntegralSignNavBannerBean> app_integral_sign_nav_banner;
    private List<AppIntegralSignBannerBean> app_integral_sign_banner;
    private String flip_display;
    private String is_big;
    private String icon;
    private String name;
    private String integral_num;
    private String is_over;
    /**
     * A plain String here, not a ConfigBean object; nothing in this class converts it, so any
     * structure inside it is left to callers.
     */
    private String config;

    public MyData getMy_data() {
        return my_data;
    }

    public void setMy_data(MyData my_data) {
        this.my_data = my_data;
    }

    public String getRegular() {
        return regular;
    }

    public void setRegular(String regular) {
        this.regular = regular;
    }

    public List<SignStoreBean> getSign_data() {
        return sign_data;
    }

    public void setSign_data(List<SignStoreBean> sign_data) {
        this.sign_data = sign_data;
    }

    public String getDays() {
        return days;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public String getIs_sign() {
        return is_sign;
    }

    public void setIs_sign(String is_sign) {
        this.is_sign = is_sign;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public List<SignStoreBean> getTask_data() {
        return task_data;
    }

    public void setTask_data(List<SignStoreBean> task_data) {
        this.task_data = task_data;
    }

    public String getApp_url() {
        return app_url;
    }

    public void setApp_url(String app_url) {
        this.app_url = app_url;
    }

    public String getIs_to_complate() {
        return is_to_complate;
    }

    public void setIs_to_complate(String is_to_complate) {
        this.is_to_complate = is_to_complate;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getH5_url() {
        return h5_url;
    }

    public void setH5_url(String h5_url) {
        this.h5_url = h5_url;
    }

    public String getApp_integral_sign_color() {
        return app_integral_sign_color;
    }

    public void setApp_integral_sign_color(String app_integral_sign_color) {
        this.app_integral_sign_color = app_integral_sign_color;
    }

    public List<AppIntegralSignNavBannerBean> getApp_integral_sign_nav_banner() {
        return app_integral_sign_nav_banner;
    }

    public void setApp_integral_sign_nav_banner(List<AppIntegralSignNavBannerBean> app_integral_sign_nav_banner) {
        this.app_integral_sign_nav_banner = app_integral_sign_nav_banner;
    }

    public List<AppIntegralSignBannerBean> getApp_integral_sign_banner() {
        return app_integral_sign_banner;
    }

    public void setApp_integral_sign_banner(List<AppIntegralSignBannerBean> app_integral_sign_banner) {
        this.app_integral_sign_banner = app_integral_sign_banner;
    }

    public String getFlip_display() {
        return flip_display;
    }

    public void setFlip_display(String flip_display) {
        this.flip_display = flip_display;
    }

    public String getIs_big() {
        return is_big;
    }

    public void setIs_big(String is_big) {
        this.is_big = is_big;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIntegral_num() {
        return integral_num;
    }

    public void setIntegral_num(String integral_num) {
        this.integral_num = integral_num;
    }

    public String getIs_over() {
        return is_over;
    }

    public void setIs_over(String is_over) {
        this.is_over = is_over;
    }

    public String getConfig() {
        return config;
    }

    public void setConfig(String config) {
        this.config = config;
    }

    /**
     * Element holding a single image string. It implements Serializable so that a SignStoreBean
     * with a non-null banner list can be serialized without a NotSerializableException.
     */
    public static class AppIntegralSignBannerBean implements Serializable {
        private String image;

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }
    }

    /**
     * Same shape as AppIntegralSignBannerBean but a separate type: the element type of
     * app_integral_sign_nav_banner.
     */
    public static class AppIntegralSignNavBannerBean implements Serializable {
        private String image;

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }
    }

    /**
     * Holds my_integral as a String and row_sign_numb as an int.
     */
    public static class MyData implements Serializable {
        private String my_integral;
        /**
         * Primitive int, so a missing value and a value of 0 look the same to callers.
         */
        private int row_sign_numb;

        public String getMy_integral() {
            return my_integral;
        }

        public void setMy_integral(String my_integral) {
            this.my_integral = my_integral;
        }

        public int getRow_sign_numb() {
            return row_sign_numb;
        }

        public void setRow_sign_numb(int row_sign_numb) {
            this.row_sign_numb = row_sign_numb;
        }
    }
}
